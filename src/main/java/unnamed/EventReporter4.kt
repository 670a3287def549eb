package unnamed

import android.content.Context

import org.json.JSONObject

/**
 * Event sink that forwards two specific events to [AnalyticsTracker].
 */
class EventReporter4 : EventSink {

    /** Maps an event type code to its name; unknown codes give an empty string. */
    private fun typeName(type: Int): String = when (type) {
        -1 -> StringDecoder.decode("")
        0 -> StringDecoder.decode("")
        1 -> StringDecoder.decode("")
        2 -> StringDecoder.decode("")
        3 -> StringDecoder.decode("")
        4 -> StringDecoder.decode("")
        5 -> StringDecoder.decode("")
        6 -> StringDecoder.decode("")
        else -> ""
    }

    override fun reportEvent(
        context: Context,
        eventName: String,
        jsonObject: JSONObject
    ) {
        if (eventName == StringDecoder.decode("") || eventName == StringDecoder.decode("")) {
            AnalyticsTracker.uploadEvent(eventName, jsonObject)
        }
    }
}
