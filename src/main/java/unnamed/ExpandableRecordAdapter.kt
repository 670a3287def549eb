/*
 * Adapts a list of GroupBean, each holding an optional list of ChildBean, to an expandable list.
 * Group rows show the group's time and amount, with an arrow turned by expand state. Child rows
 * show a remark (or the name), an amount and an icon. Both row kinds keep their binding holder in
 * the view tag so recycled views can be rebound. Tapping a child removes its stored record, then
 * posts true to StateHolder.payState one second later.
 */
package unnamed

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.torrerix.page_travel.R
import com.torrerix.page_travel.databinding.ItemChildBinding
import com.torrerix.page_travel.databinding.ItemGroupBinding
import com.page.travel.bean.ChildBean
import com.page.travel.bean.GroupBean

class ExpandableRecordAdapter(val groupList: List<GroupBean>) : BaseExpandableListAdapter() {

    /**
     * A null childList yields a fresh ChildBean, but an out-of-range childPosition on a real list
     * still throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): ChildBean =
        groupList[groupPosition].childList?.get(childPosition) ?: ChildBean()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val viewHonder: ChildViewHolder

        // A new row is inflated and tagged with its holder, while a recycled row must carry a
        // ChildViewHolder tag or the cast fails.
        if (convertView == null) {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_child, parent, false)
            viewHonder = ChildViewHolder(view)
            view.tag = viewHonder
        } else {
            viewHonder = convertView.tag as ChildViewHolder
        }

        // With no child list, the row is returned without being bound, so a recycled view keeps
        // its earlier content.
        val bean = groupList[groupPosition].childList?.get(childPosition) ?: return viewHonder.binding.root
        // The title falls back to the name when the remark is null or empty.
        viewHonder.binding.titleView.setText(if (TextUtils.isEmpty(bean.recordRemark)) bean.name else bean.recordRemark)
        // A null money value is formatted as 0.0.
        viewHonder.binding.amountView.setText("¥" + NumberUtils.formatNumber(bean.money?.toDouble() ?: 0.0, 2))
        viewHonder.binding.iconView.setImageResource(bean.iconId)
        // The listener is set on every bind, so a recycled row acts on its current bean.
        viewHonder.binding.clickView.setOnClickListener {
            onChildClick(parent, bean)
        }
        return viewHonder.binding.root
    }



    /**
     * A null child list counts as zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int = groupList[groupPosition].childList?.size ?: 0

    override fun getGroup(groupPosition: Int): GroupBean = groupList[groupPosition]

    override fun getGroupCount(): Int = groupList.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val viewHonder: GroupViewHolder

        if (convertView == null) {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_group, parent, false)
            viewHonder = GroupViewHolder(view)
            view.tag = viewHonder
        } else {
            viewHonder = convertView.tag as GroupViewHolder
        }

        viewHonder.binding.titleView.setText(groupList[groupPosition].time)
        viewHonder.binding.amountView.setText("¥" + NumberUtils.formatNumber(groupList[groupPosition].money?.toDouble() ?: 0.0, 2))
        // The arrow sits at 0 degrees when expanded and 180 when collapsed, and nothing happens if
        // the binding has no arrowView.
        if (isExpanded) {
            viewHonder.binding.arrowView?.rotation = 0f
        } else {
            viewHonder.binding.arrowView?.rotation = 180f
        }
        return viewHonder.binding.root
    }

    /**
     * Ids are plain positions, which shift when the list changes.
     */
    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true


    inner class GroupViewHolder(itemView: View) {
        val binding: ItemGroupBinding = ItemGroupBinding.bind(itemView)
    }

    inner class ChildViewHolder(itemView: View) {
        val binding: ItemChildBinding = ItemChildBinding.bind(itemView)
    }

    // Removes the record, waits briefly, then signals observers to refresh
    private fun onChildClick(parent: ViewGroup?, bean: ChildBean) {
        // Below API 24 the click does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This throws if parent is null, and missing ids are passed as empty strings.
            JourneyMoneyRecordStore.removeRecord(parent?.context!!, bean.travelProjectId ?: "", bean.recordId ?: "")
            parent?.postDelayed({ StateHolder.payState.postValue(true) }, 1000)
        }
    }

}
