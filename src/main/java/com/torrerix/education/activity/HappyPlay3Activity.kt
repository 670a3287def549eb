/*
 * Runs a three-team scoreboard with a stopwatch. The team list arrives as JSON in the launching
 * intent and is parsed once in loadTeamData. After that, every score change edits teamList in
 * place and rewrites the matching TextView. A tap on a team panel adds a point through its click
 * listener. A horizontal swipe on the same panel is caught on release by handleTouchEvent and
 * takes a point away, because the touch listener sees each event before the click handling does.
 * The start button toggles a one-second timer, and the reset, save and edit buttons open dialogs
 * or pass teamList on.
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
import com.torrerix.education.databinding.EducationViewHappyScore3Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import kotlin.math.abs
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.TimeUtils2

class HappyPlay3Activity : BaseActivity<EducationViewHappyScore3Binding>() {

    /**
     * Position of the last ACTION_DOWN, kept so the release can measure how far the finger
     * travelled.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Assigned at the end of initView, and touch events are delivered on the main thread only
     * after initView returns.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Tells the start button whether its next press starts or cancels the timer; reset clears it
     * too.
     */
    private var timerRunning = false
    /**
     * Set by each panel's touch listener so handleTouchEvent knows which team a swipe belongs to.
     */
    private var touchedView: View? = null
    /**
     * Compared with abs(deltaX), so a drag of 60 px in either direction qualifies and one of 40 px
     * does not.
     */
    private val swipeThreshold = 50 // 滑动阈值，可根据实际情况调整
    private val initialCount = 50
    /**
     * Starts at -1 because the first onTick raises it before display, so a fresh start shows zero
     * seconds.
     */
    private var elapsedSeconds = -1
    /**
     * Long.MAX_VALUE makes the countdown effectively endless, so only the 1000 ms tick matters and
     * it acts as a stopwatch. Cancelling keeps elapsedSeconds, so the next start resumes the
     * count; only the reset path sets it back to -1.
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds++
            val minutes = elapsedSeconds / 60
            val seconds = elapsedSeconds % 60
            // Numbers above 10 are shown as they are; smaller ones get a decoded prefix.
            val formattedMinutes = if (minutes > 10) "$minutes" else StringDecoder.decode("dw==") + minutes
            val formattedSeconds = if (seconds > 10) "$seconds" else StringDecoder.decode("dw==") + seconds
            binding.timer.text = "$formattedMinutes:$formattedSeconds"
        }

        override fun onFinish() {
            // 这里不会调用到，除非倒计时真的到了最大值
        }
    }
    /**
     * Replaced in loadTeamData, and every access uses positions 0 to 2 directly, so it must hold
     * at least three teams before any listener fires.
     */
    private var teamList: List<HappyPlayScoreView.teamData> = mutableListOf()

    /**
     * 监听
     */

    @SuppressLint("ClickableViewAccessibility")
    private fun setClickListeners() {
        // A tap adds one point, with a cap of 99; at 99 the tap is ignored.
        binding.team1.setOnClickListener {
            if (teamList[0].score == 99) {
                return@setOnClickListener
            }
            teamList[0].score += 1
            binding.score1.text = teamList[0].score.toString()
        }
        // The touch listener runs before the view's own click handling; it records the panel and
        // lets handleTouchEvent decide whether the event is consumed.
        binding.team1.setOnTouchListener { v, event ->
            touchedView = v
            handleTouchEvent(event)
        }
        binding.team2.setOnClickListener {
            if (teamList[1].score == 99) {
                return@setOnClickListener
            }
            teamList[1].score += 1
            binding.score2.text = teamList[1].score.toString()
        }
        binding.team2.setOnTouchListener { v, event ->
            touchedView = v
            handleTouchEvent(event)
        }
        binding.team3.setOnClickListener {
            if (teamList[2].score == 99) {
                return@setOnClickListener
            }
            teamList[2].score += 1
            binding.score3.text = teamList[2].score.toString()
        }
        binding.team3.setOnTouchListener { v, event ->
            touchedView = v
            handleTouchEvent(event)
        }
    }

    /**
     * 点击手势处理
     */
    private fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning false lets the panel still receive the press, so a plain tap can later
            // become a click.
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // 将事件传递给 GestureDetector 让其正常处理点击事件等
                gestureDetector.onTouchEvent(event)
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // 这里可以添加额外的滑动判断逻辑，目前先传递给 GestureDetector
                return gestureDetector.onTouchEvent(event)
            }

            // The decision is made on release, using total travel from the press rather than
            // speed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Example: a press at (100, 200) and a release at (30, 210) give deltaX -70 and
                // deltaY 10; 70 beats both 50 and 10, so this counts as a swipe and one point is
                // removed.
                val deltaX = event.x - downX
                val deltaY = event.y - downY

                // 判断是否为左右滑动
                if (abs(deltaX) > swipeThreshold && abs(deltaX) > abs(deltaY)) {
                    // 当前为左右滑动，消费事件
                    when (touchedView) {
                        binding.team1 -> {
                            // Scores never go below -99 through a swipe.
                            if (teamList[0].score != -99) {
                                teamList[0].score -= 1
                                binding.score1.text = teamList[0].score.toString()
                            }
                        }

                        binding.team2 -> {
                            if (teamList[1].score != -99) {
                                teamList[1].score -= 1
                                binding.score2.text = teamList[1].score.toString()
                            }
                        }

                        binding.team3 -> {
                            if (teamList[2].score != -99) {
                                teamList[2].score -= 1
                                binding.score3.text = teamList[2].score.toString()
                            }
                        }
                    }
                    // Consuming the release keeps ACTION_UP from the panel, so a swipe does not
                    // also count as a tap that adds a point.
                    return true
                }

                // 非左右滑动，不消费事件
                return false
            }

            else -> {
                // Any other action goes only to the gesture detector, and its result decides
                // consumption.
                return gestureDetector.onTouchEvent(event)
            }
        }
    }

    private fun initClick() {
        // 开始按钮
        binding.img.setOnClickListener {
            // Each branch reloads the button image through Glide and then starts or cancels the
            // timer, with timerRunning recording which branch runs next.
            if (!timerRunning) {
                Glide.with(this)
                    .load(StringDecoder.decode(""))
                    .into(binding.img)
                timer.start()
                timerRunning = true
            } else {
                Glide.with(this)
                    .load(StringDecoder.decode(""))
                    .into(binding.img)

                timer.cancel()
                timerRunning = false
            }
        }

        // 重置按钮
        binding.refresh.setOnClickListener {
            // Each of the three reset choices is confirmed by a HappyScoreTo0Dialog created with
            // its own mode number before anything changes.
            HappyResetDialog(this, object : HappyResetDialog.ResetCallback {
                override fun onReset() {
                    // Stops the stopwatch and rewinds elapsedSeconds, so the next start counts
                    // from zero; scores and big values are untouched here.
                    HappyScoreTo0Dialog(this@HappyPlay3Activity, 3) {
                        // 停止并重置计时器
                        binding.timer.text = StringDecoder.decode("")
                        timer.cancel()
                        // 更新UI
                        Glide.with(this@HappyPlay3Activity)
                            .load(StringDecoder.decode(""))
                            .into(binding.img)
                        timerRunning = false
                        elapsedSeconds = -1
                    }.show()
                }

                override fun onKeep() {
                    // Clears the big values of all three teams, both in the labels and in
                    // teamList, leaving scores alone.
                    HappyScoreTo0Dialog(this@HappyPlay3Activity, 2) {
                        binding.big1.text = StringDecoder.decode("dw==")
                        binding.big2.text = StringDecoder.decode("dw==")
                        binding.big3.text = StringDecoder.decode("dw==")
                        teamList[2].big = 0
                        teamList[0].big = 0
                        teamList[1].big = 0
                    }.show()
                }

                override fun onDiscard() {
                    // Clears the scores of all three teams in both places, leaving the big values
                    // alone.
                    HappyScoreTo0Dialog(this@HappyPlay3Activity, 1) {
                        binding.score1.text = StringDecoder.decode("dw==")
                        binding.score2.text = StringDecoder.decode("dw==")
                        binding.score3.text = StringDecoder.decode("dw==")
                        teamList[2].score = 0
                        teamList[0].score = 0
                        teamList[1].score = 0
                    }.show()
                }
            }).show()
        }

        // 保存按钮
        binding.save.setOnClickListener {
            // A persisted counter numbers the saved records. Example: on the first save the
            // missing key reads as 1, 2 is written back, and the record name ends in 1; the next
            // save reads 2, writes 3 and ends in 2.
            HappySaveDialog(this) {
                val nowTime = TimeUtils2.formatDateTimeLocale(System.currentTimeMillis())
                val sp = MmkvCache.getInstance3(this)
                var count = sp.getInt(StringDecoder.decode(""), 1)
                count++
                MmkvCache.getInstance3(this).putInt(StringDecoder.decode(""), count)
                val countName = StringDecoder.decode("") + (count - 1)
                val countData =
                    HappyPlayScoreView.countData(countName, nowTime, teamList)
                // The record is built from the current teamList and handed to a new
                // HappyPlayViewModel.
                HappyPlayViewModel().addCountData(this, countData)
            }.show()
        }

        // 编辑按钮
        binding.edit.setOnClickListener {
            // The current teamList goes to the edit screen as JSON. finish() then closes this
            // screen, and its onDestroy cancels the timer.
            val intent = Intent(this, HappyPlayEditActivity::class.java)
            val gson = Gson()
            intent.putExtra(StringDecoder.decode(""), gson.toJson(teamList))
            startActivity(intent)
            finish()
        }
    }

    /**
     * 加载图标
     */

    private fun loadImages() {
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.img)
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.refresh)
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.save)
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.edit)
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.big1Img)
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.big2Img)
        Glide.with(this)
            .load(StringDecoder.decode(""))
            .into(binding.big3Img)

    }

    /**
     * 加载数据
     */

    private fun loadTeamData() {
        // 解析传递过来的Json数据
        val teamJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        // Only non-empty JSON is parsed; the type token makes Gson build a list of teamData rather
        // than untyped maps.
        if (!StringUtils3.isEmpty(teamJson)) {
            val gson = Gson()
            teamList = gson.fromJson(teamJson, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type)
        } else {
            teamList = mutableListOf()
        }
        // The three fixed slots are bound from positions 0 to 2. Color.parseColor throws
        // IllegalArgumentException on a colour string it cannot parse.
        binding.name1.text = teamList[0].name
        binding.score1.text = teamList[0].score.toString()
        binding.big1.text = teamList[0].big.toString()
        binding.team1.setBackgroundColor(Color.parseColor(teamList[0].color))
        binding.name2.text = teamList[1].name
        binding.score2.text = teamList[1].score.toString()
        binding.big2.text = teamList[1].big.toString()
        binding.team2.setBackgroundColor(Color.parseColor(teamList[1].color))
        binding.name3.text = teamList[2].name
        binding.score3.text = teamList[2].score.toString()
        binding.big3.text = teamList[2].big.toString()
        binding.team3.setBackgroundColor(Color.parseColor(teamList[2].color))
        // Listeners are wired only after teamList is filled, because they index it directly.
        initClick()
        setClickListeners()
    }

    override fun inflateBinding(): EducationViewHappyScore3Binding {
        return EducationViewHappyScore3Binding.inflate(layoutInflater)
    }

    override fun initView() {

        // Data is loaded first; it binds the labels and wires the listeners that loadImages and
        // the detector do not depend on.
        loadTeamData()
        loadImages()
        gestureDetector = GestureDetector(this, MyGestureListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing into the binding after the screen is gone.
        timer.cancel()
    }

    /**
     * Chooses which team to change from currentFocus, the activity's focused view, not from
     * touchedView.
     */
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A fling without both events has no distance to measure, so it is reported as not
            // handled.
            if (e1 == null || e2 == null) return false
            var result = false

            try {
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                // Only mostly horizontal flings count, and they need more than 30 px of travel and
                // more than 30 px/s of speed.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > 30f && abs(velocityX) > 30f) {
                        val viewAtTouch = currentFocus
                        when (viewAtTouch) {
                            binding.team1 -> {
                                // For the first two teams, a fling removes a point only while the
                                // score is above zero.
                                if (teamList[0].score > 0) {
                                    teamList[0].score -= 1
                                    binding.score1.text = teamList[0].score.toString()
                                }
                            }

                            binding.team2 -> {
                                if (teamList[1].score > 0) {
                                    teamList[1].score -= 1
                                    binding.score2.text = teamList[1].score.toString()
                                }
                            }

                            binding.team3 -> {
                                if (teamList[2].score == -99) {
                                    teamList[2].score -= 1
                                    binding.score3.text = teamList[2].score.toString()
                                }
                            }
                        }
                        // Any qualifying horizontal fling is reported as handled, even when no
                        // score changed.
                        result = true
                    }
                }
            } catch (exception: Exception) {
                // An exception is printed, and the fling is reported as handled only if result was
                // already set.
                exception.printStackTrace()
            }
            return result
        }
    }
}
