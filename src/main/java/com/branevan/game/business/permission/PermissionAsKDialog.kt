package com.branevan.game.business.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Tells the user that a permission was refused for good and offers the app's settings page. */
class PermissionAsKDialog {

    var dialog: AlertDialog? = null
        private set

    fun show(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        dialog = AlertDialog.Builder(activity)
            .setMessage(android.R.string.dialog_alert_title)
            .setPositiveButton(android.R.string.ok) { d, _ ->
                d.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.dismiss() }
            .show()
    }
}
