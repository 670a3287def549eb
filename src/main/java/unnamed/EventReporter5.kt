/*
 * Sends analytics events through AnalyticsTracker.trackEvent. Each method packs its string
 * arguments into a new JSONObject under keys from StringDecryptor.decrypt, then reports it under
 * an event name obtained the same way. The methods differ only in how many fields they write, one
 * to three, and none returns a value.
 */
package unnamed

import org.json.JSONObject

object EventReporter5 {
    /**
     * 上报包含两个必填字段和一个可选字段的事件。
     *
     * @param label 可选，为 null 时不写入。
     */
    fun logEvent(category: String, action: String, label: String? = null) {
        val params = JSONObject().apply {
            put(StringDecryptor.decrypt(""), category)
            put(StringDecryptor.decrypt(""), action)
            // A null label adds no third key, so the event carries only category and action.
            label?.let { put(StringDecryptor.decrypt(""), it) }
        }
        // EventReporter5 holds no fields, so every call builds and sends its own JSONObject
        // independently of earlier calls.
        AnalyticsTracker.trackEvent(StringDecryptor.decrypt(""), params)
    }

    /**
     * 上报包含两个字段的事件。
     */
    fun logPair(eventName: String, eventType: String) {
        val params = JSONObject().apply {
            put(StringDecryptor.decrypt(""), eventName)
            put(StringDecryptor.decrypt(""), eventType)
        }
        AnalyticsTracker.trackEvent(StringDecryptor.decrypt(""), params)
    }

    /**
     * 上报包含三个字段的事件。
     */
    fun logTriple(category: String, action: String, label: String) {
        val params = JSONObject().apply {
            put(StringDecryptor.decrypt(""), category)
            put(StringDecryptor.decrypt(""), action)
            put(StringDecryptor.decrypt(""), label)
        }
        AnalyticsTracker.trackEvent(StringDecryptor.decrypt(""), params)
    }

    /**
     * 上报包含两个字段的事件。
     */
    fun logKeyValue(eventName: String, eventDescription: String) {
        // logPair, logKeyValue and logEventPair share this two-field shape: two puts, then one
        // trackEvent call.
        val params = JSONObject().apply {
            put(StringDecryptor.decrypt(""), eventName)
            put(StringDecryptor.decrypt(""), eventDescription)
        }
        AnalyticsTracker.trackEvent(StringDecryptor.decrypt(""), params)
    }

    /**
     * 上报包含两个字段的事件。
     */
    fun logEventPair(eventKey: String, eventValue: String) {
        val params = JSONObject().apply {
            put(StringDecryptor.decrypt(""), eventKey)
            put(StringDecryptor.decrypt(""), eventValue)
        }
        AnalyticsTracker.trackEvent(StringDecryptor.decrypt(""), params)
    }

    /**
     * 上报只包含一个字段的事件。
     */
    fun logSingle(eventName: String) {
        val params = JSONObject().apply {
            put(StringDecryptor.decrypt(""), eventName)
        }
        AnalyticsTracker.trackEvent(StringDecryptor.decrypt(""), params)
    }
}
