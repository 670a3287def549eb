/*
 * Shows a two-option quiz card built from JSON: a style object for title and colours, and a list
 * of questions each with two options and an answer. The host feeds JSON through the set*Json
 * overrides, and initView later binds listeners and fills the card from whatever has been parsed
 * by then. Tapping an option compares its text with the current question's answer and colours the
 * options. A correct answer moves to the next question, and past the last question a toast is
 * shown. currentIndex is the only progress state; it starts at 0 and never passes the last index.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.QuizAnsData
import com.torrerix.education.data.QuizAnsViewData
import com.torrerix.education.databinding.EducationViewQuizAnsBinding
import unnamed.StringDecoder

class QuizAnsView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    /**
     * The single-argument constructor delegates here, so binding is always inflated and attached
     * whichever constructor runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = EducationViewQuizAnsBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Exposes viewData; assigning it does not rebind the views, so changes show only on a later
     * bindViewData.
     */
    var data: QuizAnsViewData
        get() = viewData
        set(value) {
            viewData = value
        }
    val binding: EducationViewQuizAnsBinding

    private var currentIndex: Int = 0
    private var quizList: List<QuizAnsData> = mutableListOf()
    private var viewData: QuizAnsViewData = QuizAnsViewData()

    /**
     * bindViewData reads viewData and quizList as they stand, so the data JSON must arrive before
     * this call for the first question and colours to appear.
     */
    override fun initView() {
        bindClickListeners()
        bindViewData()
    }

    override fun setViewJson(viewJson: String) {}

    /**
     * A blank string keeps the previous viewData rather than resetting it.
     */
    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            viewData = Gson().fromJson(dataJson, QuizAnsViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.isBlank()) {
            // The anonymous TypeToken keeps the List element type so Gson builds QuizAnsData
            // objects; blank input keeps the current list.
            quizList = Gson().fromJson(dataListJson, object : TypeToken<List<QuizAnsData>>() {}.type)
        }
    }

    override fun onDestroyView() {
    }

    private fun bindClickListeners() {
        binding.item1.setOnClickListener {
            checkAnswer(binding.item1)
        }
        binding.item2.setOnClickListener {
            checkAnswer(binding.item2)
        }
    }

    private fun checkAnswer(textview: TextView) {
        // An empty quizList makes this lookup throw, so clicks are only valid once questions are
        // loaded.
        val answer = quizList[currentIndex].ans
        if (textview == binding.item1) {
            if (answer == textview.text.toString()) {
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = VISIBLE
                nextQuestion()
            } else {
                binding.item1.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item1Judge.visibility = VISIBLE
                binding.item2Judge.visibility = VISIBLE
            }
        } else {
            if (answer == textview.text.toString()) {
                binding.item2.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = VISIBLE
                nextQuestion()
            } else {
                binding.item2.setBackgroundResource(R.drawable.round100_ff5e5e_ffdede)
                binding.item2Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                binding.item1.setBackgroundResource(R.drawable.round100_43cf7c_deffed_1)
                binding.item1Judge.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                binding.item2Judge.visibility = VISIBLE
                binding.item1Judge.visibility = VISIBLE
            }
        }

    }

    private fun bindViewData() {
        viewData.run {
            // Each style field is applied only when present, leaving the layout defaults
            // otherwise; themeColor drives the title and both option texts, titleColor the
            // question text.
            if (!cardTitle.isBlank()) {
                binding.topTitle.text = cardTitle
            }
            if (!themeColor.isNullOrBlank()) {
                binding.topTitle.setTextColor(Color.parseColor(themeColor))
                binding.item1.setTextColor(Color.parseColor(themeColor))
                binding.item2.setTextColor(Color.parseColor(themeColor))
            }
            if (!titleColor.isNullOrBlank()) {
                binding.question.setTextColor(Color.parseColor(titleColor))
            }

            // Always restarts at the first question; with no questions the texts stay as the
            // layout defines them.
            if (quizList.isNotEmpty()) {
                currentIndex = 0
                binding.question.text = quizList[0].question
                binding.item1.text = quizList[0].item1
                binding.item2.text = quizList[0].item2
            }
        }
    }

    /**
     * The index is incremented first and rolled back when it runs off the end. For example, with 3
     * questions, answering index 2 correctly gives 3 ≥ 3, shows the toast and returns to 2, so the
     * last question stays displayed.
     */
    private fun nextQuestion() {
        currentIndex++
        if (currentIndex >= quizList.size) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            currentIndex--
        } else {
            resetOptionState()
            binding.question.text = quizList[currentIndex].question
            binding.item1.text = quizList[currentIndex].item1
            binding.item2.text = quizList[currentIndex].item2
        }
    }

    /**
     * Clears the red and green marking and hides both judge icons before the next question's text
     * is shown.
     */
    private fun resetOptionState() {
        binding.item1.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item2.setBackgroundResource(R.drawable.round100_3838_1)
        binding.item1Judge.visibility = GONE
        binding.item2Judge.visibility = GONE
    }

    override fun onResume() {
    }

    override fun onRecycle() {
    }
}
