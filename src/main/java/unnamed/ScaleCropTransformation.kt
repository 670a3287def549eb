/*
 * Glide bitmap transformation that scales an image to a fixed width while keeping its aspect
 * ratio, then keeps only the top part, at most the target height.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class ScaleCropTransformation(private val targetWidth: Int, private val targetHeight: Int) :
    BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // outWidth and outHeight are ignored. A 200x400 source with a 100x150 target scales by 0.5
        // to 100x200, then is cut to 100x150.
        val scale: Float = targetWidth.toFloat() / toTransform.width
        val scaledHeight = (toTransform.height * scale).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(toTransform, targetWidth, scaledHeight, true)
        // A scaled image shorter than the target keeps its own height and is not padded.
        val cropHeight = Math.min(targetHeight, scaledBitmap.height)
        return Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, cropHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key is the two target sizes joined as text, so 100 and 150 give "100150".
        messageDigest.update(("" + targetWidth + targetHeight).toByteArray())
    }
}
