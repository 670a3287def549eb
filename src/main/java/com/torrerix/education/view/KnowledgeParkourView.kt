/*
 * Hosts a timed running game whose settings come from a JSON string. After layout it loops three
 * animations in sync, and once per loop, when the obstacle passes a pixel threshold, it opens the
 * answer screen. The ViewModel's game state starts, resumes or pauses those animations and swaps
 * the player image between an animated GIF and a still bitmap. The answer screen's outcome comes
 * back through the shared pendingAction, which onResume turns into a fade feedback animation and a
 * round change. setDataJson must run before setupView, because initParkourView reads gameData, and
 * onDestroy saves state through the cacheStore that initParkourView opens.
 */
package com.torrerix.education.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewKnowledgeParkourBinding
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.DensityUtils
import unnamed.MmkvUtils
import unnamed.oO8u30070u30070zycz

class KnowledgeParkourView : JsonBaseView {
    /**
     * Tied to the main looper, so the countdown runnable can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countdown = 3
    companion object {
        const val STATE_IDLE = 0
        const val STATE_ANIMATE = 1
        const val STATE_FINISH = 2
        /**
         * Kept in the companion, so all instances share one value; onResume consumes it and
         * initParkourView clears it.
         */
        var pendingAction = -1  // -1: 无，0: 答错，1: 答对，2: 退出
    }
    private lateinit var gameData: KnowledgeParkourViewData   // 这个就是 dataJson 解析出来的

    /**
     * Inflated without a parent; setupView attaches the root to this view.
     */
    private val binding by lazy {
        EducationViewKnowledgeParkourBinding.inflate(LayoutInflater.from(context))
    }

    // 创建 ViewModel
    private val viewModel: KnowledgeParkourViewModel by getActivity().viewModels()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private lateinit var cacheStore: MMKV

    /**
     * Starting from 3, the runnable shows 3, 2, 1 and 0, one second apart, then -1. On the -1 pass
     * it hides the tips box, calls stopGame and stops rescheduling, about four seconds after the
     * first post.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            binding.textView36.text = countdown.toString()
            if (countdown < 0) {
                binding.tipsBox.visibility = GONE
                viewModel.stopGame()
                return
            }
            countdown--
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * One set is reused for the view's whole life; cancel, start, pause and resume in the state
     * observer all act on it.
     */
    private val animatorSet = AnimatorSet()
    private val animDuration = 2500L

    private var answerLaunched = false

    /**
     * Converted to pixels once at construction; for example, 110 dp at density 3 is 330 px.
     */
    private val thresholdPx = DensityUtils.dp2px(110)

    private fun playBackgroundAnimations(width: Int) {
        // 初始位置
        binding.bgImage2.translationX = -width.toFloat()
        binding.iceImage1.translationX = -width.toFloat()
        // Shows a still frame of the player until the state turns START or RESUME.
        Glide.with(this).clear(binding.playerImage)

        Glide.with(binding.playerImage)
            .asBitmap()
            .load(gameData.playerMove)
            .into(binding.playerImage)

        // 背景动画 1
        val animBg1 = ObjectAnimator.ofFloat(binding.bgImage, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), 0f, -width.toFloat())
        animBg1.duration = animDuration
        animBg1.interpolator = LinearInterpolator()
        // All three animators run for 2500 ms with linear timing and repeat forever, so they stay
        // in step loop after loop.
        animBg1.repeatCount = ValueAnimator.INFINITE

        // 背景动画 2
        val animBg2 = ObjectAnimator.ofFloat(binding.bgImage2, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), width.toFloat(), 0f)
        animBg2.duration = animDuration
        animBg2.interpolator = LinearInterpolator()
        animBg2.repeatCount = ValueAnimator.INFINITE

        // 冰块动画，同时作为判断触发
        val animBlock = ObjectAnimator.ofFloat(binding.iceImage1, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), width.toFloat(), 0f)
        animBlock.duration = animDuration
        animBlock.interpolator = LinearInterpolator()
        animBlock.repeatCount = ValueAnimator.INFINITE

        // 在冰块动画中加监听器，每帧检查位置
        animBlock.addUpdateListener { anim ->
            val value = anim.animatedValue as Float

            // 冰块重新回到右侧时，允许下一次触发
            if (value >= width * 0.8f && answerLaunched) {
                answerLaunched = false
                binding.iceImage1.alpha = 1f
            }
            if (answerLaunched) return@addUpdateListener  // 防止多次触发
            if (value <= thresholdPx) {
                // 触发动作
                viewModel.resetAnswer()
                val intent = Intent(context, KnowledgeParkourAnswerActivity::class.java).apply {
                    // The current index falls back to 0 when the LiveData holds no value yet.
                    putExtra(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), viewModel.currentIndex.value ?: 0)
                    putExtra(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), gameData)
                    putExtra(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), 0)
                }
                context.startActivity(intent)
                answerLaunched = true
            }
        }

        // 三个动画同时播放
        animatorSet.playTogether(animBg1, animBg2, animBlock)
        // Registered once per call to this method, against the activity's lifecycle.
        viewModel.gameState.observe(getActivity()) { gameState ->
            when (gameState) {
                KnowledgeParkourViewModel.GameState.START -> {
                    // Cancelling first makes START always replay from the beginning, while RESUME
                    // continues from the paused position.
                    animatorSet.cancel()
                    animatorSet.start()
                    Glide.with(this).clear(binding.playerImage)
                    Glide
                        .with(this)
                        .asGif()
                        .load(gameData.playerMove)
                        .into(binding.playerImage)
                }
                KnowledgeParkourViewModel.GameState.RESUME -> {
                    animatorSet.resume()
                    Glide.with(this).clear(binding.playerImage)
                    Glide
                        .with(this)
                        .asGif()
                        .load(gameData.playerMove)
                        .into(binding.playerImage)
                }
                KnowledgeParkourViewModel.GameState.STOP -> {
                    animatorSet.pause()
                    Glide.with(this).clear(binding.playerImage)
                    Glide
                        .with(binding.playerImage)
                        .asBitmap()
                        .load(gameData.playerMove)
                        .into(binding.playerImage)
                }
                else -> {}
            }
        }

        // The countdown only begins once the width is known and the animators are built.
        handler.post(countdownTask)
    }

    // View 构造函数
    constructor(context: Context) : super(context)

    private fun initParkourView() {
        pendingAction = -1
        // Must be assigned here, because onDestroy writes through it.
        cacheStore = MmkvUtils.getMmkv(context, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
        GlideUtils.load(context, binding.bgImage, gameData.gameBg)
        GlideUtils.load(context, binding.bgImage2, gameData.gameBg)
        GlideUtils.load(context, binding.iceImage1, gameData.obstacle)
        // Deferred so that measuredWidth comes from a completed layout rather than being 0.
        binding.root.post {
            playBackgroundAnimations(binding.root.measuredWidth)
        }
        binding.backNav.setOnClickListener {
            getActivity().finish()
        }
        binding.tipsBox.setOnClickListener {

        }
        val tipsJson = context.assets.open(oO8u30070u30070zycz.`O8〇oO8〇88zycz`("")).use { stream ->
            String(stream.readBytes(),Charsets.UTF_8)
        }
        viewModel.setTips(tipsJson)
        // The cached string is read lazily through the lambda, so the ViewModel decides when to
        // use it.
        viewModel.loadCache {
            cacheStore.getString(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), null)
        }
    }

    override fun onDataRefresh() {

    }

    override fun onResume() {
        when (pendingAction) {
            // A wrong answer plays three fading pulses, then starts the next round.
            0 -> playFeedbackAnimation(binding.iceImage1, false) {
                viewModel.nextRound()
            }
            1 -> playFeedbackAnimation(binding.iceImage1, true) {
                // A correct answer fades once, then finishes the current round before starting the
                // next.
                viewModel.finishRound()
                viewModel.nextRound()
            }
            2 -> {
                getActivity().finish()
            }
        }
        // Cleared so that a later resume does not replay the same outcome.
        pendingAction = -1
    }

    override fun setupView() {
        addView(binding.root)
        initParkourView()
    }

    override fun setDataJson(dataJson: String) {
        // Must run before setupView, since initParkourView and the animations read gameData.
        gameData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }


    override fun onDestroy() {
        // 停止动画
        animatorSet.cancel()
        viewModel.resetAnswer()
        // Removing the runnable stops a pending countdown tick from running after the view is
        // destroyed.
        handler.removeCallbacks(countdownTask)
        viewModel.saveState { cacheStore.putString(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), it) }
    }

    private fun playFeedbackAnimation(view: View, isCorrect: Boolean, onEnd: () -> Unit) {
        // The correct path animates 1 to 0 once. The wrong path has six keyframes: over 1000 ms
        // they make five segments of 200 ms each, ending at 0.
        val animator = if (isCorrect) {
            ObjectAnimator.ofFloat(view, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), 1f, 0f)
        } else {
            ObjectAnimator.ofFloat(view, oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""), 1f, 0f, 1f, 0f, 1f, 0f)
        }

        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()

        // onEnd runs only after the animation finishes, so the round changes after the feedback is
        // shown.
        animator.addListener(AnimationEndListener(onEnd))
        animator.start()
    }

}
