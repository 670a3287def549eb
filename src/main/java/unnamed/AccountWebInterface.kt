/*
 * Exposes methods that JavaScript in a WebView can call, each forwarding to the listener in
 * ListenerHolder and doing nothing when none is set. The JSON arguments are ignored;
 * getPheadString returns AppContext2's device info with the listener's version name added.
 */
package unnamed

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.talratra.guang.pack.activity.YGSdkWebInterface
import org.json.JSONObject

class AccountWebInterface(context: Context, webView: WebView, pageHost: PageHost?) :
    YGSdkWebInterface(context, webView, pageHost) {

    @JavascriptInterface
    fun deactivatingAccount(obj: JSONObject) {
        ListenerHolder.listener?.logout()
    }

    @JavascriptInterface
    fun openPrivacyPage(obj: JSONObject) {
        ListenerHolder.listener?.hideSplash()
    }

    @JavascriptInterface
    fun userFeedback(obj: JSONObject) {
        ListenerHolder.listener?.startGame()
    }

    @JavascriptInterface
    fun openUserAgreement(obj: JSONObject) {
        ListenerHolder.listener?.showSplash()
    }

    @JavascriptInterface
    override fun getPheadString(obj: JSONObject?): String {
        val info = AppContext2.buildDeviceInfo()
        // The version name goes under a decoded key, replacing any value already stored there.
        info.put(decodeStr(""), ListenerHolder.listener?.getVersionName())
        return info.toString()
    }
}
