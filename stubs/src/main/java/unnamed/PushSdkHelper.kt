// Stand-in for the phone makers' push SDK helper (vivo / Xiaomi push), which no registry here serves:
// there is no maker push service on this machine, so the start only records that it was asked for.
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
}
