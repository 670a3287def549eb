/*
 * Sprite record holding mutable position, lit state and flip flag, plus fixed size, speed, tag and
 * its two bitmaps.
 */
package unnamed

import android.graphics.Bitmap
import com.torrerix.education.view.ImageState

data class LampSprite(
    var x: Float,
    var y: Float,
    val width: Float,
    val height: Float,
    var state: ImageState = ImageState.UNLIT,
    val speed: Float,
    val tag: Int,
    val unlitBitmap: Bitmap,
    val litBitmap: Bitmap,
    var isFlipped: Boolean = false
)
