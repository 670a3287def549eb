/*
 * Runs a screen that shows the app's icon, name and version, then chains two ad slots before a
 * timed finish animation. Control passes from initView to setupAds, which loads an ad into the top
 * container and moves on to showFeedAd. showFeedAd loads into the second container and then calls
 * showFinishView. Each step advances only from an ad callback, so the finish animation waits until
 * both ad steps report back. The confirm button closes the screen at any point.
 */
package com.dorvoro.common.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dorvoro.common.R
import com.dorvoro.common.databinding.ActivityUninstallBinding
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.relaxbaseui.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tyrantgit.explosionfield.ExplosionField
import unnamed.AdShowHelper
import unnamed.EventReporter5
import unnamed.EcpmAdLoader
import unnamed.EcpmCallback
import unnamed.StringDecoder

class UninstallActivity : BaseActivity<ActivityUninstallBinding>(R.layout.activity_uninstall) {

    override fun initView(savedInstanceState: Bundle?) {
        getBinding().ivIcon.setImageResource(R.mipmap.ic_launcher)
        getBinding().ivIconTop.setImageResource(R.mipmap.ic_launcher)
        getBinding().tvAppName.text = getString(R.string.app_name)
        // The version label is a decoded prefix followed by the version string reported by
        // GameBusinessSdk.
        getBinding().tvAppVersion.text = StringDecoder.decode("") + GameBusinessSdk.getAppVersion()

        // finish() only schedules the activity's teardown, so the event below is still logged
        // after it.
        getBinding().btnConfirm.setOnClickListener {
            finish()
            EventReporter5
                .logPair(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        setupAds()
        EventReporter5.logSingle(StringDecoder.decode(""))
    }

    private fun setupAds(){
        val splashAdCode = StringDecoder.decode("")
        EcpmAdLoader.load(splashAdCode, this, getBinding().splashAdContainer, object : EcpmCallback {
            // A null eCPM means no ad came back, so the chain skips straight to the feed step; any
            // non-null value, even 0, shows the loaded ad.
            override fun onAdEcpm(ecpm: Int?) {
                if (null == ecpm) {
                    showFeedAd()
                } else {
                    val splashAdCode = StringDecoder.decode("")
                    EcpmAdLoader.show(splashAdCode, this@UninstallActivity, getBinding().splashAdContainer, object : AdShowHelper.AdCallback {
                        override fun onFailed() {
                            showFeedAd()
                        }

                        // Rewards are ignored; only onFailed and onClosed advance to the next
                        // step.
                        override fun onReward(reward: Int?) {}

                        override fun onClosed(arg: Int?) {
                            showFeedAd()
                        }
                    })
                }
            }
        })
        // This runs right after load returns, not from the callback, so it does not wait for the
        // top slot's result. It targets the same container that showFeedAd later loads into.
        EcpmAdLoader.show(StringDecoder.decode(""), this, getBinding().secondSplashAdContainer)
    }

    /**
     * Mirrors setupAds but uses secondSplashAdContainer and ends in showFinishView instead of
     * another ad.
     */
    private fun showFeedAd(){
        val feedAdCode = StringDecoder.decode("")


        EcpmAdLoader.load(feedAdCode, this, getBinding().secondSplashAdContainer, object : EcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                if (null == ecpm) {
                    showFinishView()
                } else {
                    val feedAdCode = StringDecoder.decode("")
                    EcpmAdLoader.show(feedAdCode, this@UninstallActivity, getBinding().secondSplashAdContainer, object : AdShowHelper.AdCallback {
                        override fun onFailed() {
                            showFinishView()
                        }

                        override fun onReward(reward: Int?) {}

                        override fun onClosed(arg: Int?) {
                            showFinishView()
                        }
                    })
                }
            }
        })
    }

    // Shows the icon, explodes it, then switches to the finished state.
    private fun showFinishView() {
        // lifecycleScope cancels this coroutine when the activity is destroyed. Tapping confirm
        // during the one-second pauses therefore skips the remaining view changes.
        lifecycleScope.launch {
            delay(1000)
            getBinding().ivIcon.visibility = android.view.View.VISIBLE
            getBinding().progressBar.visibility = android.view.View.GONE
            getBinding().tvLoadingText.visibility = android.view.View.GONE

            delay(1000)
            // The icon was made visible one second earlier, so the explosion has a drawn view to
            // animate.
            ExplosionField.attach2Window(this@UninstallActivity).explode(getBinding().ivIcon)

            delay(1000)
            // Three seconds after the launch, the finish view replaces the uninstall view.
            getBinding().finishView.visibility = android.view.View.VISIBLE
            getBinding().uninstallView.visibility = android.view.View.GONE
        }
    }
}
