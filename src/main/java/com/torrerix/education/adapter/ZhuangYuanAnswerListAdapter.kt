/*
 * Shows the options of one ExamQuestion as labelled rows and highlights an option when the
 * question is recorded as answered correctly and that option is one of its answers. setQuestion
 * replaces the question, its option texts and its answer count. setAnsweredList replaces the
 * answer records. Both rebind every row, and the highlight is worked out again from answeredList
 * on each bind. A tap passes the option text, its position and the question's answer count to
 * onClick, then redraws the list.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding

import unnamed.StringDecoder

/**
 * onClick receives the tapped option's text, its zero-based position and the current question's
 * number of answers.
 */
class ZhuangYuanAnswerListAdapter(
    answerSet: ZhuangYuanAnswersSet,
    private val onClick: (String, Int, Int) -> Unit
) :
    BaseViewBindingRecycleViewAdapter<EducationItemZhuangYuanAnswerOptionBinding>({
        EducationItemZhuangYuanAnswerOptionBinding.inflate(it)
    }) {


    // Answer count of the current question, passed with every click; it stays 0 until setQuestion
    // runs.
    private var answerCount = 0
    private var question: ExamQuestion? = null
    private var options: List<String> = listOf()
    private var answeredList: List<ZhuangYuanAnswerTable> = listOf()


    private val unselectedTextColor = Color.parseColor(StringDecoder.decode(""))
    private val selectedColor = Color.parseColor(answerSet.color)
    // Same hue as the answer set's colour with alpha 25 of 255, about 10% opacity, giving a faint
    // tint behind a highlighted row.
    private val selectedBackgroundColor = ColorUtils.setAlphaComponent(selectedColor, 25)
    private val defaultColor = Color.parseColor(StringDecoder.decode(""))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemZhuangYuanAnswerOptionBinding, position: Int) {
        super.onBindItem(binding, position)

        val option = options[position]

        binding.option.text = buildString {
            // With no question set, rows fall back to letter labels; any other serial type gets no
            // prefix.
            when (question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> {
                    // Adding the position to 'A' gives consecutive letters, so position 2 yields
                    // 'C'.
                    append(  'A'.plus( position))
                }
                OptionSerialType.Number -> {
                    // Number labels start at 1, so position 0 shows "1".
                    append("${(position + 1)}")
                }
                else -> {}
            }
            append(StringDecoder.decode(""))
            append(option)
        }

        // Highlighted only when this question was answered correctly and this option is one of its answers
        val selected = answeredList.firstOrNull { it.question == question?.question }
            ?.takeIf { it.correct }
            ?.let {
                // The record is matched by question text; a null question or answers list falls
                // through to false.
                question?.answers?.contains(option)
            } ?: false

        binding.container.setBackgroundColor(
            if (selected)
                selectedBackgroundColor
            else
                defaultColor
        )

        binding.border.setStrokeColor(
            if (selected)
                selectedColor
            else
                defaultColor
        )

        binding.container.setOnClickListener {
            onClick(option, position, answerCount)
            // Every row is rebound after the callback, so each one works out its highlight again.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // There are no rows until setQuestion supplies options.
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(examQuestion: ExamQuestion) {
        this.question = examQuestion
        // Only the first part of each option pair is kept; it is both the displayed text and the
        // value checked against answers.
        this.options = examQuestion.options.map { it.first }
        this.answerCount = examQuestion.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAnsweredList(answered:List<ZhuangYuanAnswerTable>){
        this.answeredList  = answered
        notifyDataSetChanged()
    }

}
