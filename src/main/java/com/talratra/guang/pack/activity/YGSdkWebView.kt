package com.talratra.guang.pack.activity

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import unnamed.PageHost

/** The ad SDK's web view (X5): hosts one page and its JavaScript interface. */
class YGSdkWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.tencent.smtt.sdk.WebView(context, attrs), PageHost {

    private var pageState = 0

    /** The system web view that draws the page. */
    fun getWebView(): android.webkit.WebView = view as android.webkit.WebView

    fun setJavascriptInterface(jsInterface: Any) {
        addJavascriptInterface(jsInterface, JS_INTERFACE)
    }

    /** Loads [url]; with [clearHistory] the pages before it are forgotten once it loaded. */
    fun loadUrl(url: String?, clearHistory: Boolean) {
        if (url.isNullOrEmpty()) return
        loadUrl(url)
        if (clearHistory) clearHistory()
    }

    override fun showLoadingPage() = setPageState(STATE_LOADING)
    override fun hideLoadingPage() = setPageState(STATE_CONTENT)
    override fun showContent() = setPageState(STATE_CONTENT)
    override fun showError() = setPageState(STATE_ERROR)
    override fun close() {
        getActivity()?.finish()
    }
    override fun refreshAd() {}
    override fun retry() = reload()
    override fun setPageState(state: Int) {
        pageState = state
        visibility = if (state == STATE_ERROR) View.INVISIBLE else View.VISIBLE
    }
    override fun setBannerVisible(visible: Boolean) {}
    override fun setNativeAdVisible(visible: Boolean) {}
    override fun setLoadingVisible(visible: Boolean) = setPageState(if (visible) STATE_LOADING else STATE_CONTENT)
    override fun setCloseVisible(visible: Boolean) {}
    override fun getBannerContainer(): ViewGroup? = null
    override fun getNativeAdGroup(): ViewGroup? = null
    override fun getActivity(): Activity? = context as? Activity

    companion object {
        const val JS_INTERFACE = "YGSdk"
        const val STATE_LOADING = 1
        const val STATE_CONTENT = 2
        const val STATE_ERROR = 3
    }
}
