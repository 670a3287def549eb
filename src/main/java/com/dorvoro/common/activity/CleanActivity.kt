/*
 * Runs a timed cleaning screen driven by ad callbacks. A click logs an event and requests a reward
 * ad, and the ad failing or closing starts the cleaning phase. In that phase a five-second linear
 * animator fades the background gradient, counts a random amount down and fills the progress bar,
 * while a second animator spins the circle image. When the animator ends, both animators are
 * cancelled and the finish view is shown. Separately, on start, ads load in a chain: the first
 * container shows its ad, and the second container's ad is loaded after that one closes, fails or
 * reports no eCPM.
 */
package com.dorvoro.common.activity

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import com.dorvoro.common.R
import com.dorvoro.common.data.GradientData
import com.dorvoro.common.databinding.ActivityCleanBinding
import com.branevan.relaxbaseui.base.BaseActivity

import kotlin.random.Random

import unnamed.AdManager
import unnamed.AdManager3
import unnamed.DecimalTruncator
import unnamed.EcpmCallback
import unnamed.EventReporter5
import unnamed.StringDecoder
import unnamed.WidgetRequestManager

class CleanActivity : BaseActivity<ActivityCleanBinding>(R.layout.activity_clean) {

    /**
     * Length of the colour animation in milliseconds, so it also sets how long the countdown and
     * progress bar take.
     */
    private val duration = 5000L
    private val pageName = StringDecoder.decode("")

    /**
     * Kept so cancelAnimations can stop them later; both stay null until startAnimations runs.
     */
    private var colorAnimator: ValueAnimator? = null
    private var rotateAnimator: ObjectAnimator? = null

    override fun initView(savedInstanceState: Bundle?) {

        /** 事件 */
        getBinding().btnClean.setOnClickListener {

            EventReporter5.logEvent(pageName, StringDecoder.decode(""))

           showRewardAd()

        }
        EventReporter5.logSingle(pageName)

        val wrm = WidgetRequestManager(this)
        wrm.handleDeepLink(intent, this)

        loadAds()


    }

    /**  广告机制 */
    private fun showRewardAd() {
        // Failure and close both start cleaning, so it runs whether or not an ad appears; onShown
        // does nothing, so a shown ad delays cleaning until it is closed.
        AdManager3.showAdOrFail(
            this,
            StringDecoder.decode(""),
            object : AdManager3.AdCallback {
                override fun onFailed() {
                    beginCleaning()
                }

                override fun onClosed(i: Int?) {
                    beginCleaning()
                }

                override fun onShown(i: Int?) {
                }
            })
    }


    private fun updateGradientFrame(
        fromColors: Array<Int>,
        toColors: Array<Int>,
        activity: CleanActivity,
        amount: Double,
        animation: ValueAnimator
    ) {
        // Under the LinearInterpolator, the fraction grows evenly from 0 to 1 over the animation's
        // duration.
        val progress = animation.animatedFraction
        val currentColors = IntArray(fromColors.size)

        for (i in fromColors.indices) {
            // Each gradient stop blends on its own, so toColors must be at least as long as
            // fromColors.
            currentColors[i] = ArgbEvaluator().evaluate(progress, fromColors[i], toColors[i]) as Int
        }

        val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                currentColors
            )

        activity.getBinding().viewCleaning.setBackground(gradientDrawable)

        // The shown amount shrinks linearly, truncated to one decimal; for example, amount 180.0
        // at progress 0.25 gives 135.0. At the end a fixed decoded text replaces the number.
        activity.getBinding().tvSize.text = if (progress >= 1f) StringDecoder.decode("") else DecimalTruncator.instance.truncateDecimal(
            (amount * (1 - progress)),
            1
        )
        activity.getBinding().progressBar.setProgress(progress)
        // The logo swaps to the green image once the animation is half done.
        activity.getBinding().ivLogo.setImageResource(if (progress >= 0.5) R.mipmap.img_page_cleaning_green_logo else R.mipmap.img_page_cleaning_logo)

    }

    private fun startAnimations() {
        val start = GradientData(
             Color.parseColor(StringDecoder.decode("")), Color.parseColor(
                 StringDecoder.decode("")
             ))
        val end = GradientData(
             Color.parseColor(StringDecoder.decode("")), Color.parseColor(
                 StringDecoder.decode("")
             ))

        val startColor = arrayOf(start.startColor, start.endColor)
        val endColor = arrayOf(end.startColor, end.endColor)
        // The upper bound is exclusive, so the counted amount lies in [150, 200).
        val random = Random.nextDouble(150.0, 200.0)
        colorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {

            interpolator = LinearInterpolator()
            // This is qualified because inside apply a bare duration would refer to the animator's
            // own property.
            duration = this@CleanActivity.duration

            addUpdateListener  {
                updateGradientFrame(startColor, endColor, this@CleanActivity, random, it)
            }

            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {

                }

                // Only a natural end reaches here, because cancelAnimations removes this listener
                // before cancelling.
                override fun onAnimationEnd(animation: Animator) {
                    showCleanResult()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            start()
        }
        // Turns once per second and repeats until cancelAnimations stops it.
        rotateAnimator = ObjectAnimator.ofFloat(getBinding().ivCircle, StringDecoder.decode(""), 0f, 360f).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    private fun loadAds() {
        AdManager.load(StringDecoder.decode(""), this,getBinding().splashAdContainer,object  : EcpmCallback{
            override fun onAdEcpm(i: Int?) {
                // With no eCPM, the first ad is skipped and the chain moves straight to the second
                // container.
                if (i == null) {
                    loadBannerAd()
                    return
                }

                AdManager.show(StringDecoder.decode(""),this@CleanActivity,getBinding().splashAdContainer,object : AdManager3.AdCallback{
                    override fun onClosed(i: Int?) {
                        loadBannerAd()
                    }

                    override fun onFailed() {
                        loadBannerAd()
                    }

                    override fun onShown(i: Int?) {
                    }
                })

            }

        })

        // This preload starts right away, alongside the first load, not after it.
        AdManager.preload(StringDecoder.decode(""),this,getBinding().secondSplashAdContainer)
    }

    private fun cancelAnimations() {
        colorAnimator?.apply {
            removeAllUpdateListeners()
            // Listeners must be removed before cancel, since cancel would otherwise fire
            // onAnimationEnd and call showCleanResult again.
            removeAllListeners()
            cancel()
        }
        rotateAnimator?.apply {
            removeAllListeners()
            cancel()
        }
    }

    private fun beginCleaning() {

        // Hides the waiting view so only the animated cleaning view is visible.
        getBinding().viewCleanWait.visibility = View.GONE
        getBinding().viewCleaning.visibility = View.VISIBLE
        startAnimations()
    }

    private fun showCleanResult() {
        // Stops the infinite rotation, which would otherwise keep running behind the finish view.
        cancelAnimations()
        getBinding().viewCleaning.visibility = View.GONE
        getBinding().viewCleaningFinish.visibility = View.VISIBLE
    }

    private fun loadBannerAd() {
        AdManager.load(StringDecoder.decode(""), this,getBinding().secondSplashAdContainer,object  : EcpmCallback{
            override fun onAdEcpm(i: Int?) {
                // This is the last step of the ad chain, so with no eCPM the second container
                // stays empty.
                if (i == null) {
                    return
                }

                AdManager.show(StringDecoder.decode(""),this@CleanActivity,getBinding().secondSplashAdContainer,object : AdManager3.AdCallback{
                    override fun onClosed(i: Int?) {

                    }

                    override fun onFailed() {

                    }

                    override fun onShown(i: Int?) {

                    }
                })

            }

        })
    }

}
