/*
 * Runs a word-ordering exercise: the view model supplies option words, each shown as a button in a
 * flexbox, and every tap moves a word into the view model's chosen list until as many words are
 * chosen as the sentence has, when the order is judged. initData binds the view model and loads
 * its data before bindViewData styles the screen from the intent extra and builds the buttons.
 * Once a result is shown, the next button moves to the next sentence or closes the screen. Time
 * between onResume and onPause is added, in minutes, to a cached running total.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityStepByEnglishBinding
import com.torrerix.education.viewmodel.StepByEnglishViewModel
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.TimeUtils2

class StepByEnglishActivity : BaseActivity<EducationActivityStepByEnglishBinding>() {
    /**
     * Stays null when the extra is absent or of another type; styling is then skipped and
     * onSubmitClick does nothing.
     */
    private var viewData: StepByEnglishViewData? = null
    private val englishViewModel by lazy {
        StepByEnglishViewModel()
    }
    /**
     * Reset in onResume, so each foreground stretch is timed on its own.
     */
    private var startTime = System.currentTimeMillis()

    @SuppressLint("")
    private fun bindViewData() {
        viewData = (intent.getSerializableExtra(StringDecoder.decode(""))
            ?.takeIf {
                it is StepByEnglishViewData
            }) as? StepByEnglishViewData
        viewData?.let {
            val bgImgUrl = it.bgImgUrl
            // Without an image URL the root gets a top-to-bottom gradient; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (bgImgUrl == null || StringUtils3.isEmpty(bgImgUrl)) {
                binding.root.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    listOf(
                        Color.parseColor(
                            it.bgColorStart
                                ?: StringDecoder.decode("")
                        ),
                        Color.parseColor(
                            it.bgColorEnd
                                ?: StringDecoder.decode("")
                        )
                    ).toIntArray()
                )
            } else {
                GlideUtils
                    .load(it.bgImgUrl!!, binding.root)
            }
            binding.nextButton.setBackgroundColor(
                Color.parseColor(
                    it.themeColor
                        ?: StringDecoder.decode("")
                )
            )
        }
        GlideUtils
            .load(StringDecoder.decode(""), binding.peopleImage)
        binding.stepByBackImage.setOnClickListener(this::onBackClick)
        // bindViewData runs again for each new sentence, so the scroll position and old buttons
        // are reset rather than kept.
        binding.scrollContainer.scrollTo(0, 0)
        englishViewModel.updateTranslation()
        // Without clearing, buttons from the previous sentence would stay next to the new ones.
        binding.flexboxLayout.removeAllViews()
        for (word in englishViewModel.getOptions()) {
            val btnContent = Button(this).apply {
                text = word
                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // With a density of 2.75, 3dp becomes 8px and 8dp becomes 22px through dpToPx.
                    setMargins(dpToPx(3), dpToPx(8), dpToPx(3), dpToPx(8))
                }
                setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5))
                setOnClickListener(this@StepByEnglishActivity::onWordClick)
                background = ContextCompat.getDrawable(
                    this@StepByEnglishActivity,
                    R.drawable.component_bg_step_by_english_select_words
                )
                setTextColor(
                    ContextCompat.getColor(
                        this@StepByEnglishActivity,
                        R.color.black
                    )
                )
                textSize = 12F
                isAllCaps = false
            }
            binding.flexboxLayout.addView(btnContent)
        }
    }

    /**
     * Truncates toward zero, so 3dp at density 2.75 gives 8.25, stored as 8.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun recordStudyTime() {
        val endTime = System.currentTimeMillis()
        // The whole-minute value is added to the stored total, so the read before the write must
        // use the same key.
        val minute = TimeUtils2.durationOf(startTime, endTime).minute.toInt()
        val sum = MmkvCache.getInstance(this)
            .getInt(StringDecoder.decode(""), 0)
        MmkvCache.getInstance(this)
            .putInt(StringDecoder.decode(""), sum + minute)
    }


    override fun inflateBinding(): EducationActivityStepByEnglishBinding {
        return EducationActivityStepByEnglishBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.viewModel = englishViewModel
        binding.lifecycleOwner = this
        // Must come before bindViewData, which reads the options and translation from the view
        // model.
        englishViewModel.loadData(this)
        bindViewData()
    }

    override fun onPause() {
        super.onPause()
        recordStudyTime()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onWordClick(view: View) {
        // The text is read before it is cleared below; the emptied button keeps its place but can
        // no longer be clicked.
        val btnView = view as Button
        englishViewModel.appendSpelledWord(false, btnView.text.toString())
        view.background = ContextCompat.getDrawable(this, R.drawable.component_bg_step_by_english_selected_words)
        btnView.isClickable = false
        englishViewModel.addChosenWord(btnView.text.toString())
        btnView.text = ""
        checkAnswer()
    }

    private fun showResult(isWrong: Boolean) {
        // Locks every word button so the judged answer cannot change; the next button only gets
        // its listener here.
        for (childView in binding.flexboxLayout.children) {
            childView.isClickable = false
        }
        englishViewModel.checkAnswer(this, isWrong)
        binding.nextButton.setOnClickListener(this::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        // Chosen words and the spelled line are reset before nextSentence, so the rebuilt screen
        // starts empty.
        englishViewModel.clearChosenWords()
        englishViewModel.appendSpelledWord(true, StringDecoder.decode(""))
        viewData?.let {
            if (englishViewModel.nextSentence(this, it)) {
                // 更新界面数据
                bindViewData()
            } else {
                finish()
            }
        }
    }

    private fun checkAnswer() {
        // Nothing is judged until the chosen count equals the sentence length.
        if (englishViewModel.chosenWords.size != englishViewModel.sentenceWords.size) return
        // A chosen word missing from the sentence marks the answer wrong at once, without the
        // position check.
        if (!englishViewModel.sentenceWords.containsAll(englishViewModel.chosenWords)) {
            showResult(true)
            return
        }
        // Wrong as soon as any position differs
        var isWrong = false
        // For sentence [I, am, ok] and chosen [am, I, ok], positions 0 and 1 differ, so the answer
        // is wrong.
        for (i in 0..englishViewModel.sentenceWords.size - 1) {
            if (englishViewModel.sentenceWords[i] != englishViewModel.chosenWords[i]) {
                isWrong = true
            }
        }
        // An empty sentence never shows a result.
        if (englishViewModel.sentenceWords.isNotEmpty()) {
            showResult(isWrong)
        }
    }
}
