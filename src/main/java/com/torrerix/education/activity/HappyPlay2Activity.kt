/*
 * Runs a two-team scoreboard screen. Team data arrives as a JSON string extra and is parsed into a
 * list whose first two entries drive each panel's name, score, big count and colour. Taps on a
 * panel add a point, and horizontal swipes handled by handleTouch take one away. A stopwatch
 * counts up while the play image toggles it, and the reset, save and edit buttons clear values,
 * store a numbered snapshot or pass the list on. The list is the shared state every handler reads
 * and mutates, and the gesture detector is assigned in initView after the listeners are bound.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationViewHappyScore2Binding
import com.torrerix.education.dialog.HappyEntryDialog
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import kotlin.math.abs
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TimeUtils2 as TimeUtils

class HappyPlay2Activity : BaseActivity<EducationViewHappyScore2Binding>() {

    override fun inflateBinding(): EducationViewHappyScore2Binding {
        return EducationViewHappyScore2Binding.inflate(layoutInflater)
    }

    private val scoreLimit = 50

    /**
     * Starts at -1 so the first tick, which CountDownTimer delivers right after start, raises it
     * to 0 and shows zero elapsed time.
     */
    private var timerSeconds = -1

    private var isTimerRunning = false

    /**
     * A Long.MAX_VALUE duration with a 1000 ms interval makes the countdown act as a count-up
     * stopwatch, so onFinish is never expected to matter.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(p0: Long) {
            timerSeconds++
            val minute = timerSeconds / 60
            val second = timerSeconds % 60
            // Each part is shown bare when above 10; otherwise it is shown after a fixed decoded
            // prefix.
            val minuteStr = if (minute > 10) minute.toString() else StringDecoder.decode("dw==") + minute
            val secondStr = if (second > 10) second.toString() else StringDecoder.decode("dw==") + second
            binding.timer.text = "$minuteStr:$secondStr"
        }

        override fun onFinish() {
        }

    }

    /**
     * Index 0 is team1 and index 1 is team2. loadTeamData reads both indices directly, so a list
     * with fewer than two entries throws IndexOutOfBoundsException there.
     */
    private var list: MutableList<HappyPlayScoreView.teamData> = mutableListOf()

    override fun initView() {
        loadTeamData()
        loadImages()

        // 初始化手势检测器
        gestureDetector = GestureDetector(this, MyGestureListener())

    }

    // 定义手势检测器
    private lateinit var gestureDetector: GestureDetector
    /**
     * Set by each team's touch listener before handleTouch runs, so handleTouch knows which panel
     * a swipe started on.
     */
    private var touchedView: View? = null

    /**
     * Treats a fling as a deduction when it is mostly horizontal and exceeds 30 px and 30 px/s. It
     * takes a point from whichever team panel holds focus, never below 0.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The platform signature allows null events; without both points no distance can be
            // measured, so the fling is left unconsumed.
            if (e1 == null || e2 == null) return false

            try {
                val deltaX = e2.x - e1.x
                val deltaY = e2.y - e1.y

                // 判断是否是左右滑动
                if (abs(deltaX) > abs(deltaY)
                    && abs(deltaX) > 30
                    && abs(velocityX) > 30
                ) {

                    val currentFocus = currentFocus
                    if (currentFocus == binding.team1) {
                        if (list[0].score > 0) {
                            list[0].score = list[0].score - 1
                            binding.score1.setText(list[0].score.toString())
                        }
                    } else if (currentFocus == binding.team2) {
                        if (list[1].score > 0) {
                            list[1].score = list[1].score - 1
                            binding.score2.setText(list[1].score.toString())
                        }
                    }
                    // Any horizontal fling is reported as consumed, even when neither panel has
                    // focus.
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }

    private fun loadTeamData() {
        // A missing extra becomes an empty string, which skips Gson and leaves an empty list.
        val data = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (StringUtils.isEmpty(data)) {
            list = mutableListOf()
        } else {
            val gson = Gson()
            val listType = object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type
            // Malformed JSON makes Gson throw JsonSyntaxException here.
            list = gson.fromJson(data, listType) as MutableList<HappyPlayScoreView.teamData>
        }

        binding.name1.text = list[0].name
        binding.score1.text = list[0].score.toString()
        binding.big1.text = list[0].big.toString()
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
        binding.team1.setBackgroundColor(Color.parseColor(list[0].color))
        binding.name2.text = list[1].name
        binding.score2.text = list[1].score.toString()
        binding.big2.text = list[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(list[1].color))

        bindActionButtons()
        bindTeamListeners()

    }

    private val swipeThreshold = 50 // 最小水平滑动距离
    private var downX = 0f
    private var downY = 0f
    /**
     * The return value becomes the touch listener's result, which decides whether the view's own
     * click handling also sees the event.
     */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                gestureDetector.onTouchEvent(event)
                // Returning false lets the view's onTouchEvent see DOWN, so a plain tap can still
                // reach the click listener that adds a point.
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                return gestureDetector.onTouchEvent(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Example: down at x=100 and up at x=40 gives deltaX -60. That passes the 50 px
                // threshold if the vertical movement is under 60, and one point is deducted.
                val deltaX = event.x - downX
                val deltaY = event.y - downY
                if (abs(deltaX) > swipeThreshold && abs(deltaX) > abs(deltaY)) {
                    // 水平滑动减分
                    if (touchedView == binding.team1) {
                        // Deduction here stops once the score reaches -99.
                        if (list[0].score != -99) {
                            list[0].score = list[0].score - 1
                            binding.score1.setText(list[0].score.toString())
                        }

                    } else if (touchedView == binding.team2) {
                        if (list[1].score != -99) {
                            list[1].score = list[1].score - 1
                            binding.score2.setText(list[1].score.toString())
                        }
                    }
                    // Consuming UP keeps the view from performing its click, so a swipe does not
                    // also add a point.
                    return true
                }
                // A short movement is left unconsumed, so the view treats it as a tap.
                return false
            }
        }
        // Actions other than down, move, up and cancel, such as extra pointers, go only to the
        // detector.
        return gestureDetector.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindTeamListeners() {
        // 点+分
        binding.team1.setOnClickListener {
            // Taps stop adding once the score reaches 99.
            if (list[0].score == 99) {
                return@setOnClickListener
            }
            list[0].score = list[0].score + 1
            binding.score1.text = list[0].score.toString()
        }
        // The touched view is recorded before delegating, because handleTouch compares it against
        // each team panel.
        binding.team1.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }
        // 点+分
        binding.team2.setOnClickListener {
            if (list[1].score == 99) {
                return@setOnClickListener
            }
            list[1].score = list[1].score + 1
            binding.score2.text = list[1].score.toString()
        }
        binding.team2.setOnTouchListener { v, event ->
            touchedView = v
            handleTouch(event)
        }
    }

    private fun bindActionButtons() {
        binding.img.setOnClickListener {
            // 开始计时
            if (!isTimerRunning) {
                // The image is swapped to reflect the new state, and isTimerRunning records which
                // branch runs next.
                Glide.with(this@HappyPlay2Activity)
                    .load(StringDecoder.decode(""))
                    .into(binding.img)
                // timerSeconds is not reset on pause, so restarting resumes from the last shown
                // value.
                timer.start()
                isTimerRunning = true
            } else {
                // 停止计时
                Glide.with(this@HappyPlay2Activity)
                    .load(StringDecoder.decode(""))
                    .into(binding.img)
                timer.cancel()
                isTimerRunning = false
            }
        }

        binding.refresh.setOnClickListener {
            HappyResetDialog(
                this,
                object : HappyResetDialog.ResetCallback {
                    override fun onReset() {
                        // Each reset choice opens HappyScoreTo0Dialog with a different integer.
                        // The lambda passed to it does the clearing.
                        HappyScoreTo0Dialog(this@HappyPlay2Activity, 3) {
                            binding.timer.text = StringDecoder.decode("")
                            timer.cancel()
                            Glide.with(this@HappyPlay2Activity)
                                .load(StringDecoder.decode(""))
                                .into(binding.img)
                            isTimerRunning = false
                            // Going back to -1 makes the next start show zero again.
                            timerSeconds = -1
                        }.show()

                    }

                    override fun onKeep() {
                        HappyScoreTo0Dialog(this@HappyPlay2Activity, 2) {
                            binding.big1.text = StringDecoder.decode("dw==")
                            binding.big2.text = StringDecoder.decode("dw==")
                            // The list is cleared as well as the text, so a later save or edit
                            // sees the zeros.
                            list[0].big = 0
                            list[1].big = 0
                        }.show()
                    }

                    override fun onDiscard() {
                        HappyScoreTo0Dialog(this@HappyPlay2Activity, 1) {
                            binding.score1.text = StringDecoder.decode("dw==")
                            binding.score2.text = StringDecoder.decode("dw==")
                            list[0].score = 0
                            list[1].score = 0
                        }.show()
                    }
                }).show()
        }

        binding.save.setOnClickListener {
            HappySaveDialog(this) {
                val time = TimeUtils.formatDateTimeLocale(System.currentTimeMillis())
                // The counter defaults to 1 and is stored incremented before saving. The first
                // save uses 1 and leaves 2 for the next, so names run in sequence.
                val id = MmkvCache.getInstance(this).getInt(StringDecoder.decode(""), 1)
                MmkvCache.getInstance(this).putInt(StringDecoder.decode(""), id + 1)
                val name = StringDecoder.decode("") + id
                val data = HappyPlayScoreView.countData(
                    name,
                    time,
                    list
                )

                // A new view model instance is created for each save and handed the current list.
                HappyPlayViewModel().addCountData(this, data)
            }.show()
        }

        binding.edit.setOnClickListener {
            val intent = Intent(this, HappyPlayEditActivity::class.java)
            val gson = Gson()
            // The whole list, with any unsaved score changes, is passed as JSON. finish() removes
            // this screen, so going back does not return to it.
            intent.putExtra(StringDecoder.decode(""), gson.toJson(list))
            startActivity(intent)
            finish()
        }

    }


    private fun loadImages() {

        Glide.with(this@HappyPlay2Activity)
            .load(StringDecoder.decode(""))
            .into(binding.img)
        Glide.with(this@HappyPlay2Activity)
            .load(StringDecoder.decode(""))
            .into(binding.refresh)
        Glide.with(this@HappyPlay2Activity)
            .load(StringDecoder.decode(""))
            .into(binding.save)
        Glide.with(this@HappyPlay2Activity)
            .load(StringDecoder.decode(""))
            .into(binding.edit)
        Glide.with(this@HappyPlay2Activity)
            .load(StringDecoder.decode(""))
            .into(binding.big1Img)
        Glide.with(this@HappyPlay2Activity)
            .load(StringDecoder.decode(""))
            .into(binding.big2Img)

        // The entry dialog is shown only while this stored flag is false or absent.
        val progress =
            MmkvCache.getInstance(this).getBoolean(StringDecoder.decode(""), false)
        if (!progress) {
            val dialog = HappyEntryDialog(this)
            dialog.show()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        timer.cancel()
    }

}
