/*
 * Binds consult articles into rows with a title, a classify-and-time line and an optional image
 * loaded with Glide. Rows with a blank time get an empty line, and rows with a blank image hide
 * the icon.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationItemConsultBinding

class ConsultAdapter : BaseQuickAdapter<ConsultData, ConsultAdapter.ConsultViewHolder>(R.layout.education_item_consult_style) {


    override fun convert(holder: ConsultViewHolder, item: ConsultData) {
        with(holder.binding) {
            title.text = item.title

            // Both branches set the text, so a recycled row never keeps another item's line. For
            // example, classify "News" and time "08:00" give "News 08:00".
            item.time.let {
                if (!it.isNullOrBlank()) {
                    statement.text = "${item.classify} ${item.time}"
                } else {
                    statement.text = ""
                }
            }

            item.img.let {
                if (!it.isNullOrBlank()) {
                    // Loading through the application context ties the request to the app rather
                    // than to the screen hosting this list.
                    Glide.with(context.applicationContext).load(item.img).into(icon)
                    icon.visibility = View.VISIBLE
                } else {
                    icon.visibility = View.GONE
                }
            }
        }
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultBinding.bind(view)
    }
}
