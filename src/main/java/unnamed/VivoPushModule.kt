/*
 * Turns on Vivo push when init is called, but only if PushClient reports the device as supported.
 * It initializes the client and turns push on. When the state callback reports code 0, it reads
 * the registration id and passes it to the GamePushSdk platform callback.
 */
package unnamed

import com.branevan.game.push.api.GamePushSdk
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.vivo.push.util.VivoPushException

class VivoPushModule : PushInitializer2 {
    @Throws(VivoPushException::class)
    private fun initVivoPush() {
        val push = GamePushSdk
        val client = PushClient.getInstance(push.getContext())
        if (client.isSupport()) {
            DebugLogger.logDebug(StringDecoder.decode(""))
            PushClient.getInstance(push.getContext()).initialize()
            PushClient.getInstance(push.getContext()).turnOnPush(object : IPushActionListener {
                override fun onStateChanged(code: Int) {
                    DebugLogger.logDebug(StringDecoder.decode("") + code)
                    // Any nonzero code is only logged, and no id is delivered.
                    if (code == 0) {
                        val push = GamePushSdk
                        val client = PushClient.getInstance(push.getContext())
                        val token = client.getRegId()
                        // The platform callback is optional. If none is registered, the id is
                        // dropped.
                        push.getPlatformCallback()?.onPlatformUid(StringDecoder.decode(""), token)
                    }
                }
            })
        }
    }

    @Throws(VivoPushException::class)
    override fun init() {
        initVivoPush()
    }
}
