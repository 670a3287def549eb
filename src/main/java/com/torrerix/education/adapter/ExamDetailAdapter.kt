/*
 * Shows the options of one already-answered exam question as a read-only list, tinting each option
 * by whether it is a correct answer and whether the user chose it. answeredMap is keyed by
 * question position and holds the option values chosen for that question. setCurrentPosition only
 * stores the key and does not refresh, so it takes effect on the next full rebind, such as the one
 * setQuestion triggers.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.StringDecoder

class ExamDetailAdapter(
    private val viewData: BaseJsonViewData?,
    private val answeredMap: Map<Int, List<String?>>
) : BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(EducationItemExamOptionBinding::inflate) {
    /**
     * Key into answeredMap for the question being shown.
     */
    private var currentPosition = 0
    private var question: ExamQuestion? = null
    /**
     * Each pair is an option's text value and an optional image URL.
     */
    private var options = listOf<Pair<String, String?>>()
    private val defaultColor = ColorUtils.setAlphaComponent(Color.parseColor(StringDecoder.decode("")), 10)
    /**
     * Falls back to defaultColor when viewData or its themeColor is null; a non-null themeColor
     * that Color.parseColor cannot read throws during construction. Alpha 25 of 255 makes the
     * theme color a faint tint.
     */
    private val correctColor = ColorUtils.setAlphaComponent(viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25)
    private val chosenCorrectColor = ColorUtils.setAlphaComponent(viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25)
    private val chosenColor = Color.parseColor(StringDecoder.decode(""))

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        options = question.options
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.onBindItem(binding, position)
        // position is always below options.size because getItemCount returns that size.
        val (value, url) = options[position]
        // With no question set, the row is left unbound.
        val question = question ?: return

        // Letter serials turn position into a letter, so position 2 gives 'C'; Number serials are
        // 1-based, so position 2 gives "3"; any other serial type gets no prefix.
        binding.option.text = buildString {
            when (question.serialType) {
                OptionSerialType.Letter -> append(('A' + position).toString())
                OptionSerialType.Number -> append((position + 1).toString())
                else -> {}
            }
            append(StringDecoder.decode(""))
            append(value)
        }
        // Clearing any pending load first stops a recycled row from receiving an earlier option's
        // image.
        Glide.with(binding.pic).clear(binding.pic)
        if (url == null) {
            binding.pic.visibility = View.GONE
        } else {
            binding.pic.visibility = View.VISIBLE
            Glide.with(binding.pic)
                .load(url)
                .`into`(binding.pic)
        }
        // Both checks match on the exact option text; if answeredMap has no entry for
        // currentPosition, the option counts as not chosen.
        val isCorrect = question.answers.contains(value)
        val isChosen = answeredMap[currentPosition]?.contains(value) ?: false
        Log.d(StringDecoder.decode(""), answeredMap[currentPosition].toString())
        //设置背景颜色
        binding.container.setBackgroundColor(when {
            isCorrect && isChosen -> chosenCorrectColor
            isCorrect -> correctColor
            isChosen -> chosenColor
            else -> defaultColor
        })
        // The listener is removed and click and focus are turned off, so option rows do not react
        // to taps.
        binding.container.setOnClickListener(null)
        binding.container.isClickable = false
        binding.container.isFocusable = false
    }
}
