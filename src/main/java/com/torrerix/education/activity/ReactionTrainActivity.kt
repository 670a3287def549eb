/*
 * Runs a timed exercise in which 25 shuffled numbers are shown in a recycler and the adapter
 * reports the player's results. initData reads a ReactionTrainViewData from the launching intent
 * and sets up the images and buttons. For exeType 1 it starts an open-ended count-up clock, and
 * for exeType 2 a 60-second countdown, then builds the board. The adapter's callback sends
 * reaction time, hand speed and wrong taps, plus elapsedSeconds, to ReactionTrainEndActivity. An
 * expired countdown instead shows a fail dialog that relaunches this screen with the same data.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ReactionTrainAdapter
import com.torrerix.education.data.ReactionTrainAdapterViewData
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainViewBinding
import com.torrerix.education.dialog.ReactionTrainFailDialog
import unnamed.StringDecoder
import unnamed.ViewBackgroundHelper

class ReactionTrainActivity : BaseActivity<EducationReactionTrainViewBinding>() {

    private lateinit var viewData: ReactionTrainViewData
    private lateinit var adapter: ReactionTrainAdapter
    /**
     * Keys are the numbers 1–25 and values are their slots in the shuffled list; rebuilt by every
     * setupGame call.
     */
    private lateinit var numberMap: Map<Int, Int>
    private var startTime: Long? = null
    /**
     * Both timer modes share this counter, so it must be zeroed before a timer is restarted.
     */
    var elapsedSeconds = 0

    private var countUpTimer: CountDownTimer? = null
    private var countdownTimer: CountDownTimer? = null

    override fun createBinding() = EducationReactionTrainViewBinding.inflate(LayoutInflater.from(this))

    override fun initData() {
        // If the extra is missing or of another type, this cast throws and the screen cannot
        // start.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainViewData

        setupViews()

        // Any other exeType starts no timer and builds no board.
        when (viewData.exeType) {
            1 -> {
                startCountUpTimer()
                setupGame()
            }
            2 -> {
                startCountdownTimer()
                setupGame()
            }
        }
    }

    private fun setupViews() {
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.timerImg)

        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.refreshImg)

        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.finishImg)

        GlideUtils.loadImage(StringDecoder.decode(""), binding.layout)
        ViewBackgroundHelper.applyBackground(viewData, binding.root)

        binding.finishImg.setOnClickListener {
            finish()
        }

        binding.refreshImg.setOnClickListener {
            // Both branches cancel the running timer before starting a new one, so two timers
            // never advance elapsedSeconds at once.
            when (viewData.exeType) {
                1 -> {
                    countUpTimer?.cancel()
                    elapsedSeconds = 0
                    binding.timeButton.text = StringDecoder.decode("")
                        .format(0, 0)
                    setupGame()
                    startCountUpTimer()
                }
                2 -> {
                    countdownTimer?.cancel()
                    elapsedSeconds = 0
                    binding.timeButton.text = StringDecoder.decode("")
                        .format(60)
                    startCountdownTimer()
                    setupGame()
                }
            }
        }
    }

    private fun startCountUpTimer() {
        // A Long.MAX_VALUE duration means onFinish is never reached in practice; after 125 ticks
        // the label is formatted with (2, 5).
        countUpTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                binding.timeButton.text = StringDecoder.decode("")
                    .format(
                        elapsedSeconds / 60,
                        elapsedSeconds % 60
                    )
            }

            override fun onFinish() {}
        }.start()
    }

    private fun startCountdownTimer() {
        // Each tick counts one second, so after 15 ticks the label is formatted with 45.
        countdownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                elapsedSeconds++
                binding.timeButton.text = StringDecoder.decode("")
                    .format(60 - elapsedSeconds)
            }

            override fun onFinish() {
                // Retrying starts a fresh copy of this activity with the same viewData and
                // finishes this one rather than resetting in place.
                ReactionTrainFailDialog(this@ReactionTrainActivity) {
                    val intent = Intent(this@ReactionTrainActivity, ReactionTrainActivity::class.java).apply {
                        putExtra(StringDecoder.decode(""), viewData)
                    }
                    startActivity(intent)
                    SnackbarUtils.dismiss()
                    finish()
                }.show()
            }
        }.start()
    }

    private fun setupGame() {
        val dataList = mutableListOf<ReactionTrainAdapterViewData>().apply {
            repeat(25) { index ->
                add(ReactionTrainAdapterViewData(number = index + 1))
            }
        }

        // Shuffling must happen before the map is built, so that the map records the shuffled
        // slots; if 7 lands first, numberMap[7] is 0.
        dataList.shuffle()
        // Maps each number to its position in the shuffled list
        numberMap = dataList.withIndex().associate { item ->
            Pair(item.value.number, item.index)
        }

        // A new adapter is created on every call, so a refresh discards any progress from the
        // previous board.
        adapter = ReactionTrainAdapter(dataList) { reactTime, handSpeed, wrongTimes ->
            openEndScreen(reactTime, handSpeed, wrongTimes)
        }.also {
            it.setNumberMap(numberMap)
        }

        binding.recycler.adapter = adapter
        startTime = System.currentTimeMillis()
    }

    private fun openEndScreen(reactTime: Double, handSpeed: Double, wrongTimes: Int) {
        val intent = Intent(this@ReactionTrainActivity, ReactionTrainEndActivity::class.java)
        // The score carries elapsedSeconds as text: time taken in count-up mode, or seconds used
        // from the 60 in countdown mode.
        when (viewData.exeType) {
            2 -> {
                intent
                    .putExtra(StringDecoder.decode(""), ReactionTrainScoreData(reactTime, handSpeed, wrongTimes, elapsedSeconds.toString()))
                    .putExtra(StringDecoder.decode(""), viewData)
            }
            else -> {
                intent
                    .putExtra(StringDecoder.decode(""), ReactionTrainScoreData(reactTime, handSpeed, wrongTimes, elapsedSeconds.toString()))
                    .putExtra(StringDecoder.decode(""), viewData)
            }
        }
        finish()
        startActivity(intent)
    }

    /**
     * Cancelling both timers stops ticks from writing to the binding, and the countdown from
     * opening the fail dialog, after the activity is gone.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countUpTimer?.cancel()
        super.onDestroy()
    }
}
