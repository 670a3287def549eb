/*
 * Lists People to pick for a table, showing name, relation and party size. The checkbox's box view
 * is registered as a child click for the caller to handle.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemTableAddGuestsBinding

class GuestsSeatedTableAddGuestsAdapter: BaseQuickAdapter<People, GuestsSeatedTableAddGuestsAdapter.ViewHolder>(R.layout.education_item_table_add_guests) {

    init {
        addChildClickViewIds(R.id.box)
    }

    override fun convert(holder: ViewHolder, item: People) {
        holder.binding.apply {
            name.text = item.name
            relation.text = item.relation
            number.text = "${item.number}"+""
            // The box is ticked whenever tableNumber is anything other than -1, so only a person
            // holding -1 appears unticked.
            box.isChecked = item.tableNumber != -1
            box.setOnCheckedChangeListener(null)
        }
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemTableAddGuestsBinding.bind(view)
    }
}
