/*
 * Drives drag reordering of a WrongNotesSubjectAdapter list through ItemTouchHelper. Movement
 * flags decide which rows may be picked up, onMove shifts items in the adapter as the drag passes
 * each row, and on release the list without its first entry is renumbered and handed to
 * onOrderChanged. allowDrag is read on each flag query and long-press check, so toggling it
 * affects the next touch.
 */
package com.torrerix.education.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.SubjectWithNoteCount

/**
 * 科目排序拖拽 ItemTouchHelper 回调。
 *
 * - 首项固定不动，仅其余项可拖拽；
 * - 拖拽结束（actionState == ACTION_STATE_IDLE 触发 onSelectedChanged）后
 *   从当前列表末尾起按 sortOrder 回写新顺序，交给调用方处理；
 * - [allowDrag] 控制是否允许长按拖拽，默认关闭。
 */
class DragSortCallback(
    private val adapter: WrongNotesSubjectAdapter,
    private var allowDrag: Boolean = false,
    private val onOrderChanged: (List<SubjectWithNoteCount>) -> Unit
) : ItemTouchHelper.Callback() {

    /** 是否允许长按拖拽 */
    fun isAllowDrag(): Boolean = allowDrag

    /** 动态开关是否允许长按拖拽 */
    fun setAllowDrag(allow: Boolean) {
        this.allowDrag = allow
    }

    override fun isLongPressDragEnabled(): Boolean = allowDrag

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (!allowDrag) {
            return makeMovementFlags(0, 0)
        }
        // 首项固定不可拖动
        if (viewHolder.absoluteAdapterPosition == 0) {
            return makeMovementFlags(0, 0)
        }
        // All four drag directions are allowed, while the swipe flags stay 0, so onSwiped is never
        // reached.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // 防止拖至首项位置
        if (target.absoluteAdapterPosition == 0) {
            // Returning false leaves the adapter unchanged, so the dragged row stays where it was.
            return false
        }
        // Called once for each step the dragged row passes, with positions read from the holders
        // at that moment.
        adapter.moveItem(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // IDLE is reported when the dragged row is released, so onOrderChanged receives the order
        // that moveItem produced during the drag.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            val subjectsOnly = adapter.getCurrentList().drop(1) // 排除首项
            val total = subjectsOnly.size
            // Positions count down from the top: with three subjects after the first row, they get
            // 2, 1 and 0. Copies are built, so the adapter's own items keep their old positions
            // until the caller applies the list.
            val updated = subjectsOnly.mapIndexed { index, item ->
                item.copy(subject = item.subject.copy(position = total - 1 - index))
            }
            onOrderChanged(updated)
        }
    }
}
