package unnamed

import android.app.Activity
import android.content.Context

/**
 * Stand-in for the outside ad SDK core (package ads.sdk.core, not served) that WxAuthManager starts
 * with the ad types switched on (AdStateHolder). There is no such service here:
 * the OAID the app found is handed to the holder's OaidInfo, if it has one.
 */
object OaidManager2 {

    fun initialize(context: Context, config: AdStateHolder, activity: Activity?) {
        config.callback?.setOaid(SdkFacade.getStatsHolder().oaid)
    }
}
