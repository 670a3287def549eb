/*
 * Shows a list of strings as single-choice options, painting the option equal to selectedText with
 * white text on the theme color and every other option in fixed colors. Tapping an option, when
 * selection is enabled, stores its text as the selection, reports the text and position to the
 * listener, and redraws the whole list so the old highlight clears.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationItemRadioBinding
import unnamed.StringDecoder

class RadioBoxAdapter(
    private val viewData: BaseJsonViewData,
    private var items: List<String> = listOf(),
    private var selectedText: String? = null
) : BaseViewBindingRecycleViewAdapter<EducationItemRadioBinding>(
    {
        EducationItemRadioBinding.inflate(it)
    }
) {
    // Receives the tapped text and its adapter position; when null, taps still move the highlight.
    private var selectListener: ((it: String, position: Int) -> Unit)? = null
    // When false, taps are ignored completely: the selection stays and the listener is not called.
    private var selectable = true

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setSelectable(select: Boolean) {
        selectable = select
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemRadioBinding, position: Int) {
        super.onBindItem(binding, position)
        val item = items[position]
        // Matching is by string equality, so duplicate strings all highlight together, and a null
        // selectedText highlights none.
        if (item == selectedText) {
            binding.text.setTextColor(Color.WHITE)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable
            // color string.
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.text.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        binding.text.setOnClickListener {
            if (!selectable) {
                return@setOnClickListener
            }
            selectedText = item
            selectListener?.invoke(item, position)
            // A full refresh is needed because the row that was highlighted before may be anywhere
            // in the list and must be repainted.
            notifyDataSetChanged()
        }
        binding.text.text = item
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedText(text: String?) {
        // Changes the highlight without calling the listener.
        selectedText = text
        notifyDataSetChanged()
    }


    fun setOnSelectListener(callback: ((it: String, position: Int) -> Unit)?) {
        selectListener = callback
    }
}
