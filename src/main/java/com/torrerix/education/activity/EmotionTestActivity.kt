/*
 * Runs a 20-question emotion test. initData reads a view config from the intent, sets up the
 * option list and listeners, asks for the question data and applies the theme color. When the
 * questions arrive, one of five 20-question blocks is picked at random. Previous and next move
 * currentIndex and redraw the screen, and each option tap records the tapped position for the
 * current question. Submit only scores once all 20 have answers and passes the config, score and
 * block number to EmotionEndActivity; an empty or null question list shows a toast and closes the
 * screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.EmotionTestOptionsAdapter
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.OptionData
import com.torrerix.education.databinding.EducationActivityEmotionTestBinding
import com.torrerix.education.dialog.EmotionTestDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ThrottledToast

class EmotionTestActivity : BaseActivity<EducationActivityEmotionTestBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private lateinit var optionsAdapter: EmotionTestOptionsAdapter

    /**
     * Index into the 20-item questions slice; the previous and next guards keep it within 0..19.
     */
    private var currentIndex: Int = 0
    /**
     * Number of the randomly chosen block, 0..4, sent on to the result screen.
     */
    private var testType: Int = 0
    /**
     * Maps question index to the tapped option position; its size counts answered questions.
     */
    private val answers = mutableMapOf<Int, Int>()

    /**
     * Briefly holds the full loaded list, then only the chosen 20-item slice.
     */
    private var questions: List<EmotionTestQueData> = mutableListOf()

    private fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        val color = Color.parseColor(viewData.themeColor)
        binding.line1.setBackgroundColor(color)               // 导航栏下线
        binding.number.setTextColor(color)                    // 题号颜色
        binding.last.setTextColor(color)                      // 上一题按钮
        binding.next.setBackgroundColor(color)                // 下一题按钮
    }

    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        viewModel.emotionTestQues.observe(this) { list ->
            onQuestionsLoaded(list)
        }

        // Results are delivered into viewModel.emotionTestQues, the LiveData observed above, which
        // triggers onQuestionsLoaded.
        JsonEducationViewModel().requestSplitData(
            StringDecoder.decode(""),
            1, 1000,
            EmotionTestQueData::class.java,
            viewModel.emotionTestQues
        )
    }

    private fun onQuestionsLoaded(list: List<EmotionTestQueData>?) {
        lifecycleScope.launch {
            if (list.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    ThrottledToast.showOnce(
                        this@EmotionTestActivity,
                        StringDecoder.decode(""),
                        1000L
                    )
                    finish()
                }
            } else {
                questions = list
                // Example: testType 3 gives typeStart 60 and typeEnd 80, so subList keeps items 60
                // through 79, which is 20 questions.
                testType = (0..4).random()           // 0~4随机
                val typeStart = testType * 20
                val typeEnd = typeStart + 20
                questions = list.subList(typeStart, typeEnd)
                withContext(Dispatchers.Main) {
                    updateQuestionView()
                }
            }
        }
    }

    private fun setupListeners() {
        binding.back.setOnClickListener(::onShowDialogClick)
        optionsAdapter.setOnItemClickListener(::onOptionClick)
        binding.next.setOnClickListener(::onNextClick)
        binding.last.setOnClickListener(::onPrevClick)
        binding.check.setOnClickListener(::onSubmitClick)
    }

    override fun inflateBinding(): EducationActivityEmotionTestBinding {
        return EducationActivityEmotionTestBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The launching intent must carry this serialized BaseJsonViewData, because the non-null
        // cast fails without it.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // The adapter has to exist before setupListeners runs, since that method registers the
        // item click listener on this lateinit field.
        optionsAdapter = EmotionTestOptionsAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = optionsAdapter
        setupListeners()
        loadQuestions()
        applyThemeColor()
    }

    private fun updateQuestionView() {
        // Used only for the first question after loading; this label has no total, unlike
        // showCurrentQuestion.
        binding.number.text = "${currentIndex + 1}${StringDecoder.decode("")}"
        binding.question.text = "${currentIndex + 1}.${questions[currentIndex].question}"
        val options = questions[currentIndex].options.map { s -> OptionData(s, 0) }.toList()

        answers[currentIndex]?.let { answer ->
            if (answer in 0..options.size - 1) {
                options[answer].state = 0
            }
        }
        optionsAdapter.setList(options)
    }

    private fun onOptionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping position 2 of four options leaves states 0,0,1,0 and stores 2 for the current
        // question.
        val data = adapter.data as MutableList<OptionData>
        for (i in data.indices) {
            data[i].state = if (i == position) 1 else 0
        }
        answers[currentIndex] = position
        optionsAdapter.setList(data)
    }

    private fun onPrevClick(v: View) {
        if (questions.isNullOrEmpty()) {
            return
        }
        if (0 == currentIndex) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        currentIndex -= 1
        showCurrentQuestion()
    }

    private fun showCurrentQuestion() {
        if (questions.isEmpty()) {
            return
        }
        // Label shows current over total, for example 5/20.
        binding.number.text = "${currentIndex + 1}/${questions.size}${StringDecoder.decode("")}"
        binding.question.text = "${currentIndex + 1}.${questions[currentIndex].question}"
        val options = questions[currentIndex].options.map { s -> OptionData(s, 0) }.toMutableList()
        // Rebuilds the options unselected and then marks the stored answer with state 1 to restore
        // the earlier choice.
        answers[currentIndex]?.let { answer -> options[answer].state = 1 }
        optionsAdapter.setList(options)
        binding.recycler.scrollToPosition(0)
        binding.recycler.invalidate()
    }

    private fun onNextClick(v: View) {
        if (questions.isNullOrEmpty()) {
            return
        }
        // Index 19 is the last question of the 20-item slice, so a toast is shown instead of
        // moving on.
        if (19 == currentIndex) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        currentIndex += 1
        showCurrentQuestion()
    }

    private fun onShowDialogClick(v: View) {
        // The dialog gets a callback that closes this screen.
        EmotionTestDialog(this, viewData, { finish() }).show()
    }

    private fun onSubmitClick(v: View) {
        if (questions.isNullOrEmpty()) {
            return
        }

        var mark = 0
        // Keys are only question indices 0..19, so a size of 20 means every question has an
        // answer.
        if (answers.size == 20) {
            var i = 0
            while (i < 20) {
                val answerId = answers[i] ?: 0
                // Positions 0, 1 and 2 score 3, 2 and 1 points, and later positions score nothing;
                // all first options give 60 and all fourth options give 0.
                when (answerId) {
                    0 -> mark += 3
                    1 -> mark += 2
                    2 -> mark += 1
                    else -> {}
                }
                i++
            }
            val intent = Intent(this, EmotionEndActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), mark)
            intent.putExtra(StringDecoder.decode(""), testType)
            startActivity(intent)
            // Closing the test means going back from the result screen does not return to it.
            finish()
            return
        } else {
            // The recorded answers are kept, so the user can complete the missing ones and submit
            // again.
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }
}
