package unnamed

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Whether the device is outside the app's home region (mainland China), judged by its SIM's or
 * network's country; a device that tells neither counts as inside.
 */
object RegionChecker {

    private const val HOME_COUNTRY = "cn"

    @JvmStatic
    fun isRegionRestricted(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        val country = telephony.simCountryIso?.takeIf { it.isNotEmpty() } ?: telephony.networkCountryIso ?: ""
        return country.isNotEmpty() && !country.equals(HOME_COUNTRY, ignoreCase = true)
    }
}
