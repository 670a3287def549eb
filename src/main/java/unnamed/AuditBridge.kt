package unnamed

import androidx.fragment.app.Fragment

/** What the market-audit home ([com.branevan.audit.AuditFragment]) asks of the app that hosts it. */
object AuditBridge {

    interface Callback {
        fun openPrivacyPolicy()
        fun openUserAgreement()
        fun getVersionName(): String
        fun isDebug(): Boolean
        fun logout()
        fun openFeedback()

        /** A web page for a tab whose address is a web URL. */
        fun createWebFragment(url: String, flag: Boolean): Fragment
        fun getChannel(): String
        fun isPrivacyAgree(): Boolean
        fun openAboutUs()
    }
}
