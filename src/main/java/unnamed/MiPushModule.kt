/*
 * Registers the app with Xiaomi push when init is called. It reads the app id and key from
 * manifest metadata through RomUtil and logs them. It then calls MiPushClient.registerPush with
 * the GamePushSdk context. When GamePushSdk reports debug, it also routes the push SDK's own log
 * output into DebugLogger.
 */
package unnamed

import com.branevan.game.push.RomUtil
import com.branevan.game.push.api.GamePushSdk
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

class MiPushModule : PushInitializer2 {
    private fun initMiPush() {
        val romUtil = RomUtil
        val debug = GamePushSdk
        val appId = romUtil.getMetaDataFromManifest(
            debug.getContext(),
            StringDecoder.decode("")
        )
        val appKey = romUtil.getMetaDataFromManifest(
            debug.getContext(),
            StringDecoder.decode("")
        )
        DebugLogger.logDebug(StringDecoder.decode("") + appId + StringDecoder.decode("") + appKey)
        MiPushClient.registerPush(debug.getContext(), appId, appKey)
        // Installed only in debug mode. setTag does nothing, and the log overload that takes a
        // Throwable forwards only the message text.
        if (debug.isDebug()) {
            Logger.setLogger(debug.getContext(), object : LoggerInterface {
                override fun setTag(tag: String) {
                    // ignore
                }

                override fun log(content: String, t: Throwable) {
                    DebugLogger.logDebug(content)
                }

                override fun log(content: String) {
                    DebugLogger.logDebug(content)
                }
            })
        }
    }

    override fun init() {
        initMiPush()
    }
}
