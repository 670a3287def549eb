/*
 * Shows a list of strings whose look depends on a per-position state kept in stateMap.
 * setItemState records a state and rebinds that row. convert then applies one of three color
 * schemes for states 0 to 2, hides the row for state 3, and uses a default scheme for rows with no
 * entry. States are keyed by adapter position, not by item, so they stay with a position when the
 * list data changes.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomLineBinding
import unnamed.StringDecoder

class IdiomLineAdapter :
    BaseQuickAdapter<String, IdiomLineAdapter.IdiomLineViewHolder>(R.layout.education_item_idiom_line) {
    // item position -> display state (3 hides the item)
    val stateMap = mutableMapOf<Int, Int>()
    override fun convert(holder: IdiomLineViewHolder, item: String) {
        val binding = holder.getItemBinding()
        // Visibility is reset first because a recycled view may still be invisible from a state-3
        // row.
        binding.root.visibility = View.VISIBLE
        binding.tv.text = item
        if (stateMap.containsKey(holder.layoutPosition)) {
            // A stored state outside 0 to 3 matches no branch, leaving the colors from the view's
            // previous binding.
            when (stateMap[holder.layoutPosition]) {
                0 -> {
                    binding.bg.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                1 -> {
                    binding.bg.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                2 -> {
                    binding.bg.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    binding.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
                }

                3 -> {
                    // INVISIBLE rather than GONE keeps the row's space, so neighbouring rows do
                    // not move.
                    binding.root.visibility = View.INVISIBLE
                }
            }
        } else {
            binding.bg.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.tv.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.tv.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    /**
     * For example, setItemState(4, 3) hides row 4, and a later call with another state replaces
     * that entry.
     */
    fun setItemState(position: Int, state: Int) {
        stateMap[position] = state
        notifyItemChanged(position)
    }

    class IdiomLineViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = EducationItemIdiomLineBinding.bind(view)

        fun getItemBinding(): EducationItemIdiomLineBinding {
            return binding
        }
    }

}
