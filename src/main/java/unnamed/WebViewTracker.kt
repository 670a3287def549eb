package unnamed

import android.webkit.WebView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** Lets the analytics SDK (Sensors) see the events of the pages a web view shows. */
object WebViewTracker {
    @JvmStatic
    fun track(webView: WebView) {
        SensorsDataAPI.sharedInstance().showUpWebView(webView, true)
    }
}
