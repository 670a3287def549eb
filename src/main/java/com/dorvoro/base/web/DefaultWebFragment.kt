/*
 * Hosts a game web page in a fragment built from a fixed layout, and hands its base class the web,
 * feed-ad and splash-ad containers it asks for. Each container getter looks its view up by id on
 * the first call that finds one and caches it; before the fragment has a view it returns null and
 * tries again next time. initView and every resume pass the game web view to the tracker, and
 * initView also loads a URL read from the fragment arguments. markLaunchPending sets a flag that
 * finishGameLaunch consumes once, notifying observers. The video, notification, event and dialog
 * hooks do nothing here.
 */
package com.dorvoro.base.web

import android.view.View
import android.view.ViewGroup
import com.dorvoro.base.R
import com.branevan.game.business.fragment.GameWebFragment
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.ObserverRegistry
import unnamed.StringDecoder
import unnamed.WebViewTracker

class DefaultWebFragment : GameWebFragment(R.layout.fragment_game_web, false) {

    private var feedAdContainerView: ViewGroup? = null
    private var splashAdContainerView: ViewGroup? = null
    private var webContainerView: ViewGroup? = null
    /**
     * Set by markLaunchPending and cleared by finishGameLaunch, so each markLaunchPending call
     * leads to at most one observer notification.
     */
    private var launchPending: Boolean = false

    override fun getWebContainer(): ViewGroup? {
        if (webContainerView == null) {
            val view = view
            webContainerView = view?.findViewById(R.id.webview_container)
        }
        return webContainerView
    }

    override fun finishGameLaunch() {
        if (launchPending) {
            ObserverRegistry.notifyObservers(null)
            launchPending = false
        }
    }

    override fun getFeedAdContainer(): ViewGroup? {
        if (feedAdContainerView == null) {
            val view = view
            feedAdContainerView = view?.findViewById(R.id.feed_ad_container)
        }
        return feedAdContainerView
    }

    /**
     * Returns the cached field without a lookup, so this is null until getWebContainer has run
     * while the fragment view existed.
     */
    override fun getRootView(): View? {
        return webContainerView
    }

    override fun getSplashAdContainer(): ViewGroup? {
        if (splashAdContainerView == null) {
            val view = view
            splashAdContainerView = view?.findViewById(R.id.splash_ad_container)
        }
        return splashAdContainerView
    }

    override fun createNotification(jsonObject: JSONObject) {
    }

    override fun handleEvent(jsonObject: JSONObject, callback: JsonCallback) {
    }

    override fun hideVideoView() {
    }

    override fun initView() {
        super.initView()
        val webView = getGameWebView()
        if (webView != null) {
            WebViewTracker.track(webView)
        }
        // If there are no arguments or the key is absent, gameUrl is null and no page is loaded.
        val gameUrl = arguments?.getString(StringDecoder.decode(""))
        if (gameUrl != null) {
            loadUrl(gameUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        val webView = getGameWebView()
        if (webView != null) {
            WebViewTracker.track(webView)
        }
    }

    override fun onVideoPlaybackStopped() {
    }

    override fun onVideoReady() {
    }

    override fun pauseVideo() {
    }

    override fun playLastVideo() {
    }

    override fun playNextVideo() {
    }

    override fun reportAnswer(index: Int) {
    }

    override fun resumeVideo() {
    }

    override fun setUserAgeVideoType(userAge: String) {
    }

    override fun setUserGenderVideoType(userGender: String) {
    }

    override fun setVideoQuestionListener(listener: JsonCallback) {
    }

    override fun showNoNetworkDialog() {
    }

    override fun showVideoView() {
    }

    fun markLaunchPending() {
        launchPending = true
    }
}
