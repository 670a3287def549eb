/*
 * Runs permission requests through singleton state: the builder writes the permission list and the
 * callback into PermissionManager, and request reads them back. Call withPermissions and
 * withCallback before request, because request uses whatever is stored at that moment.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.branevan.game.business.permission.PermissionAsKDialog

object PermissionManager {

    var permissions: MutableList<String> = mutableListOf()
    var callback: PermissionCallback? = null

    interface PermissionCallback {
        fun onGranted() {
            onDenied()
        }

        fun onDenied()

        fun onDismiss()
    }

    object PermissionRequestBuilder {
        fun withPermissions(permissions: List<String>): PermissionRequestBuilder {
            PermissionManager.permissions.clear()
            PermissionManager.permissions.addAll(permissions)
            return this
        }

        fun withCallback(callback: PermissionCallback?): PermissionRequestBuilder {
            PermissionManager.callback = callback
            return this
        }

        fun request(activity: FragmentActivity) {
            val toRequest = PermissionManager.permissions.filterNot { PermissionUtils.isGranted(it) }

            // An empty list, or one whose permissions are all granted already, ends here with
            // onGranted and shows no dialog.
            if (toRequest.isEmpty()) {
                PermissionManager.callback?.onGranted()
                return
            }

            // Narrows the stored list to the missing permissions before the dialog is shown.
            PermissionManager.permissions = toRequest.toMutableList()

            PermissionAsKDialog().show(activity)
        }
    }
}
