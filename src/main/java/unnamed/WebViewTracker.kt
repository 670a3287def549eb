package unnamed

import android.webkit.WebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** Lets the analytics SDK (Sensors) see the events of the pages a web view shows. */
object WebViewTracker {
    @JvmStatic
    fun track(webView: WebView) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, true)
    }

    /** The same for an X5 (Tencent TBS) web view. */
    @JvmStatic
    fun track(webView: com.tencent.smtt.sdk.WebView) {
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true)
    }
}
