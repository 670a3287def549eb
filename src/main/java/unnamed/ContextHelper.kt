/*
 * Forwards to process queries: getDeviceId returns the current process name, and hasPermission
 * reports whether this is the main process.
 */
package unnamed

import android.content.Context

object ContextHelper {
    fun getDeviceId(context: Context): String = PackageUtils.getCurrentProcessName(context)

    fun hasPermission(context: Context): Boolean = SdkFacade.isMainProcess(context)
}
