package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.dorvoro.common.component.shortcut.ShortcutProvider
import com.dorvoro.common.data.ComponentConfigData
import com.fenvivia.zycz.R

/**
 * The app's pinned home-screen shortcut: asked for once ([createShortcut]); the launcher's
 * answer goes to [ShortcutProvider], which records the pin. Its tap opens the app's deep link.
 */
object PinnedShortcutHelper {

    private const val SHORTCUT_ID = "pinned_app"

    private fun build(context: Context): ShortcutInfoCompat {
        val intent = WidgetRequestManager.buildLaunchIntent(
            StringDecoder.decode(""), ComponentConfigData.LaunchType.DEFAULT.value, StringDecoder.decode("")
        )
        return ShortcutInfoCompat.Builder(context, SHORTCUT_ID)
            .setShortLabel(context.getString(R.string.app_name))
            .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
            .setIntent(intent)
            .build()
    }

    fun hasPinnedShortcut(context: Context): Boolean =
        ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED).any { it.id == SHORTCUT_ID }

    /** Asks the launcher to pin the shortcut; false when it cannot take pin requests. */
    fun createShortcut(context: Context): Boolean {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return false
        val answer = Intent(context, ShortcutProvider::class.java).setAction(StringDecoder.decode(""))
        val sender = PendingIntent.getBroadcast(context, 0, answer, PendingIntent.FLAG_IMMUTABLE).intentSender
        return ShortcutManagerCompat.requestPinShortcut(context, build(context), sender)
    }

    /** The app was opened from the shortcut: its label and icon are brought up to date. */
    fun updateShortcut(context: Context) {
        ShortcutManagerCompat.updateShortcuts(context, listOf(build(context)))
    }
}
