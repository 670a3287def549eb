/*
 * Writes error logs only when the network SDK reports debug mode, and prefixes the given tag with
 * a decoded string.
 */
package unnamed

import android.util.Log
import com.branevan.game.utils.net.GameNetSdk

object NetLog {
    private val TAG: String? = null

    fun logError(msg: String, tag: String? = "") {
        if (GameNetSdk.isDebug()) {
            Log.e(StringDecoder.decode("") + tag, msg)
        }
    }
}
