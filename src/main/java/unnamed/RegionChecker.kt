package unnamed

import android.content.Context
import android.telephony.TelephonyManager

/** Whether the device is outside the app's home region (SIM or locale country other than CN). */
object RegionChecker {
    private const val HOME_REGION = "CN"

    fun isRegionRestricted(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = tm?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: context.resources.configuration.locales[0].country
        return !country.equals(HOME_REGION, ignoreCase = true)
    }
}
