package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterWrapperFactory {
    fun wrapAdapter(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper2 {
        return LoadMoreHelper2(baseQuickAdapter)
    }
}
