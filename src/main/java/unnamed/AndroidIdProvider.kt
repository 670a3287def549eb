/*
 * Reads the Settings.Secure android_id once and keeps it in a process-wide field for later calls.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import android.text.TextUtils

object AndroidIdProvider {
    private var cachedAndroidId = ""

    fun getAndroidId(context: Context): String {
        // An empty cache counts as unset, so an empty result is looked up again on every call.
        if (TextUtils.isEmpty(cachedAndroidId)) {
            try {
                val androidId: String = Settings.Secure.getString(context.contentResolver, "android_id")
                try {
                    cachedAndroidId = androidId
                } catch (e: Exception) {
                    return androidId
                }
                return androidId
            } catch (e: Exception) {
                // If the lookup throws, for example when a null result lands in the non-null
                // String, the cache comes back unchanged.
                return cachedAndroidId
            }
        }
        return cachedAndroidId
    }
}
