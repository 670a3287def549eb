/*
 * Checks runtime permissions and runs onGranted at once when nothing is missing. Otherwise it
 * shows a PermissionRequestDialog for each permission not yet granted. The NoCancel variants
 * differ only in passing false instead of true as the dialog's fourth argument.
 * PermissionRequestBuilder instead asks the system for all missing permissions in one batch
 * through the activity's result registry and reports back through PermissionCallback.
 */
package unnamed

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.dialog.PermissionRequestDialog

object PermissionHelper {

    fun hasPermission(context: Context, permission: String): Boolean {
        return PermissionCheck.isGranted(context, permission)
    }

    fun requestPermissions(activity: FragmentActivity, permission: List<String>, permissionTips: String, onGranted: () -> Unit) {
        // An empty list passes all, so onGranted runs immediately. Otherwise each missing
        // permission gets its own dialog, and every dialog is handed the same onGranted.
        val hasPermissionAll = permission.all { hasPermission(activity, it) }
        if(hasPermissionAll) {
            onGranted.invoke()
            return
        }
        permission.forEach { per ->
            if(!hasPermission(activity, per)) {
                PermissionRequestDialog(activity, per, permissionTips, true, onGranted).show(
                    activity.supportFragmentManager, StringDecoder.decode(""))
            }
        }
    }

    fun requestPermission(activity: FragmentActivity, permission: String, permissionTips: String, onGranted: () -> Unit) {
        if(hasPermission(activity, permission)) {
            onGranted.invoke()
        } else {
            PermissionRequestDialog(activity, permission, permissionTips, true, onGranted).show(
                activity.supportFragmentManager, StringDecoder.decode(""))
        }
    }

    fun requestPermissionNoCancel(activity: FragmentActivity, permission: String, permissionTips: String, onGranted: () -> Unit) {
        if(hasPermission(activity, permission)) {
            onGranted.invoke()
        } else {
            PermissionRequestDialog(activity, permission, permissionTips, false, onGranted).show(
                activity.supportFragmentManager, StringDecoder.decode(""))
        }
    }

    fun requestPermissionsNoCancel(activity: FragmentActivity, permission: List<String>, permissionTips: String, onGranted: () -> Unit) {
        val hasPermissionAll = permission.all { hasPermission(activity, it) }
        if(hasPermissionAll) {
            onGranted.invoke()
            return
        }
        permission.forEach { per ->
            if(!hasPermission(activity, per)) {
                PermissionRequestDialog(activity, per, permissionTips, false, onGranted).show(
                    activity.supportFragmentManager, StringDecoder.decode(""))
            }
        }
    }

    /** Hears whether all the asked permissions were granted. */
    interface PermissionCallback {
        fun onGranted()

        fun onDenied()
    }

    /** Asks the system for [permissions] at once (those already granted, or blank, are not asked). */
    class PermissionRequestBuilder private constructor(private val permissions: List<String>) {
        private var callback: PermissionCallback? = null

        fun withCallback(callback: PermissionCallback) = apply { this.callback = callback }

        fun request(activity: FragmentActivity) {
            // Blank entries are dropped, so a list of only blank or already-granted permissions
            // reports onGranted without launching anything.
            val missing = permissions.filter { it.isNotBlank() && !hasPermission(activity, it) }
            if (missing.isEmpty()) {
                callback?.onGranted()
                return
            }
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            // The key includes System.nanoTime so that each request registers under a distinct key
            // in the registry.
            launcher = activity.activityResultRegistry.register(
                "permission_request_" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // Counts as granted only when every requested permission came back true. An empty
                // result, as from a cancelled request, counts as denied.
                if (result.isNotEmpty() && result.values.all { it }) callback?.onGranted() else callback?.onDenied()
            }
            launcher.launch(missing.toTypedArray())
        }

        companion object {
            /**
             * The only way to build one, since the constructor is private.
             */
            fun withPermissions(permissions: List<String>) = PermissionRequestBuilder(permissions)
        }
    }

}
