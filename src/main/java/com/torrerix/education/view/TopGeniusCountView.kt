/*
 * Runs a timed mental-addition game inside a JSON-configured view and records how many minutes it
 * stayed open each day. Five random two-digit sums are generated; the first is shown alone, and
 * each later button press checks the typed total of the previous sum while the next pair is shown,
 * ending with an answer-only step for the last sum. A 31-second countdown shared by all steps ends
 * the round with the same dialog code as a wrong answer. Set the data JSON before the host calls
 * initView, because initView reads the image URLs and colors from it.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.TopGeniusCountViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.MmkvCache
import unnamed.RefreshEventBus
import unnamed.StringDecoder
import unnamed.StringUtils3

/**
 * Hosts the inflated binding as its only child, so every widget lookup goes through viewBinding.
 */
class TopGeniusCountView@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    private val viewBinding = EducationActivityCountTopGeniusBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Step counter from 0 to 5: 0 shows the first pair, 1 to 4 check the previous sum while
     * showing the next pair, and 5 checks only the last sum.
     */
    private var currentIndex = 0

    private var problems = mutableListOf<Problem>()

    private var remainingSeconds = 0L

    /**
     * Holds the defaults from TopGeniusCountViewData until setDataJson replaces it with parsed
     * JSON.
     */
    var data = TopGeniusCountViewData()

    /**
     * With a 31000 ms total and 1000 ms ticks, integer division truncates, so 29600 ms left shows
     * 29.
     */
    private val timer = object : CountDownTimer(31000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds = millisUntilFinished / 1000
            viewBinding.timerView.text = StringDecoder.decode("") + remainingSeconds + ""
        }

        override fun onFinish() {
            // The dialog's first lambda finishes the activity and the second starts a new round.
            TopGeniusGameDialog(context, 2, remainingSeconds, {
                getActivity().finish()
            }) {
                restartGame()
            }.show()
        }
    }

    init {
        addView(viewBinding.root)
    }

    /**
     * Ignores view JSON and data-list JSON; only the data JSON configures this game.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data, so an empty payload leaves the defaults in place.
        if (!StringUtils3.isBlank(dataJson)) {
            val gson = Gson()
            data = gson.fromJson(dataJson, TopGeniusCountViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onViewResume() {

    }

    /**
     * Cancels the timer first so no tick or finish dialog arrives after release, then adds this
     * session's minutes to today's total.
     */
    override fun release() {
        timer.cancel()
        saveElapsedTime()
    }

    override fun initView() {
        initGame()
        loadImages()
    }

    override fun onViewPause() {}

    /**
     * Captured when the view is constructed, so elapsed time counts from creation, not from
     * initView.
     */
    private val startTimeMillis = System.currentTimeMillis()

    private fun saveElapsedTime() {
        val save = MmkvCache.instance.getInstance(context)
        val key = CalendarUtil.getDayStartTime(System.currentTimeMillis())

        // 已记录的时间
        val existingTime = getTime()
        // 当前阶段的时间
        val elapsedTime = (System.currentTimeMillis() - startTimeMillis) / 60000
        // 总时间
        val sumTime = elapsedTime + existingTime
        // The key depends on the start of the current day, so each calendar day keeps its own
        // running total.
        save.putInt(StringDecoder.decode("") + key, sumTime.toInt())
    }

    private fun bindListeners() {
        viewBinding.bottomButton.setOnClickListener {
            val input = viewBinding.editText.text.toString()
            // Index 0 only advances without reading input. Index 5 compares the input with the
            // fifth sum. Other indexes delegate to checkAnswer.
            when (currentIndex) {
                0 -> {
                    currentIndex++
                    updateQuestionUi()
                }

                5 -> {
                    if (StringUtils3.isBlank(input)) {
                        return@setOnClickListener
                    }

                    // A correct final answer shows dialog code 1 and posts a refresh event on both
                    // choices. Every other ending uses code 2 without the event.
                    if (input.toInt() == problems[4].ans) {
                        TopGeniusGameDialog(context, 1, remainingSeconds, {
                            RefreshEventBus.isRefreshing.postValue(true)
                            getActivity().finish()
                        }) {
                            RefreshEventBus.isRefreshing.postValue(true)
                            restartGame()
                        }.show()
                        // Cancelling right after show stops a later onFinish from opening a second
                        // dialog over this one.
                        timer.cancel()

                    } else {
                        TopGeniusGameDialog(context, 2, remainingSeconds, {
                            getActivity().finish()
                        }) {
                            restartGame()
                        }.show()
                        timer.cancel()

                    }
                }

                else -> {
                    if (StringUtils3.isBlank(input)) {
                        return@setOnClickListener
                    }
                    checkAnswer()
                }
            }
        }

        viewBinding.exeImage.setOnClickListener {
            getActivity().finish()
        }
    }

    private fun restartGame() {
        currentIndex = 0
        // Clearing before generating keeps the list at exactly five problems, which the
        // index-based lookups need.
        problems.clear()
        generateProblems()
        remainingSeconds = 0
        updateQuestionUi()
        // Cancel then start resets the countdown to the full 31 seconds even if a round was still
        // running.
        timer.cancel()
        timer.start()
    }

    // 输入的答案对应上一道题
    private fun checkAnswer() {
        // Because currentIndex was advanced when this pair appeared, index 3 checks
        // problems[2].ans while problems[3] is on screen.
        if ((viewBinding.editText.text.toString()).toInt() == problems[currentIndex - 1].ans) {
            currentIndex++
            updateQuestionUi()
        } else {
            TopGeniusGameDialog(context, 2, remainingSeconds, {
                getActivity().finish()
            }) {
                restartGame()
            }.show()
            timer.cancel()
        }
    }

    private fun getTime(): Int {
        val save = MmkvCache.instance.getInstance(context)
        val key = CalendarUtil.getDayStartTime(System.currentTimeMillis())
        // Returns 0 when nothing has been stored yet for today.
        return save.getInt(StringDecoder.decode("") + key, 0)
    }

    private fun generateProblems() {
        // Creates five problems with addends from 10 to 99, so every answer falls between 20 and
        // 198.
        for (i in 0..4) {
            val firstNumber = (10..99).random()
            val secondNumber = (10..99).random()
            problems.add(Problem(firstNumber, secondNumber, firstNumber + secondNumber))
        }
    }

    /**
     * Listeners are bound only here, not on restart, so a restarted round reuses the same click
     * handlers.
     */
    private fun initGame() {
        viewBinding.exeImage.visibility = View.INVISIBLE
        generateProblems()
        bindListeners()
        updateQuestionUi()
        timer.start()
    }

    private fun updateQuestionUi() {
        // At step 5 it returns early because there is no sixth pair to display.
        if (currentIndex == 5) {
            viewBinding.bottomButton.text = StringDecoder.decode("")
            viewBinding.tipView.visibility = INVISIBLE
            viewBinding.questionLayout.visibility = INVISIBLE
            viewBinding.answerLayout.visibility = VISIBLE
            // Clears the field so the answer typed for the fourth sum isn't reused as the final
            // answer.
            viewBinding.editText.setText("")
            return
        } else {
            if (currentIndex == 0) { //开始计算
                viewBinding.bottomButton.text = StringDecoder.decode("")
                viewBinding.tipView.visibility = VISIBLE
                viewBinding.questionLayout.visibility = VISIBLE
                viewBinding.answerLayout.visibility = INVISIBLE
            } else { //练习
                viewBinding.bottomButton.text = StringDecoder.decode("")
                viewBinding.tipView.visibility = INVISIBLE
                viewBinding.questionLayout.visibility = VISIBLE
                viewBinding.answerLayout.visibility = VISIBLE
                viewBinding.editText.setText("")
            }
        }

        // Reached only for indexes 0 to 4, which are valid positions in the five-item list.
        viewBinding.numberButton1.text = problems[currentIndex].num1.toString()
        viewBinding.numberButton2.text = problems[currentIndex].num2.toString()
    }

    private fun loadImages() {
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(viewBinding.exeImage)
        Glide.with(this)
            .load(data.docImgUrl)
            .into(viewBinding.docImage)
        Glide.with(this)
            .load(data.countContainerImgUrl)
            .into(viewBinding.containerImage)

        GlideUtils.loadBackground(data.bgImgUrl, viewBinding.root)

        // Both colors must be strings that Color.parseColor accepts, since they are parsed without
        // a fallback.
        val themeColor = Color.parseColor(data.themeColor)
        val countItemColor = Color.parseColor(data.countItemColor)
        viewBinding.timerView.setTextColor(themeColor)
        viewBinding.numberButton1.setTextColor(themeColor)
        viewBinding.numberButton2.setTextColor(themeColor)
        viewBinding.editText.setTextColor(themeColor)
        viewBinding.headerView.setTextColor(themeColor)
        viewBinding.numberButton1.setBackgroundColor(countItemColor)
        viewBinding.numberButton2.setBackgroundColor(countItemColor)
        viewBinding.numberButton3.setBackgroundColor(countItemColor)
        viewBinding.editText.setBackgroundColor(countItemColor)
    }

    /**
     * Exposes the same binding instance so callers can reach the game's widgets.
     */
    val binding: EducationActivityCountTopGeniusBinding
        get() = viewBinding

    /**
     * Stores ans when generated, so checks compare input with a fixed sum instead of recomputing
     * it.
     */
    data class Problem(
        val num1: Int,
        val num2: Int,
        val ans: Int
    )
}
