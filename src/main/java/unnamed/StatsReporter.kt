package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Reports an app event with its properties to the analytics SDK (Sensors). */
object StatsReporter {
    @JvmStatic
    fun report(event: String, properties: JSONObject) {
        SensorsDataAPI.sharedInstance().track(event, properties)
    }
}
