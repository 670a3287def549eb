package com.branevan.game.business.fragment

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.annotation.LayoutRes
import com.branevan.game.utils.net.GameNetSdk
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.json.JSONException
import org.json.JSONObject
import unnamed.JsonCallback

/**
 * The game's web page: an X5 [WebView] in the layout's web container that loads the game URL
 * (an address without a scheme is taken relative to the backend, [GameNetSdk.baseUrl]). The page
 * talks to the app through the JavaScript object [JS_BRIDGE]: `postMessage(json)` hands the event
 * to [handleEvent], whose answer goes back to `window[JS_CALLBACK](json)`. A page that fails to load
 * shows the error view, or the no-network dialog when the device is offline.
 */
abstract class GameWebFragment(@LayoutRes layoutId: Int, private val fullScreen: Boolean) : GameBaseFragment(layoutId) {

    companion object {
        const val JS_BRIDGE = "GameBridge"
        const val JS_CALLBACK = "onGameBridgeResult"
    }

    private var webView: WebView? = null
    private var pendingUrl: String? = null
    private var launchFinished = false

    fun getGameWebView(): WebView? = webView

    override fun initView() {
        val container = getWebViewContainer() ?: getWebContainer() ?: return
        val web = WebView(requireContext())
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.addJavascriptInterface(Bridge(), JS_BRIDGE)
        web.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
                this@GameWebFragment.shouldInterceptRequest(view, request)

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!launchFinished) {
                    launchFinished = true
                    finishGameLaunch()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame != true) return
                val network = requireContext().getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
                if (network?.isConnected == true) showErrorView() else showNoNetworkDialog()
            }
        }
        container.addView(web, ViewGroup.LayoutParams(-1, -1))
        webView = web
        pendingUrl?.let {
            pendingUrl = null
            web.loadUrl(it)
        }
    }

    /** Loads [url] (relative to the backend when it has no scheme), now or once the view exists. */
    open fun loadUrl(url: String) {
        val full = if (url.contains("://")) url else GameNetSdk.baseUrl() + (if (url.startsWith("/")) url else "/$url")
        launchFinished = false
        val web = webView
        if (web == null) pendingUrl = full else web.loadUrl(full)
    }

    open fun reload() {
        launchFinished = false
        hideErrorView()
        webView?.reload()
    }

    /** Back: the page's own history first, then [onBackPressed]. */
    fun handleBackPressed(): Boolean {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
            return true
        }
        return onBackPressed()
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    /** Answers the page: `window[JS_CALLBACK](json)`. */
    protected fun replyToPage(result: JSONObject) {
        val web = webView ?: return
        web.post { web.evaluateJavascript("window.$JS_CALLBACK && window.$JS_CALLBACK($result)", null) }
    }

    private inner class Bridge {
        @JavascriptInterface
        fun postMessage(message: String?) {
            val json = try {
                JSONObject(message ?: "{}")
            } catch (e: JSONException) {
                return
            }
            view?.post {
                handleEvent(json, object : JsonCallback {
                    override fun callback(jsonObject: JSONObject) = replyToPage(jsonObject)
                })
            }
        }
    }

    // the page's events and the views of the layout, filled by each game page
    abstract fun handleEvent(param: JSONObject, callback: JsonCallback)
    abstract fun createNotification(jsonObject: JSONObject)
    abstract fun getFeedAdContainer(): ViewGroup?
    abstract fun getSplashAdContainer(): ViewGroup?
    abstract fun getRootView(): View?
    open fun finishGameLaunch() {}
    open fun getWebViewContainer(): ViewGroup? = null
    open fun getWebContainer(): ViewGroup? = null
    open fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = null
    open fun showErrorView() {}
    open fun hideErrorView() {}
    open fun showNoNetworkDialog() {}

    // the video layer some game pages have
    open fun playNextVideo() {}
    open fun playLastVideo() {}
    open fun pauseVideo() {}
    open fun resumeVideo() {}
    open fun showVideoView() {}
    open fun hideVideoView() {}
    open fun reportAnswer(index: Int) {}
    open fun setUserAgeVideoType(userAge: String) {}
    open fun setUserGenderVideoType(userGender: String) {}
    open fun setVideoQuestionListener(callback: JsonCallback) {}
    open fun onVideoReady() {}
    open fun onVideoPlaybackStopped() {}
}
