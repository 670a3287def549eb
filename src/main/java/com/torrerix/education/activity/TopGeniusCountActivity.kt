/*
 * Runs a timed one-step-back addition game: five random two-digit sums are generated, and each
 * screen shows a new pair while the player types the sum of the pair from the previous screen.
 * questionIndex drives the flow, with 0 as the intro, 1 to 4 showing a pair and taking the prior
 * answer, and 5 taking only the last answer. A 31-second CountDownTimer runs alongside, and
 * expiry, a wrong answer or the final answer opens TopGeniusGameDialog, whose callbacks either
 * finish the activity or call restartGame.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.StringDecoder

class TopGeniusCountActivity : BaseActivity<EducationActivityCountTopGeniusBinding>() {
    private var secondsLeft = 0L
    /**
     * Ranges from 0 to 5, but questions is indexed only up to 4, because step 5 asks for the last
     * stored answer and shows no new pair.
     */
    private var questionIndex = 0
    private var questions = mutableListOf<question>()

    data class question(val num1: Int, val num2: Int, val ans: Int)

    /**
     * Counts 31 seconds in 1-second ticks, so the first tick reports about 30; secondsLeft keeps
     * the last value shown and is passed to every dialog.
     */
    private val timer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            secondsLeft = millisUntilFinished / 1000
            binding.timerView.text = StringDecoder.decode("") + secondsLeft + ""
        }

        override fun onFinish() {
            TopGeniusGameDialog(this@TopGeniusCountActivity, 2, secondsLeft, { finish() }, { restartGame() }).show()
        }
    }

    private fun showQuestion() {
        when (questionIndex) {
            0 -> {
                binding.bottomButton.text = StringDecoder.decode("")
                binding.tipView.visibility = View.VISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.INVISIBLE
            }
            // The early return skips reading questions[5], which does not exist because
            // generateQuestions adds exactly five entries.
            5 -> {
                binding.bottomButton.text = StringDecoder.decode("")
                binding.tipView.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.INVISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
                return
            }
            else -> {
                binding.bottomButton.text = StringDecoder.decode("")
                binding.tipView.visibility = View.INVISIBLE
                binding.questionLayout.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.VISIBLE
                binding.editText.setText("")
            }
        }
        binding.numberButton1.text = "" + questions[questionIndex].num1
        binding.numberButton2.text = "" + questions[questionIndex].num2
    }

    private fun bindClickListeners() {
        binding.bottomButton.setOnClickListener {
            val inputAnswer = binding.editText.text.toString()
            when (questionIndex) {
                0 -> {
                    questionIndex = 1
                    showQuestion()
                }
                5 -> {
                    if (inputAnswer.isBlank()) return@setOnClickListener
                    // At step 5 the answer belongs to questions[4], shown at step 4; a match opens
                    // the dialog with 1 and anything else with 2, and both stop the timer.
                    if (inputAnswer.toInt() == questions[4].ans) {
                        TopGeniusGameDialog(this, 1, secondsLeft, { finish() }, { restartGame() }).show()
                        timer.cancel()
                    } else {
                        TopGeniusGameDialog(this, 2, secondsLeft, { finish() }, { restartGame() }).show()
                        timer.cancel()
                    }
                }
                else -> {
                    if (inputAnswer.isBlank()) return@setOnClickListener
                    checkAnswer()
                }
            }
        }
        binding.exeImage.setOnClickListener {
            finish()
        }
    }

    // The entered answer belongs to the question shown one step earlier.
    private fun checkAnswer() {
        if (binding.editText.text.toString().toInt() == this.questions[questionIndex - 1]
                .ans
        ) {
            // For example, at questionIndex 2 the typed value is compared with questions[1].ans,
            // and a match moves to step 3 and shows questions[2].
            questionIndex++
            showQuestion()
        } else {
            TopGeniusGameDialog(this, 2, secondsLeft, { finish() }, { restartGame() }).show()
            timer.cancel()
        }
    }

    private fun restartGame() {
        questionIndex = 0
        // Clearing first keeps the list at five entries; otherwise new questions would be appended
        // and indexes 0 to 4 would still point at the previous round.
        questions.clear()
        generateQuestions()
        secondsLeft = 0
        showQuestion()
        // Cancelling before start makes the countdown begin again from 31 seconds even if the old
        // one is still running.
        timer.cancel()
        timer.start()
    }

    private fun bindGameData() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as TopGeniusGameViewData
        Glide.with(this).load(StringDecoder.decode("")).into(binding.exeImage)
        Glide.with(this).load(data.docImgUrl).into(binding.docImage)
        Glide.with(this).load(data.countContainerImgUrl).into(binding.containerImage)
        GlideUtils.load(data.bgImgUrl, binding.root)
        val themeColor = Color.parseColor(data.themeColor)
        val countItemColor = Color.parseColor(data.countItemColor)

        binding.timerView.setTextColor(themeColor)
        binding.numberButton1.setTextColor(themeColor)
        binding.numberButton2.setTextColor(themeColor)
        binding.editText.setTextColor(themeColor)
        binding.headerView.setTextColor(themeColor)

        binding.numberButton1.setBackgroundColor(countItemColor)
        binding.numberButton2.setBackgroundColor(countItemColor)
        binding.numberButton3.setBackgroundColor(countItemColor)
        binding.editText.setBackgroundColor(countItemColor)
    }

    private fun generateQuestions() {
        for (i in 0 until 5) {
            // Both operands fall in 10 to 99, so each answer is between 20 and 198.
            val num1 = (10..99).random()
            val num2 = (10..99).random()
            val res = num1 + num2
            questions.add(question(num1, num2, res))
        }
    }

    override fun initView() {
        startGame()
        bindGameData()
    }

    private fun startGame() {
        generateQuestions()
        bindClickListeners()
        showQuestion()
        timer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick and onFinish cannot touch the binding or show a dialog
        // after the activity is gone.
        timer.cancel()
    }

    override fun createViewBinding(): EducationActivityCountTopGeniusBinding {
        return EducationActivityCountTopGeniusBinding.inflate(layoutInflater)
    }
}
