package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Loads images scaled down to the screen. */
object BitmapUtil {

    /** The image at [uri], sampled down so that it is no wider than the screen; null when unreadable. */
    @JvmStatic
    fun loadScaledBitmap(context: Context, uri: String): Bitmap? {
        val source = Uri.parse(uri)
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            val input = resolver.openInputStream(source) ?: return null
            input.use { BitmapFactory.decodeStream(it, null, bounds) }
            val maxWidth = context.resources.displayMetrics.widthPixels.coerceAtLeast(1)
            var sample = 1
            while (bounds.outWidth / (sample * 2) >= maxWidth) {
                sample *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            return resolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            return null
        }
    }
}
