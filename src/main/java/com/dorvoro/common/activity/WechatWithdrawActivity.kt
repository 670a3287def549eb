/*
 * Runs a withdrawal screen: it wires the back, withdraw and transfer buttons, logs page events,
 * passes the launch intent to WidgetRequestManager and starts loading ads. Both action buttons
 * follow one path. The first tap shows an ad through AdManager3, and when that ad fails or closes,
 * showEmptyState swaps the money image and slides the notification in. From then on the emptyShown
 * flag makes further taps show a toast instead of another ad. The animator is kept in a field so
 * onDestroy can clear its listeners and cancel it.
 */
package com.dorvoro.common.activity

import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import com.dorvoro.common.R
import com.dorvoro.common.databinding.ActivityWechatWithdrawBinding
import com.branevan.relaxbaseui.base.BaseActivity
import unnamed.AdLoader
import unnamed.AdManager3
import unnamed.DimensionUtils2
import unnamed.EcpmCallback
import unnamed.EventReporter5
import unnamed.StringDecoder
import unnamed.WidgetRequestManager

class WechatWithdrawActivity : BaseActivity<ActivityWechatWithdrawBinding>(R.layout.activity_wechat_withdraw) {

    private val pageId = StringDecoder.decode("")
    /**
     * Stays false until showEmptyState runs and is never reset, so the empty state lasts for the
     * life of this activity instance.
     */
    private var emptyShown = false
    private var animator: ValueAnimator? = null


    override fun initData(savedInstanceState: Bundle?) {
        binding.tvTitle.text = StringDecoder.decode("")
        binding.btnBack.setOnClickListener { finish() }
        binding.btnWithdraw.setOnClickListener {
            EventReporter5.logEvent(pageId, StringDecoder.decode(""))

            if (emptyShown) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                showWithdrawDialog()
            }
        }

        // Same logic as the withdraw button; only the event name passed to logEvent differs.
        binding.btnTransfer.setOnClickListener {
            EventReporter5.logEvent(pageId, StringDecoder.decode(""))

            if (emptyShown) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                showWithdrawDialog()
            }
        }

        EventReporter5.logSingle(pageId)

        WidgetRequestManager(this).handleDeepLink(intent, this)

        loadAds()
    }

    private fun loadAds() {
        // Without a bid for the first slot, fall back to the feed ad in the second container
        AdLoader.load(StringDecoder.decode(""), this, binding.splashAdContainer, object : EcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                if (ecpm == null) {
                    loadFeedAd()
                } else {
                    AdLoader.show(StringDecoder.decode(""), this@WechatWithdrawActivity, binding.splashAdContainer, object : AdManager3.AdCallback {
                        // A failed or closed first slot both hand over to loadFeedAd, so the
                        // second container is tried in either case.
                        override fun onFailed() = loadFeedAd()
                        override fun onClosed(code: Int?) = loadFeedAd()
                        override fun onReward(code: Int?) {}
                    })
                }
            }
        })

        // Called without waiting for the first load's callback, so this request for the second
        // container runs alongside the first slot's bid.
        AdLoader.show(StringDecoder.decode(""),this, binding.secondSplashAdContainer)
    }

    private fun loadFeedAd() {
        AdLoader.load(StringDecoder.decode(""), this, binding.secondSplashAdContainer, object : EcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                // A null ecpm ends the chain here: nothing is shown and no further fallback runs.
                if (ecpm != null) {
                    AdLoader.show(StringDecoder.decode(""), this@WechatWithdrawActivity, binding.secondSplashAdContainer, object : AdManager3.AdCallback {
                        override fun onFailed() {}
                        override fun onClosed(code: Int?) {}
                        override fun onReward(code: Int?) {}
                    })
                }
            }
        })
    }

    private fun showEmptyState() {
        emptyShown = true
        binding.ivMoney.setImageResource(R.mipmap.img_page_wechat_money_empty)
        // Slide the notification down from above its own height
        animator = ValueAnimator.ofInt(-binding.ivNotification.height, DimensionUtils2.dpToPx(this, 7)).apply {
            interpolator = AccelerateInterpolator()
            duration = 360.toLong()
            addUpdateListener { anim ->
                val value = anim.animatedValue as Int
                binding.ivNotification.translationY = value.toFloat()
            }
            addListener(object : AnimatorListenerAdapter() {})
            start()
        }
    }

    private fun showWithdrawDialog() {
        AdManager3.showAdOrFail(this, StringDecoder.decode(""), object : AdManager3.AdCallback {
            // onReward is empty, so only a failure or a close leads to the empty state.
            override fun onFailed() = showEmptyState()
            override fun onClosed(code: Int?) = showEmptyState()
            override fun onReward(code: Int?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are cleared before cancel, so the cancelled animation sends no further
        // callbacks that touch the binding after destruction.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
    }
}
