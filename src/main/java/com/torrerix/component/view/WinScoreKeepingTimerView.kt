/*
 * Shows a count-up stopwatch with start/stop, reset and back buttons, styled by image URLs and a
 * theme color from JSON. setDataJson has to run before initView, because initView reads the parsed
 * data once to load images, set the text color and attach click listeners. The start button
 * toggles a CountDownTimer that advances elapsedSeconds and redraws the label each second. The
 * reset button cancels that timer and zeroes the count, and releaseTimer lets the host stop it.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class WinScoreKeepingTimerView : JsonBaseView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Inflated without a parent; it appears on screen only after initView adds its root to this
     * view.
     */
    private val binding = ComponentWinScoreKeepingTimerViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null until setDataJson parses one.
     */
    private var data: WinScoreTimerViewData? = null
    /**
     * Chooses what the start button does next and which image it shows.
     */
    private var running = false
    /**
     * Kept while paused, so a restart continues the count; only the reset button zeroes it.
     */
    private var elapsedSeconds = 0

    private var timer: CountDownTimer? = null
    /**
     * Each call replaces the timer reference. The toggle's running flag keeps a second timer from
     * starting while one is active.
     */
    private fun startTimer() {
        // Counts up once per second; the countdown length only keeps it running
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The count is split into hours, minutes and seconds for the format string. For
                // example, 3725 gives 1, 2 and 5.
                elapsedSeconds++
                binding.tabTimer.text = String.format(StringDecoder.decode(""), elapsedSeconds/3600,(elapsedSeconds/60)%60,elapsedSeconds%60)
            }

            override fun onFinish() {

            }
        }.start()
    }

    override fun initView() {
        addView(binding.root)

        data?.bgImgUrl?.let {
            GlideUtils.loadBackground(it, binding.root)
        }

        Glide.with(context).load(data?.freshBtnImgUrl).into(binding.tabFresh)
        Glide.with(context).load(data?.startBtnImgUrl).into(binding.tabStart)
        binding.tabTimer.setTextColor(Color.parseColor(data?.themeColor))
        Glide.with(context).load(StringDecoder.decode("")).into(binding.tabBack)

        // The first tap starts counting and shows the stop image. The next tap cancels the timer
        // but keeps elapsedSeconds and shows the start image again.
        binding.tabStart.setOnClickListener {
            if (!running) {
                startTimer()
                running = true
                Glide.with(context).load(data?.stopBtnImgUrl).into(binding.tabStart)
            } else {
                timer?.cancel()
                running = false
                Glide.with(context).load(data?.startBtnImgUrl).into(binding.tabStart)
            }
        }

        // Resets to the stopped state with the start image, so the next start tap begins counting
        // again from zero.
        binding.tabFresh.setOnClickListener {
            running = false
            Glide.with(context).load(data?.startBtnImgUrl).into(binding.tabStart)
        timer?.cancel()

            binding.tabTimer.text =  StringDecoder.decode("")
            elapsedSeconds = 0
        }

        binding.tabBack.setOnClickListener {
            activity.finish()
        }
    }

    override fun initData() {

    }

    /**
     * Replaces the whole data object; it has no effect on images already loaded unless initView
     * runs again.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, WinScoreTimerViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun clearData() {}

    /**
     * Stops the ticks but leaves elapsedSeconds and the running flag unchanged.
     */
    override fun releaseTimer() {
        timer?.cancel()
    }
}

// The binding's views under the names this file gives them.
private val ComponentWinScoreKeepingTimerViewBinding.tabTimer: android.widget.TextView get() = winScoreKeepingTabTimer
private val ComponentWinScoreKeepingTimerViewBinding.tabFresh: android.widget.ImageView get() = winScoreKeepingTabFresh
private val ComponentWinScoreKeepingTimerViewBinding.tabStart: android.widget.ImageView get() = winScoreKeepingTabStart
private val ComponentWinScoreKeepingTimerViewBinding.tabBack: android.widget.ImageView get() = winScoreKeepingTabBack
