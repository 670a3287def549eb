package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Reads pictures the user picks, scaled down to the screen's size. */
object BitmapUtil {

    /** The picture at [uri] (a content or file uri), sampled down to about the screen's size; null if unreadable. */
    @JvmStatic
    fun loadScaledBitmap(context: Context, uri: String): Bitmap? {
        val resolver = context.contentResolver
        val parsed = Uri.parse(uri)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it, null, bounds) } ?: return null
        val metrics = context.resources.displayMetrics
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= metrics.widthPixels && bounds.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return resolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it, null, options) }
    }
}
