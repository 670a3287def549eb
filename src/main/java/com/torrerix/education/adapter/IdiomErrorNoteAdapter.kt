/*
 * Fills one mistake-note row per MistakesData with the date formatted from its timestamp, the
 * label with a fixed suffix appended, and the question text.
 */
package com.torrerix.education.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MistakesData
import unnamed.DateUtils2
import unnamed.StringDecoder

class IdiomErrorNoteAdapter: BaseQuickAdapter<MistakesData, BaseViewHolder>(R.layout.education_item_idiom_error_note) {
    override fun convert(holder: BaseViewHolder, item: MistakesData) {
        holder.setText(R.id.tvDate, DateUtils2.formatTimestampDate(item.date))
        holder.setText(R.id.tvRecordWay, item.label + StringDecoder.decode(""))
        // The view under R.id.ivError is fetched as a TextView and receives the question.
        holder.getView<TextView>(R.id.ivError).text =  item.question
    }
}
