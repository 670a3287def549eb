/*
 * Sends conversion events. Each method builds a JSONObject payload and passes an event name to d.
 * On the result it sets h_3 to null, puts the payload in i, then calls a with a label prefixed by
 * "Convert:". In all three methods the payload is assigned before a is called.
 */
package unnamed

import oaid.cache.d
import kotlin.jvm.JvmStatic
import org.json.JSONObject

// 事件埋点
object ConversionTracker {
    @JvmStatic
    fun trackPurchase(
        contentType: String,
        contentName: String,
        contentId: String,
        contentNumber: Int,
        paymentChannel: String,
        currency: String,
        isSuccess: Boolean,
        currencyAmount: Int
    ) {
        val json = JSONObject().apply {
            put("content_type", contentType)
            put("content_name", contentName)
            put("content_id", contentId)
            put("content_num", contentNumber)
            put("payment_channel", paymentChannel)
            put("currency", currency)
            // is_success goes out as the string "yes" or "no" here, while trackRegister puts the
            // raw Boolean under the same key.
            put("is_success", if (isSuccess) "yes" else "no")
            put("currency_amount", currencyAmount)
        }
        val event = d("purchase")
        event.h_3 = null
        event.i = json
        event.a("Convert:Purchase")
    }
    @JvmStatic
    fun trackEvent(eventName: String, extraParams: JSONObject) {
        val event = d(eventName)
        event.h_3 = null
        event.i = extraParams
        event.a("Convert:$eventName")
    }

    @JvmStatic
    fun trackRegister(registerMethod: String, isSuccess: Boolean) {
        val attribution = JSONObject()
        attribution.put("method", registerMethod)
        attribution.put("is_success", isSuccess)
        val event = d("register")
        event.h_3 = null
        event.i = attribution
        event.a("Convert:Register")
    }
}
