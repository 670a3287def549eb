/*
 * Shows an ad for a position passed in the launch intent and reports each stage of the ad to a
 * shared JSON callback. The companion's start stores the callback and launches the activity, and
 * onCreate finds the container and starts loading. A listener registered with BannerAdManager
 * fills one JSONObject with a numeric status, adding price and source details when the ad is
 * shown, and sends that object to the callback. Load failure, show failure, render failure,
 * dismissal, closing and skipping each end in closeAd, which clears the container, resets the
 * holder and finishes.
 */
package com.branevan.game.business.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.business.R
import org.json.JSONObject
import unnamed.AdError2
import unnamed.AdInfo2
import unnamed.AdListener
import unnamed.AdLoader2
import unnamed.BannerAdManager
import unnamed.JsonCallback
import unnamed.StringDecoder

/**
 * 开屏页面
 */
class BidSplashActivity : AppCompatActivity(R.layout.activity_bid_splash) {

    companion object {
        /**
         * Kept in the companion, so start replaces it on each launch and only the latest caller
         * receives events.
         */
        var adCallback: JsonCallback? = null

        fun start(context: Context, adPosition: String, adCallback: JsonCallback? = null) {
            this.adCallback = adCallback
            val intent = Intent(context, BidSplashActivity::class.java)
            // loadAd reads the position back with the same decoded key, so the two calls must stay
            // in step.
            intent.putExtra(StringDecoder.decode(""), adPosition)
            context.startActivity(intent)
        }
    }

    private lateinit var adContainer: ViewGroup
    private var adHolder: AdLoader2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun loadAd() {
        // A missing extra falls back to an empty position instead of null.
        val adPosition = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // Each listener event adds to this one object and sends it again, so values put by earlier
        // events stay in later callbacks unless overwritten.
        val json = JSONObject()
        json.put(StringDecoder.decode(""), adPosition)
        // Fetched first so the container can be set on its settings; onAdLoaded fetches the holder
        // again before showing.
        adHolder = BannerAdManager.getAdView(adPosition)
        adHolder?.getAdSetting()?.setContainer(adContainer)
        BannerAdManager.setAdListener(adPosition, object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Status 1 reaches the callback before show is requested.
                json.put(StringDecoder.decode(""), 1)
                adCallback?.callback(json)
                // 显示广告
                adHolder = BannerAdManager.getAdView(adPosition)
                adHolder?.show(this@BidSplashActivity)
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                json.put(StringDecoder.decode(""), 2)
                adCallback?.callback(json)
                closeAd()
            }

            override fun onAdShown() {
                super.onAdShown()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                json.put(StringDecoder.decode(""), 4)
                // Each detail is added only when every call in its chain returns non-null, so
                // missing values are left out rather than written as null.
                adHolder?.getAdResult()?.getPrice()?.toInt()?.let {
                    json.put(StringDecoder.decode(""), it)
                }
                adHolder?.getAdResult()?.getEnabled()?.let {
                    json.put(StringDecoder.decode(""), it)
                }
                adHolder?.getBidInfo()?.getRealSourceType()?.let {
                    json.put(StringDecoder.decode(""), it)
                }
                adHolder?.getAdResult()?.getSource()?.type?.let {
                    json.put(StringDecoder.decode(""), it)
                }
                adCallback?.callback(json)
            }

            override fun onAdShowFailed(errorInfo: AdError2?) {
                super.onAdShowFailed(errorInfo)
                json.put(StringDecoder.decode(""), 5)
                adCallback?.callback(json)
                closeAd()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                json.put(StringDecoder.decode(""), 3)
                adCallback?.callback(json)
            }

            override fun onAdDismissed() {
                super.onAdDismissed()
                json.put(StringDecoder.decode(""), 6)
                // If the holder or its result is null, validity is reported as true.
                json.put(StringDecoder.decode(""), adHolder?.getAdResult()?.isValid() ?: true)
                adCallback?.callback(json)
                closeAd()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // Reports the same status and validity as onAdDismissed.
                json.put(StringDecoder.decode(""), 6)
                json.put(StringDecoder.decode(""), adHolder?.getAdResult()?.isValid() ?: true)
                adCallback?.callback(json)
                closeAd()
            }

            /**
             * 跳过视频广告
             */
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                // Skipping closes the page without sending a status to the callback.
                closeAd()
            }

            /**
             * 渲染失败
             */
            override fun onAdRenderFailed() {
                super.onAdRenderFailed()
                json.put(StringDecoder.decode(""), 5)
                adCallback?.callback(json)
                closeAd()
            }

            override fun onAdInfo(info: AdInfo2?) {}

            override fun onAdError(errorInfo: AdError2?) {}

        })
        BannerAdManager.loadAd(adPosition, this, adContainer)
    }

    /**
     * 关闭广告
     */
    private fun closeAd() {
        // The container is emptied and the holder reset before finish.
        adContainer.removeAllViews()
        adHolder?.reset()
        finish()
    }

    private fun initViews() {
        adContainer = findViewById(R.id.ad_container)
        // loadAd reads the lateinit container, so it must run after the assignment above.
        loadAd()
    }
}
