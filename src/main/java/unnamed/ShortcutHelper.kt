/*
 * Publishes two dynamic launcher shortcuts through ShortcutManagerCompat. FeatureFlags2 decides
 * the label and icon of the first shortcut per device vendor. Its target also depends on
 * ComponentConfigHolder.cacheLoaded, switching between an explicit TransferActivity intent and an
 * implicit action-and-URI intent. The second shortcut always uses a fixed icon and opens
 * TransferActivity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.fenvivia.zycz.R
import com.dorvoro.common.activity.TransferActivity

object ShortcutHelper {

    /**
     * The label depends only on whether the vivo flag is set.
     */
    private fun getShortLabel() =
        if (FeatureFlags2.isVivo()) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }

    // Vendor-specific icon for the delete shortcut
    private fun getIconResId(): Int {
        // The default-icon flag overrides the vendor checks, and Xiaomi is tested before vivo, so
        // a device matching both gets the Xiaomi icon.
        return if (FeatureFlags2.prefersDefaultIcon()) {
            R.mipmap.img_dynamic_shortcut_delete
        } else {
            if (FeatureFlags2.isXiaomi()) {
                R.mipmap.img_dynamic_shortcut_delete_xiaomi
            } else if (FeatureFlags2.isVivo()) {
                R.mipmap.img_dynamic_shortcut_delete_vivo
            } else {
                R.mipmap.img_dynamic_shortcut_delete
            }
        }
    }

    fun addShortcuts(context: Context) {

        // Both explicit intents target TransferActivity with an action and two extras each; they
        // differ only in the decoded values.
        val intent1 = Intent(context, TransferActivity::class.java).apply {
            action = StringDecoder.decode("")
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val intent2 = Intent(context, TransferActivity::class.java).apply {
            action = StringDecoder.decode("")
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Unlike the others, this intent names no class and is resolved by its action and URI.
        val intent5 = Intent(
            StringDecoder.decode(""),
            Uri.parse(StringDecoder.decode(""))
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val shortcut1 = ShortcutInfoCompat.Builder(context, StringDecoder.decode(""))
            .setIcon(IconCompat.createWithResource(context, getIconResId()))
            .setShortLabel(getShortLabel())
            .setIntent(
                if (ComponentConfigHolder.cacheLoaded) {
                    intent5
                } else {
                    intent1
                }
            )
            .build()

        val shortcut2 = ShortcutInfoCompat.Builder(context, StringDecoder.decode(""))
            .setIcon(
                IconCompat.createWithResource(
                    context,
                    R.mipmap.img_dynamic_shortcut_red_envelope
                )
            )
            .setShortLabel(StringDecoder.decode(""))
            .setIntent(intent2)
            .build()

        // Shortcuts whose IDs already exist are updated rather than duplicated, so repeated calls
        // refresh the same two entries.
        ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcut2, shortcut1))
    }
}
