/*
 * Interface whose default method builds a BaseLoadMoreModule for a given BaseQuickAdapter;
 * implementers can override it.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

interface AdapterWrapperFactory {
    fun wrapAdapter(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
