package unnamed

import android.app.Activity
import com.branevan.game.business.config.CommonConfig

/** Logging out of the audit home: the privacy consent is withdrawn and the app's screens close. */
object AccountHelper {
    fun logout(activity: Activity) {
        CommonConfig.isPrivacyAgree = false
        activity.finishAffinity()
    }
}
