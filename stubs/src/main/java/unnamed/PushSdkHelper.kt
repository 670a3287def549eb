// Stand-in for the phone makers' push SDK helper (vivo / Xiaomi push), which no registry here serves:
// there is no maker push service on this machine, so the start only records that it was asked for,
// and a registration answers an error through the listener (EventListener2).
package unnamed

import android.content.Context

object PushSdkHelper {

    private var initialized = false

    /** Starts the maker push for the app (after the privacy consent). */
    fun init() {
        initPush(SdkFacade.getApplication(), false)
    }

    fun initPush(context: Context, debug: Boolean) {
        initialized = true
    }

    fun isInit(context: Context): Boolean = initialized

    /** The error code of a registration without a maker push service. */
    const val NO_SERVICE = -1

    fun register(context: Context, appKey: String, appSecret: String, listener: EventListener2) {
        listener.onError(NO_SERVICE, "no push service")
    }
}
