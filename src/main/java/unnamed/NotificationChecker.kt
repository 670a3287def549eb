/*
 * Reports whether notifications are enabled for the given context, using
 * NotificationManagerCompat.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationChecker {

    /**
     * 判断是否开启通知
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val compat: NotificationManagerCompat = NotificationManagerCompat.from(context)
        return compat.areNotificationsEnabled()
    }
}
