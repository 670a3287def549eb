package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.branevan.game.business.api.GameBusinessSdk

/** The pages the audit home's settings open: privacy policy, user agreement, feedback, about. */
object AuditPageHelper {

    fun openPrivacyPolicy(activity: Activity) = openUrl(activity, GameBusinessSdk.getBuilder().privacyUrl)

    fun openUserAgreement(activity: Activity) = openUrl(activity, GameBusinessSdk.getBuilder().agreementUrl)

    fun openFeedback(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, appTitle(activity))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showAbout(activity)
        }
    }

    fun openAboutUs(activity: Activity) = showAbout(activity)

    private fun appTitle(activity: Activity): String =
        activity.applicationInfo.loadLabel(activity.packageManager).toString() + " " + GameBusinessSdk.getAppVersion()

    private fun showAbout(activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity).setMessage(appTitle(activity)).setPositiveButton(android.R.string.ok, null).show()
    }

    private fun openUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            android.util.Log.i("AuditPageHelper", "no page for $url")
        }
    }
}
