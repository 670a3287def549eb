/*
 * Binds each answer character to a row of education_item_word_pear_answer and picks its background
 * from the Boolean: null shows the unselected image, true the correct image and false the wrong
 * image.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R

class WordPearAnswerAdapter : BaseQuickAdapter<Pair<Char,Boolean?>, BaseViewHolder>(R.layout.education_item_word_pear_answer) {
    override fun convert(holder: BaseViewHolder, item: Pair<Char, Boolean?>) {
        holder.setText(R.id.word, item.first.toString())
        // The value is nullable, so the null case is checked first, before it is used as a
        // Boolean.
        item.second.let {
            if (it == null) {
                holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_unselected)
            } else if (it) {
                holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_selected_correct)
            } else {
                holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_selected_wrong)
            }
        }
    }
}
