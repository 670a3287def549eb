/*
 * Displays the options of one exam question and tracks the user's picks, with live highlighting
 * while answering and correct or wrong coloring after submission. selectedMap maps each picked
 * option value to itself. setQuestion resets the map, setSelected replaces it, and each click
 * rebuilds it, then reports the value, position and answerCount through onOptionClick and rebinds
 * every row. answerCount is the question's number of answers and decides between single-select and
 * multi-select behaviour.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.StringDecoder

class ExamListAdapter(
    private val action: ExamAction,
    viewData: BaseJsonViewData?,
    private val onOptionClick: (String, Int, Int) -> Unit
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(EducationItemExamOptionBinding::inflate) {
    private var question: ExamQuestion? = null
    private var options = listOf<Pair<String, String?>>()
    /**
     * A picked option maps to its own value; in multi-select, an option picked and then unpicked
     * stays in the map with a null value.
     */
    private var selectedMap: Map<String, String?> = emptyMap()
    private var answerCount = 0
    private val baseColor = Color.parseColor(StringDecoder.decode(""))
    private val selectedColor = ColorUtils.setAlphaComponent(viewData?.themeColor?.let { Color.parseColor(it) } ?: baseColor, 25)
    private val defaultColor = ColorUtils.setAlphaComponent(Color.parseColor(StringDecoder.decode("")), 10)
    private val wrongColor = Color.parseColor(StringDecoder.decode(""))

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        options = question.options
        selectedMap = emptyMap()
        answerCount = question.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selected: Map<String, String?>) {
        this.selectedMap = selected
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.onBindItem(binding, position)
        val (value, url) = options[position]

        binding.option.text = buildString {
            // Without a question, letters are used as the prefix.
            when (question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> append(('A' + position).toString())
                OptionSerialType.Number -> append((position + 1).toString())
                else -> {}
            }
            append(StringDecoder.decode(""))
            append(value)
        }
        Glide.with(binding.pic).clear(binding.pic)
        Glide.with(binding.pic)
            .load(url)
            .`into`(binding.pic)
        // True when some answer key maps to this option's value, which means this option was
        // picked and is one of the answers.
        val isCorrect = question?.answers?.find { selectedMap[it] == value } != null

        // While answering, a row is highlighted only if its value maps to itself. After
        // submission, an unpicked row keeps the default color, a picked answer gets selectedColor,
        // and a picked non-answer gets wrongColor.
        binding.container.setBackgroundColor(
            if (action == ExamAction.Answer)
            // 答题中
                if (value == selectedMap[value]) selectedColor else defaultColor
            else
            // 已经提交后
                when {
                    selectedMap[value] == null -> defaultColor
                    isCorrect -> selectedColor
                    else -> wrongColor
                })

        binding.container.setOnClickListener {
            val hashMap = selectedMap.toMutableMap()
            // Multi-select ignores clicks once the map holds answerCount entries, and values.size
            // counts every entry, including those set to null. Single-select is never blocked by
            // this check.
            if (hashMap.values.size >= answerCount && answerCount != 1) return@setOnClickListener
            val alreadyHasValue = hashMap[value]
            // A single-answer click replaces any earlier pick, so clicking B after A leaves {B=B}.
            if (answerCount == 1) {
                hashMap.clear()
                hashMap[value] = value
            } else {
                // In multi-select, a missing or null entry becomes a pick and an existing pick is
                // set to null.
                if (null == alreadyHasValue) {
                    hashMap[value] = value
                } else hashMap[value] = null
            }
            // The local map is updated before the callback, so the rebind shows the new choice
            // without waiting for setSelected.
            selectedMap = hashMap
            onOptionClick(value, position, answerCount)
            notifyDataSetChanged()
        }
    }
}
