/*
 * Registers the device for push when init is called. It reads two ROM labels from the push SDK
 * context and logs them. It then initializes the push helper with the SDK's debug flag and, if the
 * helper then reports itself initialized, registers with those labels. The listener logs every
 * callback, and only a successful registration ID is passed on to the SDK callback.
 */
package unnamed

import com.branevan.game.push.RomUtil
import com.branevan.game.push.api.GamePushSdk

/**
 * 推送初始化
 */
class PushInitializer : PushInitializer2 {
    override fun init() {
        registerPush()
    }

    private fun registerPush() {
        val brand =
            RomUtil.getRomLabel(GamePushSdk.getContext(), StringDecoder.decode(""))
        val uid =
            RomUtil.getRomLabel(GamePushSdk.getContext(), StringDecoder.decode(""))
        DebugLogger.logDebug(
            StringDecoder.decode("") + brand + StringDecoder.decode("") + uid
        )
        PushSdkHelper.initPush(
            GamePushSdk.getContext(),
            GamePushSdk.isDebug()
        )
        // Registration is skipped when initialization didn't take effect, so no listener callbacks
        // arrive in that case.
        if (PushSdkHelper.isInit(GamePushSdk.getContext())) {
            PushSdkHelper.register(
                GamePushSdk.getContext(),
                brand,
                uid,
                object : EventListener2 {
                    override fun onProgress(responseCode: Int, status: Int) {
                        DebugLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onSeek(responseCode: Int, status: Int) {
                        DebugLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                    }

                    override fun onInfo(responseCode: Int, registerID: String?) {
                        DebugLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + registerID)
                        // The ID is forwarded only for response code 0 with a non-null, non-empty
                        // ID. With no callback set, the safe call drops it.
                        if (responseCode == 0 && registerID != null && registerID.isNotEmpty()) {
                            GamePushSdk.getCallback()?.onPlatformUid(StringDecoder.decode(""), registerID)
                        }
                    }

                    override fun onStart(responseCode: Int) {
                        DebugLogger.logDebug(StringDecoder.decode("") + responseCode)
                    }

                    override fun onError(code: Int, msg: String?) {
                        DebugLogger.logDebug(StringDecoder.decode("") + code + StringDecoder.decode("") + msg)
                    }

                    override fun onWarning(responseCode: Int, pushTime: String?) {
                        DebugLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + pushTime)
                    }
                })
        }

    }
}
