package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 为 Adapter 创建 AdapterModule 的接口
 */
interface AdapterModuleProvider {

    fun getAdapterModule(baseQuickAdapter: BaseQuickAdapter<*, *>): AdapterModule {
        return AdapterModule(baseQuickAdapter)
    }
}
