/*
 * Extends the SDK web fragment so its web view is tracked and given an account JavaScript
 * interface before a stored URL loads. initView must run before initData, because initView finds
 * and stores the SDK web view. initData installs the interface and loads pendingUrl only when that
 * view was found. setUrl passes the URL to the base class and also keeps it for that later load.
 */
package com.dorvoro.base.web

import com.dorvoro.base.R
import com.talratra.guang.pack.activity.YGSdkWebFragment
import com.talratra.guang.pack.activity.YGSdkWebView
import unnamed.AccountWebInterface
import unnamed.WebViewTracker

class YGWebFragment : YGSdkWebFragment() {

    private var sdkWebView: YGSdkWebView? = null
    private var pendingUrl: String? = null

    override fun initData() {
        super.initData()
        val webView = sdkWebView
        if (webView != null) {
            webView?.setJavascriptInterface(AccountWebInterface(requireContext(), sdkWebView!!.getWebView(), sdkWebView!!))
            sdkWebView?.loadUrl(pendingUrl, true)
        }
    }

    override fun initView() {
        super.initView()
        sdkWebView = findView(R.id.sign_fuli_webview) as YGSdkWebView?
        sdkWebView?.let { WebViewTracker.track(it) }
    }

    override fun onResume() {
        super.onResume()
        sdkWebView?.let { WebViewTracker.track(it) }
    }

    override fun setUrl(url: String?) {
        super.setUrl(url)
        pendingUrl = url
    }
}
