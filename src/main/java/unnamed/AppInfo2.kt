/*
 * Reads this app's own icon and label from the PackageManager and returns null instead of throwing
 * when a lookup fails.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

object AppInfo2 {
    /**
     * Any exception, such as the package not being found, is printed and turns into a null result.
     */
    fun getAppIcon(context: Context): Drawable? {
        try {
            val packageName = context.packageName
            return context.packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Flag 0 asks for no extra ApplicationInfo data; the label comes from that info. Failures are
     * printed and return null.
     */
    fun getAppLabel(context: Context): CharSequence? {
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return packageManager.getApplicationLabel(applicationInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    var isEnabled: Boolean = false
}
