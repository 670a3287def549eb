/*
 * Lets the user retry one idiom question answered wrongly before. initData reads the mistake and
 * the theme data from serializable extras, numbers the question by its level plus one, and lists
 * the options in a RecyclerView. The first tap on an option locks further taps, highlights it and
 * opens IdiomErrorNoteDialog with whether it equals the stored answer; retry clears the highlight
 * and unlocks the list, while finish closes the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.databinding.EducationActivityIdiomErrorNoteBinding
import com.torrerix.education.dialog.IdiomErrorNoteDialog
import com.torrerix.component.util.GlideUtils

import unnamed.StringDecoder

/**
 * @description    成语错题本Activity
 */
class IdiomErrorNoteActivity : BaseActivity<EducationActivityIdiomErrorNoteBinding>() {
    /**
     * Assigned in initData from intent extras, so every later use depends on initData having run
     * first.
     */
    private lateinit var mistakes: MistakesData
    private lateinit var parkourData: KnowledgeParkourViewData
    private lateinit var optionsAdapter: IdiomErrorNoteOptionsAdapter
    /**
     * Keeps each attempt to one answer; only the dialog's retry callback sets it back to false.
     */
    private var answered = false
    private var answerCorrect = false

    override fun inflateBinding() = EducationActivityIdiomErrorNoteBinding.inflate(layoutInflater)

    override fun initData() {
        mistakes = intent.getSerializableExtra(StringDecoder.decode("")) as MistakesData
        parkourData = intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData
        val themeColor = Color.parseColor(parkourData.themeColor)
        binding.question.setTextColor(themeColor)
        binding.backNav.setOnClickListener { finish() }
        optionsAdapter = IdiomErrorNoteOptionsAdapter(parkourData)
        // Levels are shown one-based, so level 0 with question "X" reads "1.X".
        binding.question.text = ((mistakes.level + 1).toString() + ".") + mistakes.question
        GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
        binding.options.layoutManager = LinearLayoutManager(this)
        optionsAdapter.setList(mistakes.options)
        optionsAdapter.setOnItemClickListener { adapter, _, position ->
            if (answered) return@setOnItemClickListener
            answered = true
            optionsAdapter.setSelectedPosition(position)

            val chooseIdiom = mistakes.options[position]
            // Compares the chosen option with the stored answer by value, not by list position.
            answerCorrect = chooseIdiom == mistakes.answer
            IdiomErrorNoteDialog(
                this,
                answerCorrect,
                mistakes.question,
                object : IdiomErrorNoteDialog.OnNoteActionListener {
                    override fun onRetry() {
                        optionsAdapter.clearSelection()//清除所有选择
                        answered = false
                    }

                    override fun onFinish() {
                        finish()
                    }
                }
            ).show()
        }
        binding.options.adapter = optionsAdapter
    }

}
