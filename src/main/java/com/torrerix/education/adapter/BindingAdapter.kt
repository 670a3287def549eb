/*
 * Generic adapter that owns its item list and hands row setup to the binder lambda, passing itself
 * so the lambda can call back into add or remove. setItems swaps in a copy of the given list and
 * redraws every row. add, addAll, removeAt and remove change items in place and send the matching
 * range notification, so the RecyclerView updates only the rows that changed.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * 支持 ViewBinding 的通用 RecyclerView Adapter
 *
 * @param T 数据类型
 * @param VB 对应的 ViewBinding 类型
 * @param inflate ViewBinding 的 inflate 方法引用
 * @param binder 绑定逻辑，参数包括当前 Adapter、binding、数据、位置
 */
open class BindingAdapter<T, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
    private val binder: (BindingAdapter<T, VB>, VB, T, Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<VB>(inflate) {

    /**
     * 列表数据
     * 外部不能替换该列表，整体更新需通过 setItems
     */
    var items: MutableList<T> = mutableListOf()
        private set

    /**
     * 设置全新的列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataList: List<T>) {
        // Copying means later changes to the caller's list don't reach the adapter, and a
        // read-only list may be passed in.
        this.items = dataList.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>,
        position: Int
    ) {
        val binding = holder.binding
        val item = items[position]
        binder.invoke(this, binding, item, position)
    }

    /**
     * 在指定位置插入一个元素
     */
    fun add(item: T, index: Int = items.size) {
        // An out-of-range index is clamped rather than thrown: with 3 items, index 7 inserts at 3
        // and index -2 inserts at 0.
        val safeIndex = index.coerceIn(0, items.size)
        items.add(safeIndex, item)
        notifyItemInserted(safeIndex)
    }

    /**
     * 批量插入数据。
     * @param newItems 要添加的列表。
     * @param startIndex 计算插入的起始位置。
     *
     *  - 安全边界：如果传入的值小于 0 或大于当前列表长度，会自动修正为列表首尾。
     *
     *  - 默认追加：默认填入 items.size，可直接添加到末尾。
     */
    fun addAll(newItems: List<T>, startIndex: Int = items.size) {
        val safeIndex = startIndex.coerceIn(0, items.size)
        items.addAll(safeIndex, newItems)
        // The inserted range starts at the clamped index and spans newItems.size rows.
        notifyItemRangeInserted(safeIndex, newItems.size)
    }

    /**
     * 删除指定索引的元素
     */
    fun removeAt(index: Int) {
        // An invalid index, such as -1 or items.size, is ignored without any notification.
        if (index !in items.indices) {
            return
        }
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * 删除指定元素（如果存在）
     */
    fun remove(item: T) {
        // indexOf compares with equals, so only the first equal element is removed; no match
        // leaves the list unchanged.
        val index = items.indexOf(item)
        if (index != -1) removeAt(index)
    }

    /**
     * 清空所有数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
