package com.torrerix.component.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentItemBrainsCommonBinding

/**
 * The sums of the quick-computing drill, each with a field for its answer: typing hands the answer
 * to [onAnswer] with the sum's position and tells the edit listener; an answered sum shows whether
 * it is right.
 */
class CommonBrainsAdapter(
    private var brains: List<CommonBrains>,
    private val onAnswer: (String, Int) -> Unit
) : RecyclerView.Adapter<CommonBrainsAdapter.ViewHolder>() {

    interface OnEditListener {
        fun onEdit()
    }

    class ViewHolder(val binding: ComponentItemBrainsCommonBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }

    private var editListener: OnEditListener? = null
    private var themeColor: Int? = null

    /** The page's theme colour, for the sums' text. */
    fun setThemeColor(color: String?) {
        themeColor = color?.takeIf { it.isNotBlank() }?.let { Color.parseColor(it) }
        notifyDataSetChanged()
    }

    fun setOnEditListener(listener: OnEditListener) {
        editListener = listener
    }

    fun updateData(list: List<CommonBrains>) {
        brains = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = brains.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ComponentItemBrainsCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brain = brains[position]
        with(holder.binding) {
            question.text = "${brain.num1} ${brain.sign} ${brain.num2} ="
            themeColor?.let { question.setTextColor(it) }
            holder.watcher?.let { answer.removeTextChangedListener(it) }
            if (answer.text.toString() != brain.myAns) answer.setText(brain.myAns)
            result.text = when {
                brain.myAns.isBlank() -> ""
                brain.myAns.trim() == brain.ans -> "✓"
                else -> "✗ ${brain.ans}"
            }
            holder.watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val at = holder.bindingAdapterPosition
                    if (at == RecyclerView.NO_POSITION) return
                    onAnswer(s?.toString() ?: "", at)
                    editListener?.onEdit()
                }
            }
            answer.addTextChangedListener(holder.watcher)
        }
    }
}
