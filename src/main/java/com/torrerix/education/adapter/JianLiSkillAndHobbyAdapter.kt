/*
 * Backs an editable list of strings, one input field per row, with the adapter's data list as the
 * store. convert labels each row by position when code is 1 or 2, loads the stored string, writes
 * later edits back into data and installs a character filter. texts2 then gathers the values,
 * preferring live field text.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJianLiSkillAndHobbyBinding
import unnamed.StringDecoder

class JianLiSkillAndHobbyAdapter(val code: Int) :
    BaseQuickAdapter<String, JianLiSkillAndHobbyAdapter.ViewHolder>(R.layout.education_item_jian_li_skill_and_hobby) {

    // 读取每一行输入框当前的文字
    val texts2: MutableList<String>
        get() {
            // Rows with no bound holder, such as those scrolled off screen, give null from
            // findViewHolderForAdapterPosition, so their value falls back to data, which the text
            // watcher keeps updated.
            val texts = mutableListOf<String>()
            for (position in 0 until this.itemCount) {
                val holder = this.recyclerView.findViewHolderForAdapterPosition(position)
                texts.add((holder as ViewHolder?)?.binding?.edit?.text?.toString() ?: data[position])
            }
            return texts
        }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJianLiSkillAndHobbyBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.apply {
            when (code) {
                1 -> {
                    // The label is a prefix plus the 1-based position, so layoutPosition 0 appends
                    // 1; any code other than 1 or 2 leaves label and hint as the layout sets them.
                    container.text = StringDecoder.decode("") + (holder.layoutPosition + 1)
                    edit.hint = StringDecoder.decode("")
                }
                2 -> {
                    container.text = StringDecoder.decode("") + (holder.layoutPosition + 1)
                    edit.hint = StringDecoder.decode("")
                }
            }
            edit.setText(item)
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The position is read at edit time, not bind time, so the write lands on the
                    // row's current index; NO_POSITION means the row is detached or pending
                    // removal, and the edit is not stored.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        data[position] = s?.toString() ?: ""
                    }
                }
            })
            edit.filters = arrayOf()
            // Assigning a new array replaces every earlier filter on the field, leaving just this
            // one.
            edit.filters = arrayOf(object : InputFilter {
                private val regex = Regex(StringDecoder.decode(""))

                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    if (source == null) {
                        return null
                    }
                    // 只保留与正则匹配的字符，全部匹配时返回null保留原输入
                    val filteredStringBuilder = StringBuilder()
                    // Each character is tested alone, as a one-character string, against the whole
                    // regex.
                    for (i in start until end) {
                        val charToCheck = source[i]
                        if (charToCheck.toString().matches(regex))
                            filteredStringBuilder.append(charToCheck)
                    }

                    // For example, pasting 5 characters of which 2 fail inserts only the 3 that
                    // pass; if none pass, the empty result rejects the input.
                    return if (filteredStringBuilder.length == end - start) {
                        null
                    } else {
                        filteredStringBuilder.toString()
                    }
                }
            })
        }
    }
}
