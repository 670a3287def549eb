/*
 * Binds one error-notebook record into a list row, showing its formatted date, an optional remark,
 * a label for how it was recorded and a thumbnail of its first image. Rows are recycled, so each
 * optional view is set to VISIBLE or GONE on every bind rather than only being shown.
 */
package com.torrerix.education.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.view.RoundImageView
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import unnamed.DateUtils2
import android.view.View
import android.widget.TextView

//错题本适配器
class ErrorNotebooksAdapter : BaseQuickAdapter<ErrorNoteBooksData, BaseViewHolder>(R.layout.education_item_error_notebooks) {
    override fun convert(holder: BaseViewHolder, item: ErrorNoteBooksData) {
        holder.setText(R.id.tvDate, DateUtils2.formatTimestampDate(item.recordDate))
        // An empty remark hides the view, so a recycled row never keeps a previous item's remark
        // on screen.
        if (item.recordRemark.isNotEmpty()) {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.VISIBLE
            holder.setText(R.id.tvRemark, item.recordRemark)
        } else {
            holder.getView<TextView>(R.id.tvRemark).visibility = View.GONE
        }
        // Only the three listed record ways set the label text; any other value leaves tvRecordWay
        // with whatever text the row last had.
        when (item.recordWay) {
            ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD.type)
            ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD.type)
            ErrorNoteBooksEnum.NATIVE_LOAD -> holder.setText(R.id.tvRecordWay, ErrorNoteBooksEnum.NATIVE_LOAD.type)
            else -> {}
        }
        val ivError = holder.getView<RoundImageView>(R.id.ivError)
        // Only the first URL in imgUrls is loaded; a record with no images hides the image view.
        if (item.imgUrls.size > 0) {
            Glide.with(ivError)
                .load(item.imgUrls[0].imgUrl)
                .`into`(ivError)
            ivError.visibility = View.VISIBLE
        } else ivError.visibility = View.GONE
    }
}
