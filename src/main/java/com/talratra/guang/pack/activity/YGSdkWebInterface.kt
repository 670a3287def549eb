package com.talratra.guang.pack.activity

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import unnamed.AppContext2
import unnamed.PageHost
import unnamed.WebViewHolder

/** The ad SDK's JavaScript interface of a web page: answers the page's calls with the device's data. */
open class YGSdkWebInterface(context: Context, webView: WebView, pageHost: PageHost?) :
    WebViewHolder(context, webView, pageHost) {

    /** The common request head (device and app data) as JSON text. */
    @JavascriptInterface
    open fun getPheadString(obj: JSONObject?): String = AppContext2.buildDeviceInfo().toString()
}
