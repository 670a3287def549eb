/*
 * Shows the details of one idiom. It fills four character tiles over Glide-loaded images, four
 * pinyin labels, and the explanation, source and example text from idiomItem. The confirm button
 * is tinted with themeColor. Both buttons only dismiss the dialog and report nothing back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDragIdiomBinding
import unnamed.StringDecoder

class DragIdiomDialog(
    context: Context,
    private val idiomItem: IdiomStoreData,
    private val themeColor:String
) : BaseDialog<EducationDialogDragIdiomBinding>(context) {
    override fun createBinding(): EducationDialogDragIdiomBinding {
        return EducationDialogDragIdiomBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        binding.run {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // color string such as "#RRGGBB".
            tvSure.setBackgroundColor(Color.parseColor(themeColor))
            Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(idiom1.image)
            Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(idiom2.image)
            Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(idiom3.image)
            Glide.with(context.applicationContext).load(StringDecoder.decode("")).into(idiom4.image)
            // name must have at least four characters, or indexing throws. Any characters after
            // the fourth are not shown.
            idiom1.charText.text = idiomItem.name[0].toString()
            idiom2.charText.text = idiomItem.name[1].toString()
            idiom3.charText.text = idiomItem.name[2].toString()
            idiom4.charText.text = idiomItem.name[3].toString()
            // The split is on single spaces, so "a b c d" fills the four labels in order. Fewer
            // than four parts throws, and a double space creates an empty part that shifts the
            // later syllables.
            val pList = idiomItem.pinyin.split(" ")
            pinyin1.text = pList[0]
            pinyin2.text = pList[1]
            pinyin3.text = pList[2]
            pinyin4.text = pList[3]
            idiomExplain.text = idiomItem.explain
            idiomFrom.text = idiomItem.from
            idiomExample.text = idiomItem.example
            // 关闭按钮
            close.setOnClickListener {
                dismiss()
            }
            // 确认按钮
            tvSure.setOnClickListener { dismiss() }
        }
    }
}
