package unnamed

import com.branevan.game.push.api.GamePushSdk
import com.vivo.push.util.VivoPushException

class VivoPushModule : PushInitializer2 {
    @Throws(VivoPushException::class)
    private fun initVivoPush() {
        val push = GamePushSdk
        val client = ou30070o8O0Ozycz.Oo0zycz(push.getContext())
        if (client.`OO〇8zycz`()) {
            DebugLogger.logDebug(StringDecoder.decode(""))
            ou30070o8O0Ozycz.Oo0zycz(push.getContext()).`〇00oOOozycz`()
            ou30070o8O0Ozycz.Oo0zycz(push.getContext()).`o0o8〇zycz`(object : ClearCallback {
                override fun onResult(code: Int) {
                    DebugLogger.logDebug(StringDecoder.decode("") + code)
                    if (code == 0) {
                        val push = GamePushSdk
                        val client = ou30070o8O0Ozycz.Oo0zycz(push.getContext())
                        val token = client.`〇Ozycz`()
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
