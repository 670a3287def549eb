package oaid.cache

import android.util.Log
import org.json.JSONObject

/**
 * A conversion event: its name, its parameters (i) and the id of the ad it converts (h_3). a(tag) reports it:
 * the event goes to the log under the tag and into [reported], with the device's OAID.
 */
class d(val eventName: String) {
    var h_3: String? = null
    var i: JSONObject? = null

    fun a(tag: String) {
        val event = JSONObject()
        event.put("event", eventName)
        event.put("params", i ?: JSONObject())
        h_3?.let { event.put("ad_id", it) }
        event.put("oaid", OaidStore.oaid)
        event.put("time", System.currentTimeMillis())
        synchronized(reported) { reported.add(event) }
        Log.i(tag, event.toString())
    }

    companion object {
        /** The events reported since the app started, oldest first. */
        @JvmField
        val reported: MutableList<JSONObject> = ArrayList()
    }
}
