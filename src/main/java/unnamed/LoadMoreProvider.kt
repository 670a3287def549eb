/*
 * Gives implementers a default that wraps the given adapter in a new LoadMoreHelper on every call.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreProvider {
    fun getLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*,*>): LoadMoreHelper {
        return LoadMoreHelper(baseQuickAdapter)
    }
}
