/*
 * Supplies adapters with a default drag-capable module wrapping the given adapter; implementers
 * may override to return a different module.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * 为 Adapter 创建 AdapterModule 的接口
 */
interface AdapterModuleProvider {

    fun getAdapterModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
