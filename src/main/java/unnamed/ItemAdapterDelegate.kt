package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 条目适配代理
 *
 * 每个实例只负责一种视图，因此仅需创建同一个 viewType 的 ViewHolder，
 * 当 item 为特定对象时，使用仅属于自己的泛型 D 转型，然后实现绑定视图。
 */
interface ItemAdapterDelegate<D, VH : RecyclerView.ViewHolder> {

    fun getViewType(): Int
    fun createViewHolder(parent: ViewGroup): VH
    fun bindViewHolder(holder: VH, item: D, position: Int, context: Context)
    fun canHandle(item: Any): Boolean
}
