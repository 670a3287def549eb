/*
 * Hosts a five-in-a-row board and an elapsed-time clock; the launching intent supplies the board
 * size, theme colour, background and mode. initViews runs initBoard first, which styles the
 * screen, starts the clock, registers the board callback and sets mode and grid size. Next,
 * loadImages reads the board's humanPlayer to decide which stone image and colour text go on each
 * side, and then the buttons are wired. The new-game button and the callback's onRestart repeat
 * the same restart: reset the board, refresh the avatars in mode 1, cancel the timer, zero the
 * count and start a new timer.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.ActivityStepFiveChessBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.ChessBoardView
import unnamed.StringDecoder

/**
 * @Description: 五子棋游戏Activity
 */
class StepFiveChessActivity : BaseActivity<ActivityStepFiveChessBinding>() {

    /**
     * Every restart path cancels this timer before startTimer replaces it, so only one ticker
     * increments elapsedSeconds at a time.
     */
    private var timer: CountDownTimer? = null
    /**
     * Seconds since the current game's clock started. Readers split it into minutes (value / 60)
     * and seconds (value % 60), so 125 shows as 2 and 5.
     */
    var elapsedSeconds = 0

    override fun inflateBinding(): ActivityStepFiveChessBinding {
        return ActivityStepFiveChessBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * initBoard must come first so the board is configured before loadImages reads its
     * humanPlayer.
     */
    override fun initViews() {
        initBoard()
        loadImages()
        setupClickListeners()
    }

    // 设置点击监听器
    private fun setupClickListeners() {
        // Undo is handled entirely by the board, and the clock keeps running.
        binding.stepFiveChessRegret.setOnClickListener {
            binding.stepFiveChessBoard.undo()
        }

        // Leaves the game by finishing the activity.
        binding.stepFiveChessBack.setOnClickListener {
            finish()
        }

        // The board is reset before humanPlayer is read, so the avatars follow the side the board
        // holds after the reset.
        binding.stepFiveChessNew.setOnClickListener {
            binding.stepFiveChessBoard.reset()

            // 更换头像并设置颜色文字
            val numright = intent.getIntExtra(StringDecoder.decode(""), -1)
            // Only mode 1 swaps avatars. In any other mode, including the default -1 when the
            // extra is absent, the avatar views keep their images.
            if(numright == 1){
                val selectedChoice = binding.stepFiveChessBoard.humanPlayer
                // A humanPlayer of 1 loads one image pair into slots 1 and 2, and any other value
                // loads the pair the other way round. The colour labels are rewritten in both
                // cases.
                if(selectedChoice == 1){
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                    binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                }else{
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                    binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                }
            }

            // 停止旧的计时器并重新开始
            timer?.cancel()
            elapsedSeconds = 0
            binding.stepFiveChessTimer.text = StringDecoder.decode("")
            startTimer()
        }

        // Resigning is routed by the mode extra: 1 calls showPveLoser, and anything else,
        // including the default -1, calls showPvpLoser.
        binding.stepFiveChessLose.setOnClickListener {
            val mode = intent.getIntExtra(StringDecoder.decode(""), -1)
            if(mode == 1){
                // PVE模式：玩家认输
                binding.stepFiveChessBoard.showPveLoser()
            }else{
                // PVP模式：认输
                binding.stepFiveChessBoard.showPvpLoser()
            }
        }
    }

    // 启动计时器
    private fun startTimer() {
        // The duration of Long.MAX_VALUE with a 1000 ms interval means onFinish is not reached in
        // practice. The timer serves only as a one-second ticker, and time is counted up in
        // elapsedSeconds rather than read from millisUntilFinished.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick adds one second, and the label is then rewritten as minutes and
                // seconds; for example, 61 ticks give 1 and 1.
                elapsedSeconds++
                binding.stepFiveChessTimer.text = String.format(StringDecoder.decode(""), elapsedSeconds / 60, elapsedSeconds % 60)
            }

            override fun onFinish() {
                // Not used
            }
        }
        // The field is assigned before start so that later cancel calls reach this instance.
        timer?.start()
    }

    // 加载图片资源
    private fun loadImages() {
        val intent = intent
        // Read once here to decide whether the avatar, clock and timer-container images are
        // loaded.
        val numright = intent.getIntExtra(StringDecoder.decode(""), -1)

        Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBack)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessRegret)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessNew)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessLose)
            // These five images load in every mode; the rest load only in mode 1.
            Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeople)

            // 根据游戏模式加载相应的头像和文字
            if(numright == 1){
                // PVE模式：根据玩家选择加载头像
                val selectedChoice = binding.stepFiveChessBoard.humanPlayer
                if(selectedChoice == 1){
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                    binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                }else{
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                    Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                    binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                    binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                }

                // The clock icon and the timer container get images only in mode 1.
                Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessTimerClock)
                Glide.with(this).load(StringDecoder.decode("")).into(binding.stepFiveChessTimerContainer)
            }
    }

    // 初始化棋盘和背景
    private fun initBoard() {
        val intent = intent
        val style = intent.getIntExtra(StringDecoder.decode(""), -1)
        val numright = intent.getIntExtra(StringDecoder.decode(""), -1)
        // The cast throws if the extra is missing or of another type, so the launcher must pass a
        // StepFiveChessViewData.
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as StepFiveChessViewData
        GlideUtils.loadBackground(data.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException on an unparsable string, so themeColor
        // must hold a valid colour.
        binding.stepFiveChessTitle.setTextColor(Color.parseColor(data.themeColor))
        binding.stepFiveChessTimer.setTextColor(Color.parseColor(data.themeColor))
        // The clock starts once the screen is styled, before any move is played.
        startTimer()

        // 设置游戏回调
        binding.stepFiveChessBoard.setGameCallback(object : ChessBoardView.GameCallback {
            // Called by the board to restart, and it repeats the new-game button's steps. It
            // re-reads the mode extra instead of using the numright read in initBoard.
            override fun onRestart() {
                // 重新开始游戏
                binding.stepFiveChessBoard.reset()

                // 更换头像并设置颜色文字
                val numright = intent.getIntExtra(StringDecoder.decode(""), -1)
                if(numright == 1){
                    val selectedChoice = binding.stepFiveChessBoard.humanPlayer
                    if(selectedChoice == 1){
                        Glide.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                        Glide.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                        binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                        binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                    }else{
                        Glide.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess2)
                        Glide.with(this@StepFiveChessActivity).load(StringDecoder.decode("")).into(binding.stepFiveChessBackPeopleChess1)
                        binding.stepFiveChessBackPeopleColor1.text = StringDecoder.decode("")
                        binding.stepFiveChessBackPeopleColor2.text = StringDecoder.decode("")
                    }
                }

                // 停止旧的计时器并重新开始
                timer?.cancel()
                elapsedSeconds = 0
                binding.stepFiveChessTimer.text = StringDecoder.decode("")
                startTimer()
            }

            // Called by the board to leave the game.
            override fun onExit() {
                // 退出游戏
                finish()
            }

            // Cancelling first freezes elapsedSeconds, so the returned text is the final time of
            // the game.
            override fun getMessage(): String {
                // 停止计时器并返回用时
                timer?.cancel()
                val timeText = String.format(StringDecoder.decode(""), elapsedSeconds / 60, elapsedSeconds % 60)
                return timeText
            }
        })

        // Mode 1 calls setMode(true) and keeps the colour labels visible. Other modes hide the
        // text and colour labels and call setMode(false).
        if(numright == 1){
            binding.stepFiveChessBoard.setMode(true)
            binding.stepFiveChessTitle.text = StringDecoder.decode("")
            // ----------------------以下为棋盘尺寸设置-------------------------
            // style有四种参数：9，13，15，19，分别设置不同尺寸的棋盘
            // ---------------------------------------------------------------
            when (style) {
                9 -> {
                    binding.stepFiveChessBoard.rows = 10
                    binding.stepFiveChessBoard.cols = 10
                }
                13 -> {
                    binding.stepFiveChessBoard.rows = 14
                    binding.stepFiveChessBoard.cols = 14
                }
                19 -> {
                    binding.stepFiveChessBoard.rows = 20
                    binding.stepFiveChessBoard.cols = 20
                }
                15 -> {
                    binding.stepFiveChessBoard.rows = 16
                    binding.stepFiveChessBoard.cols = 16
                }
            }

        }else{
            binding.stepFiveChessTitle.text = StringDecoder.decode("")
            // These four labels are hidden only in this branch, which holds for every mode value
            // except 1.
            binding.stepFiveChessBackPeopleText1.visibility = View.GONE
            binding.stepFiveChessBackPeopleText2.visibility = View.GONE
            binding.stepFiveChessBackPeopleColor1.visibility = View.GONE
            binding.stepFiveChessBackPeopleColor2.visibility = View.GONE
            binding.stepFiveChessBoard.setMode(false)
            // ----------------------以下为棋盘尺寸设置-------------------------
            // style有四种参数：9，13，15，19，分别设置不同尺寸的棋盘
            // ---------------------------------------------------------------
            when (style) {
                9 -> {
                    binding.stepFiveChessBoard.rows = 10
                    binding.stepFiveChessBoard.cols = 10
                }
                13 -> {
                    binding.stepFiveChessBoard.rows = 14
                    binding.stepFiveChessBoard.cols = 14
                }
                19 -> {
                    binding.stepFiveChessBoard.rows = 20
                    binding.stepFiveChessBoard.cols = 20
                }
                15 -> {
                    binding.stepFiveChessBoard.rows = 16
                    binding.stepFiveChessBoard.cols = 16
                }
            }

        }
    }
}
