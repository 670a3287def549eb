/*
 * Lists seating tables: each TableInfo row shows a one-based table number, the head count summed
 * over its people, and a nested list of those people inflated from education_item_people_info. The
 * edit button is coloured with the shared BaseJsonViewData theme colour and registered as a child
 * click, so the caller can act on that table by its position.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationItemTableTableBinding
import unnamed.StringDecoder

class GuestsSeatedTableAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<TableInfo, GuestsSeatedTableAdapter.ViewHolder>(R.layout.education_item_table_table) {

    init {
        addChildClickViewIds(R.id.edit)
    }

    override fun convert(holder: ViewHolder, item: TableInfo) {
        holder.binding.apply {
            // The table number comes from the row position, not from the data, so position 0 shows
            // as 1.
            tableNumber.text = ((holder.layoutPosition + 1).toString() + StringDecoder.decode(""))
            // Adds up the party sizes of everyone at the table; for example, numbers 2, 1 and 4
            // give 7, and an empty table gives 0.
            val sumOf = item.peopleList.sumOf { it.number }
            size.text = StringDecoder.decode("")+sumOf + StringDecoder.decode("")
            // Holders are recycled, so the container must be cleared first. Otherwise people from
            // the previously bound table would stay listed.
            peopleContainer.removeAllViews()
            edit.setBackgroundColor(Color.parseColor(viewData.themeColor))
            // Every bind inflates a fresh view per person. Each is inflated with attachToRoot
            // false so it takes layout params from peopleContainer, then added by hand.
            item.peopleList.forEach { people ->
                val inflate = LayoutInflater.from(context).inflate(R.layout.education_item_people_info, peopleContainer, false)
                inflate.findViewById<TextView>(R.id.tvName).text = people.name
                inflate.findViewById<TextView>(R.id.tvRelation).text = people.relation
                inflate.findViewById<TextView>(R.id.tvGender).text = people.gender
                inflate.findViewById<TextView>(R.id.tvNumber).text = people.number.toString()
                peopleContainer.addView(inflate)
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTableTableBinding.bind(view)
    }
}
