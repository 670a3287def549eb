/*
 * Runs a four-team scoreboard screen with a running clock, reading the teams from a JSON intent
 * extra into teamList, which every handler then reads and mutates. A tap on a team panel adds a
 * point, and a horizontal drag on it takes one away; each change updates both teamList and the
 * matching score text. The image button starts and pauses the clock. The refresh button resets the
 * clock, the big counts or the scores. The save button stores a numbered snapshot of teamList, and
 * the edit button hands teamList to the edit screen and closes this one.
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
import com.torrerix.education.databinding.EducationViewHappyScore4Binding
import com.torrerix.education.dialog.HappyResetDialog
import com.torrerix.education.dialog.HappySaveDialog
import com.torrerix.education.dialog.HappyScoreTo0Dialog
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.TimeUtils2

class HappyPlay4Activity : BaseActivity<EducationViewHappyScore4Binding>() {
  override fun createBinding(): EducationViewHappyScore4Binding {
    return EducationViewHappyScore4Binding.inflate(layoutInflater)
  }

  /**
   * initView registers the touch listeners before gestureDetector is assigned, which works only
   * because handleTouch reads the lateinit detector on a touch, after initData has returned.
   */
  override fun initData() {
    initView()
    loadImages()

    gestureDetector = GestureDetector(this, MyGestureListener())
  }

  /**
   * Starts at -1 because the timer's first tick runs at once on start and raises it to 0. Only the
   * reset dialog sets it back, so pausing and restarting keeps the count going.
   */
  private var elapsedSeconds = -1

  // 创建倒计时Timer对象（毫秒）
  private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
    override fun onTick(millisUntilFinished: Long) {
      // 每秒更新计时信息
      elapsedSeconds++
      val minutes = elapsedSeconds / 60
      val sec = elapsedSeconds % 60

      // Each part is shown as is when it is greater than 10, and otherwise gets the decoded prefix
      // placed before it.
      binding.timer.text =
          ((if (minutes > 10) minutes.toString() else StringDecoder.decode("dw==") + minutes) + ":" + if (sec > 10) sec.toString() else StringDecoder.decode("dw==") + sec)
    }

    override fun onFinish() {
      // 计时结束时执行的操作（这里不会被执行）
    }
  }
  /**
   * Tracks whether the timer is ticking, so that the image button toggles between start and cancel
   * and the reset dialog can clear it.
   */
  private var timerRunning = false

  override fun onDestroy() {
    super.onDestroy()
    // Stops the ticks, which would otherwise go on writing into the binding after the screen is
    // gone.
    timer.cancel()
  }

  /**
   * Holds the one shared copy of the four teams. The click, swipe, reset, save and edit handlers
   * all read or change it in place.
   */
  private var teamList: MutableList<HappyPlayScoreView.teamData> = ArrayList()

  override fun initView() {
    // A missing extra becomes an empty string, which leads to an empty list below.
    val teamJsonString = intent.getStringExtra(StringDecoder.decode("")) ?: ""
    teamList = if (!StringUtils3.isEmpty(teamJsonString)) {
      Gson().fromJson(teamJsonString, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type) as MutableList<HappyPlayScoreView.teamData>
    } else {
      ArrayList()
    }
    // Expects at least four entries: an empty or shorter list makes these index reads throw.
    binding.name1.text = teamList[0].name
    binding.score1.text = teamList[0].score.toString()
    binding.big1.text = teamList[0].big.toString()
    // Color.parseColor throws IllegalArgumentException when the stored color string cannot be
    // parsed.
    binding.team1.setBackgroundColor(Color.parseColor(teamList[0].color))

    binding.name2.text = teamList[1].name
    binding.score2.text = teamList[1].score.toString()
    binding.big2.text = teamList[1].big.toString()
    binding.team2.setBackgroundColor(Color.parseColor(teamList[1].color))

    binding.name3.text = teamList[2].name
    binding.score3.text = teamList[2].score.toString()
    binding.big3.text = teamList[2].big.toString()
    binding.team3.setBackgroundColor(Color.parseColor(teamList[2].color))

    binding.name4.text = teamList[3].name
    binding.score4.text = teamList[3].score.toString()
    binding.big4.text = teamList[3].big.toString()
    binding.team4.setBackgroundColor(Color.parseColor(teamList[3].color))

    // Listeners are attached only after the labels are filled, so no handler runs against a
    // half-set screen.
    initClick()
    bindScoreListeners()
  }

  /**
   * Sets the starting images. The image button and the reset action later swap the image shown in
   * binding.img.
   */
  private fun loadImages() {
    Glide.with(this).load(StringDecoder.decode("")).into(binding.img)
    Glide.with(this).load(StringDecoder.decode("")).into(binding.refresh)
    Glide.with(this).load(StringDecoder.decode("")).into(binding.save)
    Glide.with(this).load(StringDecoder.decode("")).into(binding.edit)
    Glide.with(this).load(StringDecoder.decode("")).into(binding.big1Img)
    Glide.with(this).load(StringDecoder.decode("")).into(binding.big2Img)
    Glide.with(this).load(StringDecoder.decode("")).into(binding.big3Img)
    Glide.with(this).load(StringDecoder.decode("")).into(binding.big4Img)
  }

  private fun initClick() {
    // Toggles the clock, swapping the button image to match its state.
    binding.img.setOnClickListener {
      if (!timerRunning) {
        // 开始计时
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img)
        // Calling start again after a cancel gives an immediate tick, and elapsedSeconds carries
        // on from its last value.
        timer.start()
        timerRunning = true
      } else {
        // 取消计时
        Glide
            .with(this).load(StringDecoder.decode("")).into(binding.img)
        timer.cancel()
        timerRunning = false
      }
    }
    binding.refresh.setOnClickListener {
      // Each choice opens a confirmation dialog, and its lambda runs the actual reset.
      HappyResetDialog(this, object : HappyResetDialog.ResetCallback {
        override fun onReset() {
          // Clears the clock only; team scores and big counts are left as they are.
          HappyScoreTo0Dialog(this@HappyPlay4Activity, 3) {
            binding.timer.text = StringDecoder.decode("")
            timer.cancel()
            Glide.with(this@HappyPlay4Activity).load(StringDecoder.decode("")).into(binding.img)
            timerRunning = false
            elapsedSeconds = -1
          }.show()
        }

        // Zeroes the big counts in both the labels and teamList, leaving scores untouched.
        override fun onKeep() {
          HappyScoreTo0Dialog(this@HappyPlay4Activity, 2) {
            binding.big1.text = StringDecoder.decode("dw==")
            binding.big2.text = StringDecoder.decode("dw==")
            binding.big3.text = StringDecoder.decode("dw==")
            binding.big4.text = StringDecoder.decode("dw==")
            teamList[0].big = 0
            teamList[2].big = 0
            teamList[3].big = 0
            teamList[1].big = 0
          }.show()
        }

        // Zeroes the scores in both the labels and teamList, leaving big counts untouched.
        override fun onDiscard() {
          HappyScoreTo0Dialog(this@HappyPlay4Activity, 1) {
            binding.score1.text = StringDecoder.decode("dw==")
            binding.score2.text = StringDecoder.decode("dw==")
            binding.score3.text = StringDecoder.decode("dw==")
            binding.score4.text = StringDecoder.decode("dw==")
            teamList[0].score = 0
            teamList[1].score = 0
            teamList[2].score = 0
            teamList[3].score = 0
          }.show()
        }
      }).show()
    }
    binding.save.setOnClickListener {
      HappySaveDialog(this) {
        val currentTime = System.currentTimeMillis()
        val formattedTime = TimeUtils2.formatTime(currentTime)
        // The counter defaults to 1 and is stored plus one. The first save is numbered 1 and
        // leaves 2 for the next save.
        val count = MmkvCache
            .getInstance3(this).getInt(StringDecoder.decode(""), 1)
        MmkvCache
            .getInstance3(this).putInt(StringDecoder.decode(""), count + 1)
        val name = StringDecoder.decode("") + count
        // Passes the live teamList together with the formatted current time to the view model.
        val countData = HappyPlayScoreView.countData(name, formattedTime, teamList)
        HappyPlayViewModel().addCountData(this, countData)
      }.show()
    }

    binding.edit.setOnClickListener {
      // Serializes the current teamList, so the edit screen starts from the scores as they stand
      // now.
      val intent2 = Intent(this, HappyPlayEditActivity::class.java).apply {
        putExtra(StringDecoder.decode(""), Gson().toJson(teamList))
      }
      startActivity(intent2)
      // Closing this screen ends it, and onDestroy then cancels the timer.
      finish()
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun bindScoreListeners() {
    // 为四个团队添加加分和扣分的监听
    binding.team1.setOnClickListener {
      // Caps the score at 99, so a tap at 99 changes nothing.
      if (teamList[0].score == 99) return@setOnClickListener
      teamList[0].score++
      binding.score1.text = teamList[0].score.toString()
    }
    // Records which panel is being touched, because handleTouch decides which team to change by
    // comparing currentView.
    binding.team1.setOnTouchListener { v, event ->
      currentView = v
      handleTouch(event)
    }

    binding.team2.setOnClickListener {
      if (teamList[1].score == 99) return@setOnClickListener
      teamList[1].score++
      binding.score2.text = teamList[1].score.toString()
    }
    binding.team2.setOnTouchListener { v, event ->
      currentView = v
      handleTouch(event)
    }

    binding.team3.setOnClickListener {
      if (teamList[2].score == 99) return@setOnClickListener
      teamList[2].score++
      binding.score3.text = teamList[2].score.toString()
    }
    binding.team3.setOnTouchListener { v, event ->
      currentView = v
      handleTouch(event)
    }

    binding.team4.setOnClickListener {
      if (teamList[3].score == 99) return@setOnClickListener
      teamList[3].score++
      binding.score4.text = teamList[3].score.toString()
    }
    binding.team4.setOnTouchListener { v, event ->
      currentView = v
      handleTouch(event)
    }
  }

  private var downX = 0f
  private var downY = 0f

  // 设置滑动阈值
  private val swipeThreshold = 50 // 可以根据需求调整
  private val swipeVelocityThreshold = 50

  private lateinit var gestureDetector: GestureDetector
  private var currentView: View? = null

  // 处理触摸事件，确保滑动和滚动区分
  private fun handleTouch(event: MotionEvent): Boolean {
    // Returns true only when it handles a horizontal swipe itself. Otherwise it returns false so
    // the panel's own touch handling, and with it the tap click, still runs.
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        downY = event.y
        gestureDetector.onTouchEvent(event)
        // Returning false lets the panel keep seeing the gesture, so a plain tap can still end in
        // a click.
        return false
      }

      MotionEvent.ACTION_MOVE -> {
        // 如果触摸手势已经被gestureDetector识别为滑动事件，则不再处理其他逻辑
        return gestureDetector.onTouchEvent(event)
      }

      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        // 记录移动的距离
        val dx = event.x - downX
        val dy = event.y - downY

        // 水平滑动事件处理：如果水平移动距离大于垂直移动距离，并且大于滑动阈值
        if (Math.abs(dx) > swipeThreshold && Math.abs(dx) > Math.abs(dy)) {
          when (currentView) {
            // Scores stop at -99 on the way down, mirroring the cap of 99 on the way up.
            binding.team1 -> if (teamList[0].score != -99) {
              teamList[0].score--
              binding.score1.text = teamList[0].score.toString()
            }

            binding.team2 -> if (teamList[1].score != -99) {
              teamList[1].score--
              binding.score2.text = teamList[1].score.toString()
            }

            binding.team3 -> if (teamList[2].score != -99) {
              teamList[2].score--
              binding.score3.text = teamList[2].score.toString()
            }

            binding.team4 -> if (teamList[3].score != -99) {
              teamList[3].score--
              binding.score4.text = teamList[3].score.toString()
            }
          }
          // Consuming the release keeps the panel from also counting the swipe as a tap.
          return true // 表示事件已处理
        }

        // 其他情况下不做处理，确保滚动事件正常传递
        return false
      }

      else -> return gestureDetector.onTouchEvent(event)
    }
  }

  // GestureDetector的手势监听器
  inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
    private val SWIPE_THRESHOLD = 30 // 设置滑动手势的最小距离
    private val SWIPE_VELOCITY_THRESHOLD = 30 // 设置滑动手势的最小速度

    /**
     * Looks for a horizontal fling with a distance and speed over 30 and then acts on the team
     * whose panel is the activity's focused view.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
      var result = false
      // A fling reported without its start or end event is ignored.
      if (e1 == null || e2 == null) return false

      try {
        val diffX = e2.x - e1.x
        val diffY = e2.y - e1.y

        // 滑动是否是水平方向并且符合速度和距离要求
        if (Math.abs(diffX) > Math.abs(diffY)) {
          if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
            // 检查当前焦点位于哪个团队视图
            when (currentFocus) {
              binding.team1 -> if (teamList[0].score > 0) {
                teamList[0].score--
                binding.score1.text = teamList[0].score.toString()
              }

              binding.team2 -> if (teamList[1].score > 0) {
                teamList[1].score--
                binding.score2.text = teamList[1].score.toString()
              }

              binding.team3 -> if (teamList[2].score == -99) {
                teamList[2].score--
                binding.score3.text = teamList[2].score.toString()
              }
            }
            // Set for any fling that passes the thresholds, even when no team panel matched.
            result = true
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return result
    }
  }
}
