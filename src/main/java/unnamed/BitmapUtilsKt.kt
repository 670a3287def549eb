package unnamed

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

/**
 * Convenience: compresses this bitmap to JPEG at [quality] (default 80) and returns
 * the result as a Base64 string.
 *
 * See [compressToBase64] for the general any-format version.
 *
 * @param quality JPEG compression quality from 0 (worst) to 100 (best).
 * @param flags Base64 flags to control the output encoding. Defaults to DEFAULT.
 * @return JPEG-encoded Base64 string.
 */
fun Bitmap.toJpegBase64(quality: Int = 80, flags: Int = Base64.DEFAULT): String {
    return compressToBase64(Bitmap.CompressFormat.JPEG, quality, flags)
}

/**
 * Compresses this bitmap to the given [format] at the given [quality] and returns
 * the result as a Base64 string.
 *
 * @param format Target [Bitmap.CompressFormat]. Defaults to PNG.
 * @param quality Compression quality from 0 (worst) to 100 (best). Ignored for PNG.
 * @param flags Base64 flags to control the output encoding. Defaults to DEFAULT.
 * @return Compressed bytes encoded as a Base64 string.
 */
fun Bitmap.compressToBase64(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    flags: Int = Base64.DEFAULT
): String {
    val baos = ByteArrayOutputStream()
    return baos.use {
        compress(format, quality, it)
        Base64.encodeToString(it.toByteArray(), flags)
    }
}

/**
 * Convenience: scales this bitmap down to fit within [maxWidth] × [maxHeight] (preserving
 * aspect ratio), compresses it to [format] at [quality], and returns the result
 * as a Base64 string. A scaled copy is recycled afterwards.
 *
 * @param maxWidth Maximum output width in pixels. Defaults to 1024.
 * @param maxHeight Maximum output height in pixels. Defaults to 1024.
 * @param format Target [Bitmap.CompressFormat]. Defaults to WEBP.
 * @param quality Compression quality from 0 (worst) to 100 (best). Defaults to 80.
 * @param flags Base64 flags to control the output encoding. Defaults to DEFAULT.
 * @return Size-bounded, compressed bytes encoded as a Base64 string.
 */
fun Bitmap.scaleToBase64(
    maxWidth: Int = 1024,
    maxHeight: Int = 1024,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
    quality: Int = 80,
    flags: Int = Base64.DEFAULT
): String {
    val scaled = if (width <= maxWidth && height <= maxHeight) {
        this
    } else {
        val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        Bitmap.createScaledBitmap(this, (width * scale).toInt(), (height * scale).toInt(), true)
    }
    return try {
        if (scaled === this) compressToBase64(format, quality, flags)
        else scaled.compressToBase64(format, quality, flags)
    } finally {
        if (scaled !== this) scaled.recycle()
    }
}
