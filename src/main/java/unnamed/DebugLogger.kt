/*
 * Logs a debug message only when GamePushSdk reports debug mode.
 */
package unnamed

import android.util.Log
import com.branevan.game.push.api.GamePushSdk

object DebugLogger {
    fun logDebug(msg: String) {
        if (GamePushSdk.isDebug()) {
            Log.d(StringDecoder.decode(""), msg)
        }
    }
}
