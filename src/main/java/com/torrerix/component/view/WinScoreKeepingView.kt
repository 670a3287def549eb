/*
 * Runs a two-sided scoreboard whose layout, colours and optional counters are set by the parsed
 * WinScoreKeepingViewData. setDataJson stores that data, and onInitView reads it to apply the
 * theme, pick the visible widgets and wire the buttons. The started and finished flags are shared
 * by every click handler. The first valid confirm press locks both name fields and starts one
 * timer. Once the countdown ends, finished blocks further score changes, and the confirm button
 * only offers the exit dialog. Both timers post their text into the same timer view and are
 * cancelled in onViewDestroyed.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreKeepingViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import unnamed.StringDecoder
import unnamed.ViewBackgroundHelper

class WinScoreKeepingView : JsonBaseView {
    /**
     * Inflated without a parent; it only becomes part of this view when onInitView calls addView.
     */
    private val binding = ComponentWinScoreKeepingViewBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * Intentionally empty: this view takes its configuration only from setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewReady() {
    }

    override fun onViewHidden() {
    }

    /**
     * applyTheme and refreshUiForType both read viewData, so setDataJson must run before this for
     * the colours and the keepingType layout to take effect; with null data both steps do nothing
     * and the inflated layout stays as is.
     */
    override fun onInitView() {
        addView(binding.root)
        applyTheme()
        refreshUiForType()
        bindClickListeners()
    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw. Assigning new data here does not re-run applyTheme or
        // refreshUiForType.
        viewData = Gson().fromJson(dataJson, WinScoreKeepingViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Both scores stay within 0..99 because the plus and minus handlers clamp them. Each is shown
     * as separate tens and ones digit views.
     */
    private var leftScore = 0
    private var rightScore = 0
    /**
     * Shared by both timers. Only one timer is started per session, because onConfirmClick starts
     * a timer only while started is false.
     */
    private var elapsedSeconds = 0
    private var penaltyCount = 0
    private var foulCount = 0

    /**
     * Unlike penalty and foul, bonus and timeout counts are not reset when the countdown finishes.
     */
    private var bonusCount = 0

    private var timeoutCount = 0

    /**
     * started turns true on the first valid confirm press. finished turns true only in the
     * countdown's onFinish, so a count-up session never reaches it.
     */
    private var started = false
    private var finished = false

    /**
     * Timer references are kept only so that onViewDestroyed can cancel them.
     */
    private var countdownTimer: CountDownTimer? = null
    private var countUpTimer: CountDownTimer? = null

    private var viewData: WinScoreKeepingViewData? = null

    private fun applyTheme() {
        Glide.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingBackground)
        Glide.with(context).load(StringDecoder.decode("")).into(binding.winScoreKeepingScore)
        viewData?.apply {
            ViewBackgroundHelper.applyBackground(this, binding.root)
        }
        // 应用主题颜色
        viewData?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would abort onInitView.
            val themeColor = Color.parseColor(it.themeColor)
            ViewBackgroundHelper.applyBackground(it, binding.root)
            binding.winScoreKeepingGroup1.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup1Minus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2Minus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup1Plus.setBackgroundColor(themeColor)
            binding.winScoreKeepingGroup2Plus.setBackgroundColor(themeColor)
            binding.winScoreKeepingStart.setBackgroundColor(themeColor)
            binding.winScoreKeepingVs.setTextColor(themeColor)
        }
    }

    private fun refreshUiForType() {
        // Only types 1, 2 and 3 change the layout; null data or any other value leaves every
        // widget as inflated.
        when (viewData?.keepingType) {
            1 -> {
                binding.winScoreKeepingTitle.setText(StringDecoder.decode(""))
                binding.winScoreKeepingTimerText.setText(StringDecoder.decode(""))
                // 只显示比分，隐藏其余计数按钮
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.GONE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.GONE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.GONE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.GONE
            }

            // Type 2 shows the mistakes buttons and texts but hides the football-point ones; this
            // is also the only type that gets the countdown in onConfirmClick.
            2 -> { // 倒计时
                binding.winScoreKeepingTitle.setText(StringDecoder.decode(""))
                binding.winScoreKeepingTimerText.setText(StringDecoder.decode(""))
                Glide.with(context).load(StringDecoder.decode(""))
                    .into(binding.winScoreKeepingGroup1Mistakes)
                Glide.with(context).load(StringDecoder.decode(""))
                    .into(binding.winScoreKeepingGroup2Mistakes)
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.GONE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.GONE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
            }

            // Type 3 shows all four extra counters, each with its own image.
            3 -> {
                binding.winScoreKeepingTitle.setText(StringDecoder.decode(""))
                binding.winScoreKeepingTimerText.setText(StringDecoder.decode(""))
                Glide.with(context).load(StringDecoder.decode(""))
                    .into(binding.winScoreKeepingGroup1Mistakes)
                Glide.with(context).load(StringDecoder.decode(""))
                    .into(binding.winScoreKeepingGroup2Mistakes)
                Glide.with(context).load(StringDecoder.decode(""))
                    .into(binding.winScoreKeepingGroup1FootballPoint)
                Glide.with(context).load(StringDecoder.decode(""))
                    .into(binding.winScoreKeepingGroup2FootballPoint)
                binding.winScoreKeepingGroup1FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPoint.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2Mistakes.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2MistakesText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup1FootballPointText.visibility = View.VISIBLE
                binding.winScoreKeepingGroup2FootballPointText.visibility = View.VISIBLE
            }
        }
    }

    private fun startCountdown() {
        // Runs for 1440 seconds (24 minutes) with one tick per second.
        countdownTimer = object : CountDownTimer(1440 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The display shows remaining minutes and seconds from 1440 minus elapsed; e.g.
                // after 100 ticks, 1340 remain, giving 22 and 20.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.setText(
                    String.format(
                        StringDecoder.decode(""),
                        (1440 - elapsedSeconds) / 60,
                        (1440 - elapsedSeconds) % 60
                    )
                )
            }

            // Ends the session: the counters are zeroed and finished is set, so the score, penalty
            // and foul handlers return early and confirm opens the exit dialog.
            override fun onFinish() {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
                started = false
                finished = true
                binding.winScoreKeepingTimerText.setText(StringDecoder.decode(""))
                elapsedSeconds = 0
                // 计数清零
                leftScore = 0
                rightScore = 0
                penaltyCount = 0
                foulCount = 0
            }

        }
        countdownTimer?.start()
    }

    private fun startCountUpTimer() {
        // A Long.MAX_VALUE duration never finishes in practice, so this timer stops only through
        // cancel in onViewDestroyed.
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed seconds are split into hours, minutes and seconds; e.g. 3725 gives 1, 2
                // and 5.
                elapsedSeconds++
                binding.winScoreKeepingTimerText.setText(
                    String.format(
                        StringDecoder.decode(""),
                        elapsedSeconds / 3600,
                        (elapsedSeconds % 3600) / 60,
                        elapsedSeconds % 60
                    )
                )
            }

            override fun onFinish() {}
        }
        countUpTimer?.start()
    }

    /**
     * Cancelling stops further onTick calls from writing into the timer text after the view is
     * torn down.
     */
    override fun onViewDestroyed() {
        countUpTimer?.cancel()
        countdownTimer?.cancel()
    }

    private fun bindClickListeners() {
        binding.winScoreKeepingStart.setOnClickListener {
            onConfirmClick()
        }

        // 比分加减
        binding.winScoreKeepingGroup1Plus.setOnClickListener {
            onLeftScoreIncrement()
        }
        binding.winScoreKeepingGroup2Plus.setOnClickListener {
            onRightScoreIncrement()
        }
        binding.winScoreKeepingGroup1Minus.setOnClickListener {
            onLeftScoreDecrement()
        }
        binding.winScoreKeepingGroup2Minus.setOnClickListener {
            onRightScoreDecrement()
        }

        // Group 1's mistakes button counts penalties and group 2's counts fouls, so the two sides
        // feed different counters.
        binding.winScoreKeepingGroup1Mistakes.setOnClickListener {
            onPenaltyIncrement()
        }
        binding.winScoreKeepingGroup2Mistakes.setOnClickListener {
            onFoulIncrement()
        }

        // Group 1's football-point button counts bonus and group 2's counts timeout.
        binding.winScoreKeepingGroup1FootballPoint.setOnClickListener {
            onBonusIncrement()
        }
        binding.winScoreKeepingGroup2FootballPoint.setOnClickListener {
            onTimeoutIncrement()
        }
    }

    private fun onPenaltyIncrement() {
        // Counters change only between the first valid confirm press and the countdown finishing.
        if (!started) return
        if (finished) return
        penaltyCount++
        binding.winScoreKeepingGroup1MistakesText.setText(StringDecoder.decode("") + penaltyCount)
    }

    private fun onFoulIncrement() {
        if (!started) return
        if (finished) return
        foulCount++
        binding.winScoreKeepingGroup2MistakesText.setText(StringDecoder.decode("") + foulCount)
    }

    private fun onBonusIncrement() {
        // This handler checks only started; the finished flag is not consulted here.
        if (!started) return
        bonusCount++
        binding.winScoreKeepingGroup1FootballPointText.setText(StringDecoder.decode("") + bonusCount)
    }

    private fun onTimeoutIncrement() {
        // Like bonus, this checks only started, not finished.
        if (!started) return
        timeoutCount++
        binding.winScoreKeepingGroup2FootballPointText.setText(StringDecoder.decode("") + timeoutCount)
    }

    /**
     * 拉升比分
     */
    private fun onLeftScoreIncrement() {
        if (!started) return
        if (finished) return
        // Clamped at 99 so the score fits the two digit views; a press at 99 changes nothing.
        if (leftScore < 99) {
            leftScore++
            binding.winScoreKeepingGroup1OneScoreText.setText("${leftScore % 10}")
            binding.winScoreKeepingGroup1TenScoreText.setText("${leftScore / 10}")
        }
    }

    /**
     * 减少比分
     */
    private fun onLeftScoreDecrement() {
        if (!started) return
        if (finished) return
        // A press at 0 is ignored, so the score never goes negative.
        if (leftScore > 0) {
            leftScore--
            binding.winScoreKeepingGroup1OneScoreText.setText("${leftScore % 10}")
            binding.winScoreKeepingGroup1TenScoreText.setText("${leftScore / 10}")
        }
    }

    /**
     * 拉升比分
     */
    private fun onRightScoreIncrement() {
        if (!started) return
        if (finished) return
        // Same 99 cap and digit split as the left side.
        if (rightScore < 99) {
            rightScore++
            binding.winScoreKeepingGroup2OneScoreText.setText("${rightScore % 10}")
            binding.winScoreKeepingGroup2TenScoreText.setText("${rightScore / 10}")
        }
    }

    /**
     * 减少比分
     */
    private fun onRightScoreDecrement() {
        if (!started) return
        if (finished) return
        // Same zero floor as the left side.
        if (rightScore > 0) {
            rightScore--
            binding.winScoreKeepingGroup2OneScoreText.setText("${rightScore % 10}")
            binding.winScoreKeepingGroup2TenScoreText.setText("${rightScore / 10}")
        }
    }

    /**
     * 开始/退出
     */
    private fun onConfirmClick() {
        // After the countdown has finished, the button only offers the exit dialog, whose confirm
        // dismisses any snackbar and finishes the host activity.
        if (finished) {
            WinScoreKeepingExistDialog(context) {
                SnackbarUtils.dismiss()
                hostActivity().finish()
            }.show()
            return
        }
        val name1 = binding.winScoreKeepingGroup1.text
        val name2 = binding.winScoreKeepingGroup2.text
        // The !! throws if the field's text is null. A blank name shows a toast and nothing
        // starts.
        if (name1!!.isBlank()) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            return
        }
        if (name2!!.isBlank()) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            return
        }
        // Both names must be at most 5 characters; a 6-character name shows a toast instead of
        // starting.
        if (name1.length <= 5 && name2.length <= 5) {
            if (!started) {
                started = true
                binding.winScoreKeepingStart.setText(StringDecoder.decode(""))
                // 禁用输入框
                binding.winScoreKeepingGroup1.isEnabled = false
                binding.winScoreKeepingGroup1.isFocusable = false
                binding.winScoreKeepingGroup1.isClickable = false
                binding.winScoreKeepingGroup2.isEnabled = false
                binding.winScoreKeepingGroup2.isFocusable = false
                binding.winScoreKeepingGroup2.isClickable = false
                // 根据类型启动不同计时器
                when (viewData?.keepingType) {
                    2 -> startCountdown()
                    else -> startCountUpTimer()
                }
            } else {
                // A press during a running session offers the same exit dialog instead of
                // restarting the timer.
                WinScoreKeepingExistDialog(context) {
                    SnackbarUtils.dismiss()
                    hostActivity().finish()
                }.show()
            }
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        }
    }

}
