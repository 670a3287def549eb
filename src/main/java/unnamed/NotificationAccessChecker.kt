/*
 * Checks whether this app holds notification listener access and opens the system screen where the
 * user can grant it. On Android 8.1 and later the check asks NotificationManager about
 * RedPckNotifyManagerService directly; on older versions it parses a secure setting string
 * instead. Opening the settings tries an action intent first and falls back to an explicit
 * component.
 */
package unnamed

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import com.torrerix.component.service.RedPckNotifyManagerService

/**
 * 用于检查是否已开启通知使用权限
 */
object NotificationAccessChecker {

    fun isNotificationAccessGranted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Android 8.1 及以上系统提供了公开API
            val notificationManager = context.getSystemService(StringDecoder.decode("")) as NotificationManager
            return notificationManager.isNotificationListenerAccessGranted(
                ComponentName(context, RedPckNotifyManagerService::class.java)
            )
        } else {
            // Android 8.1 以下读取设置值，并逐个解析其中的组件名
            val pkgName = context.packageName
            // A null or empty setting skips the loop, so the method returns false.
            val flat = Settings.Secure.getString(context.contentResolver, StringDecoder.decode(""))
            if (!TextUtils.isEmpty(flat)) {
                val names = flat.split(StringDecoder.decode("").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (name in names) {
                    // Entries that don't parse to a ComponentName yield null and are skipped.
                    val cn = ComponentName.unflattenFromString(name)
                    if (cn != null) {
                        // Only the package is compared, so any listener component from this app
                        // counts as granted, not just RedPckNotifyManagerService.
                        if (TextUtils.equals(pkgName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    fun openNotificationSettings(context: Context): Boolean {
        //先按 action 直接启动
        try {
            // Only ActivityNotFoundException from this first attempt reaches the fallback; any
            // other exception propagates to the caller.
            val intent = Intent(StringDecoder.decode(""))
            // NEW_TASK is needed because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            //上面的动作没成功，则改用指定组件再试一次
            try {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = ComponentName(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                context.startActivity(intent)
                return true
            } catch (exception: Exception) {
                exception.printStackTrace()
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                e.printStackTrace()
                return false
            }
        }
    }
}
