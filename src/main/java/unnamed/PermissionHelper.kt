package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.dialog.PermissionRequestDialog

object PermissionHelper {

    fun hasPermission(context: Context, permission: String): Boolean {
        return PermissionCheck.isGranted(context, permission)
    }

    fun requestPermissions(activity: FragmentActivity, permission: List<String>, permissionTips: String, onGranted: () -> Unit) {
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

}
