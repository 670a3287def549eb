/*
 * Lists plain strings as text rows, writing each string from the adapter's data into the container
 * view of an education_item_jian_li_model row.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJianLiModelBinding

class JianLiModelAdapter :
    BaseQuickAdapter<String, JianLiModelAdapter.ViewHolder>(R.layout.education_item_jian_li_model) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiModelBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
      // The string is shown exactly as stored, with no formatting or click handling.
      holder.binding.container.text = item
    }
}
