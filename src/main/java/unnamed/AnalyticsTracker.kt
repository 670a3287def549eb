/*
 * Builds analytics events and sends them to the backend through RequestNetData. markStartTime
 * should run first, because it sets startTime and coldStart, which trackAppExit and
 * trackAttribution read to compute elapsed time. Every track method builds a property object and
 * passes it to trackEvent. trackEvent merges in the SensorsData super properties registered
 * through registerSuperProperties2, then wraps the event name, properties and timestamp for
 * reporting. uploadEvent takes a separate path: it encrypts its payload and uses another
 * RequestNetData call.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.data.net.RequestNetData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONArray
import org.json.JSONObject

object AnalyticsTracker {
    var startTime: Long = 0
    var coldStart = false
    fun markStartTime(startTime: Long) {
        // Only the first call with a positive time takes effect, and later calls keep the original
        // start, so elapsed times are always measured from one point.
        if (this.startTime > 0) return
        this.startTime = startTime
        PreferenceStore.run {
            // A non-positive stored install time marks this launch as cold and records the start
            // time as the last show time.
            if (getInstallTime() <= 0L) {
                coldStart = true
                setLastShowTime(startTime)
            }
        }
    }

    /**
     * 注册App全局属性
     */
    fun registerSuperProperties2(properties: JSONObject) {
        SensorsDataAPI.sharedInstance().let {
            it.registerSuperProperties(properties)
        }
    }

    fun reportColdStartFlag() {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), false)
        // The flag is always sent as false, whatever coldStart holds.
        trackEvent(StringDecoder.decode(""), props)
    }

    /**
     * 埋点统计
     */
    fun uploadEvent(s: String, n: JSONObject) {
        val ac = JSONObject()
        ac.put(StringDecoder.decode(""), s)
        ac.put(StringDecoder.decode(""), n)
        // The combined name and properties are encrypted with the SDK key passed for both key
        // arguments; the result is nullable, and org.json's put removes the key when the value is
        // null.
        val data: String? = AesCipher.getInstance()
            .encrypt(
                ac.toString(),
                StringDecoder.decode(""),
                GameBusinessSdk.getEncryptKey(),
                GameBusinessSdk.getEncryptKey()
            )
        val js = JSONObject()
        js.put(StringDecoder.decode(""), data)
        RequestNetData.uploadEventData(js)
    }


    fun trackPageLoad(url: String, title: String, costTime: Long) {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), costTime)
        props.put(StringDecoder.decode(""), title)
        props.put(StringDecoder.decode(""), url)
        // Kotlin's split always returns at least one piece, so index 0 exists; when the pattern
        // does not match, that piece is the whole URL.
        props.put(StringDecoder.decode(""), url.split(Regex(StringDecoder.decode("")))[0])
        trackEvent(StringDecoder.decode(""), props)
    }

    fun trackRequestResult(url: String, isSuccess: Boolean, costTime: Long, title: String) {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), isSuccess)
        props.put(StringDecoder.decode(""), costTime)
        props.put(StringDecoder.decode(""), title)
        props.put(StringDecoder.decode(""), url)
        props.put(StringDecoder.decode(""), url.split(Regex(StringDecoder.decode("")))[0])
        trackEvent(StringDecoder.decode(""), props)
    }

    fun trackUrl(url: String) {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), url)
        props.put(StringDecoder.decode(""), url.split(Regex(StringDecoder.decode("")))[0])
        trackEvent(StringDecoder.decode(""), props)
    }

    /**
     * 打点
     * @param key 事件名
     * @param jsonObject 属性
     */
    fun trackEvent(key: String, jsonObject: JSONObject) {
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), key)
        // 添加App通用属性
        val appCommonProp = SensorsDataAPI.sharedInstance().getSuperProperties()
        // Each super property is written into the caller's jsonObject, which changes that object
        // and overwrites any property with the same name.
        val superProIterator = appCommonProp.keys()
        while (superProIterator.hasNext()) {
            val propKey = superProIterator.next()
            jsonObject.put(propKey, appCommonProp[propKey])
        }
        properties.put(StringDecoder.decode(""), jsonObject)
        properties.put(StringDecoder.decode(""), System.currentTimeMillis())
        // The single event is sent inside a one-element array.
        val array = JSONArray()
        array.put(properties)
        val reportData = JSONObject()
        reportData.put(StringDecoder.decode(""), array)
        RequestNetData.reportTrackData(reportData)
    }

    /**
     * 统计APP停留时长、APP退出时的状态
     */
    fun trackAppExit(eventName: String) {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), coldStart)
        props.put(StringDecoder.decode(""), eventName)
        // Elapsed milliseconds since markStartTime: a start of 1,000 and a current time of 61,000
        // give 60,000. If markStartTime never ran, startTime is 0 and this is the raw current
        // time.
        props.put(StringDecoder.decode(""), System.currentTimeMillis() - startTime)
        trackEvent(StringDecoder.decode(""), props)
    }

    fun trackAttribution(result: String, channel: Int) {
        val props = JSONObject()
        props.put(StringDecoder.decode(""), result)
        props.put(StringDecoder.decode(""), channel)
        // Uses the same elapsed-time rule as trackAppExit, so it also depends on markStartTime
        // having run.
        props.put(StringDecoder.decode(""), System.currentTimeMillis() - startTime)
        trackEvent(StringDecoder.decode(""), props)
    }

}
