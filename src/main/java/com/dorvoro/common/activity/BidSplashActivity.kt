/*
 * Shows a splash ad for one position id and closes when the ad ends, fails or a timeout passes.
 * start stores the caller's callback in a shared companion field and launches the activity with
 * the position id as an extra; initData then runs showSplash. showSplash starts a timeout
 * coroutine, builds one listener, and either shows an ad the manager already holds or loads a new
 * AdLoader2 into binding.adContainer. closeSplash ends the paths that close the screen: it clears
 * the container, resets the loader and finishes the activity.
 */
package com.dorvoro.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorvoro.common.R
import com.dorvoro.common.databinding.ActivityBidSplashBinding
import com.branevan.relaxbaseui.base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdContainer
import unnamed.AdError
import unnamed.AdInfo
import unnamed.AdInstanceManager
import unnamed.AdListener
import unnamed.AdManager
import unnamed.AdRequest
import unnamed.AdLoader2
import unnamed.StringDecoder

class BidSplashActivity : BaseActivity<ActivityBidSplashBinding>(R.layout.activity_bid_splash) {

    /**
     * Loader for the current ad, set in either branch of showSplash; the listener shows it and
     * reads its result, and closeSplash resets it.
     */
    private var adHolder: AdLoader2? = null

    /**
     * Timeout coroutine; cancelled when an ad loads or fails, and in onDestroy.
     */
    private var splashJob: Job? = null

    companion object {
        /**
         * Shared by every instance and kept until the next start replaces it; it receives onReward
         * or onFailed.
         */
        var listener: AdManager.AdCallback? = null
        fun start(
            context: Context,
            positionId: String,
            adCallback: AdManager.AdCallback? = null
        ) {
            // Stored before startActivity so the callback is in place by the time showSplash runs.
            listener = adCallback
            context.startActivity(
                Intent(
                    context,
                    BidSplashActivity::class.java
                ).apply {
                    putExtra(
                        StringDecoder.decode(""),
                        positionId
                    )
                })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

        showSplash()

    }

    override fun onDestroy() {
        super.onDestroy()
        splashJob?.cancel()

    }


    private fun showSplash() {
        // A missing extra gives an empty position id, which is still passed to the manager and the
        // request.
        val positionId =
            intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // Timeout in milliseconds, 15000 when the intent has no such long extra.
        val skipTime =
            intent.getLongExtra(StringDecoder.decode(""), 15000)
        // Closes the splash if no ad has loaded within skipTime
        splashJob = lifecycleScope.launch {
            // delay is cancellable, so cancelling splashJob before it expires means closeSplash
            // never runs from here.
            delay(skipTime)
            closeSplash()
        }
        val adListener: AdListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onReward()
                closeSplash()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                splashJob?.cancel()
                listener?.onFailed()
                closeSplash()
            }

            override fun onAdInfoLoaded(info: AdInfo?) {}

            override fun onAdImpression() {
                super.onAdImpression()
            }

            // Nothing is done on a load error, so the splash stays open until the timeout closes
            // it.
            override fun onAdLoadFailed(error: AdError?) {
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Cancels the timeout first so a slow display is not cut off.
                splashJob?.cancel()
                adHolder?.show(this@BidSplashActivity)
            }

            override fun onAdNotShown() {
                super.onAdNotShown()
                listener?.onFailed()
                closeSplash()
            }

            override fun onAdDetailShown() {
                super.onAdDetailShown()
            }

            override fun onAdPlayFinished() {
                super.onAdPlayFinished()
                listener?.onReward()
                closeSplash()

            }

            override fun onAdShowFailed(error: AdError?) {
                super.onAdShowFailed(error)
                listener?.onFailed()
                closeSplash()
            }

            override fun onAdShown() {
                super.onAdShown()
                adHolder?.getAdResult()?.let {
                    // The result's price is converted to Int and kept on this listener for the
                    // reward call below.
                    it.price?.toInt()?.let { it1 ->
                        setPrice(
                            it1
                        )
                    }
                }
                adHolder?.getAdResult()?.let { it ->
                    it.enabled?.let {
                        setEnabled(
                            it
                        )
                    }
                }
                // Passes the stored price, which stays null if the result had no price.
                listener?.onReward(price)
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                closeSplash()
            }

            // These fields live on the anonymous listener, so each showSplash call starts with
            // both null.
            private var price: Int? = null

            fun getPrice(): Int? {
                return price
            }

            fun setPrice(Price: Int?) {
                price = Price
            }

            private var enabled: Boolean? = null

            fun getEnabled(): Boolean? {
                return enabled
            }

            fun setEnabled(Enabled: Boolean?) {
                enabled = Enabled
            }
        }
        // Ready path: adHolder is still taken from the manager so closeSplash can reset it.
        if (AdInstanceManager.isReady(positionId)) {
            adHolder = AdInstanceManager.getAd(positionId)
            adHolder?.adSetting?.setContainer(binding.adContainer)
            AdInstanceManager.setListener(positionId, adListener)
            AdInstanceManager.show(positionId, this, binding.adContainer)
        } else {
            // Load path: a new request and container; onAdLoaded shows the ad once it arrives.
            val requestAd = AdRequest(positionId)
            adHolder =
                AdLoader2(this@BidSplashActivity, requestAd, AdContainer().apply {
                    setContainer(binding.adContainer)
                })
            adHolder?.setListener(adListener)
            adHolder?.loadAd()
        }
    }

    private fun closeSplash() {
        // Views are cleared and the loader reset before finish, so nothing stays attached to the
        // closing activity.
        binding.adContainer.removeAllViews()
        adHolder?.reset()
        finish()
    }


}
