/*
 * Binds editable check-in tasks, each with a finish checkbox, to list rows. Binding writes the
 * task text and finish state into a row and colors its background and checkbox from the view data.
 * It also attaches a text watcher that copies edits back into the bound CheckInDiary. The watcher
 * is kept in the EditText tag, so the next bind of a recycled row can detach it first. Taps on the
 * container, checkbox and cancel views go to the adapter's child click listener.
 */
package com.torrerix.education.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinBinding
import unnamed.StringDecoder

class CheckInAdapter(val viewData: CheckInDiaryViewData) :
    BaseQuickAdapter<CheckInDiary, CheckInAdapter.ViewHolder>(R.layout.education_item_checkin) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = EducationItemCheckinBinding.bind(view)

        fun getItemBinding() = binding
    }

    init {
        // Registering these ids routes their taps to the adapter's item child click listener.
        addChildClickViewIds(R.id.container)
        addChildClickViewIds(R.id.checkBox)
        addChildClickViewIds(R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: CheckInDiary) {
        val binding = holder.getItemBinding()// edit checkbox cancel container
        binding.edit.setText(item.task)
        binding.checkBox.isChecked = item.isFinish
        //移除之前设置的TextWatcher
        val textWatcher = binding.edit.tag
        // The tag holds the watcher from this row's previous bind. If it were not removed, edits
        // would keep writing into the item the row showed before.
        if (textWatcher is TextWatcher) {
            binding.edit.removeTextChangedListener(textWatcher)
        }
        //设置背景色
        if (item.isFinish) {
            // Finished items use the view data's docColor background; unfinished ones use a fixed
            // color.
            binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
        } else {
            binding.container.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        //监听任务内容变化
        val textWatcher2: TextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Writes only while the row still shows this item: the position must be valid and
                // the item there must equal the captured one.
                if (holder.adapterPosition != RecyclerView.NO_POSITION && getItem(holder.adapterPosition) == item) {
                    item.task = s?.toString() ?: ""
                }
            }
            //不需要在这两个方法写代码，只用第一个写
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        binding.edit.addTextChangedListener(textWatcher2)
        // Stored so the next convert on this holder can find and remove it.
        binding.edit.tag = textWatcher2

        // Loads the cancel icon on each bind. The checkbox tint below maps the checked state to
        // themeColor and any other state to a fixed color, and the first matching state set wins.
        Glide.with(context).load(StringDecoder.decode("")).into(binding.cancel)
            //checkBox选中和未选中的颜色状态
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    Color.parseColor(viewData.themeColor),
                    Color.parseColor(StringDecoder.decode(""))
                )
            )
            //设置checkBox选中状态颜色
            CompoundButtonCompat.setButtonTintList(binding.checkBox, colorStateList)
    }
}
