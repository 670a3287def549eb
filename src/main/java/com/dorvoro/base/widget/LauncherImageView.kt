/*
 * Draws one bitmap scaled to the view's full width and centred vertically. The bitmap comes from
 * the liv_src attribute at construction, or from setImageResource, which also redraws. Resource
 * ids of zero or below are ignored. onDraw scales and crops again on every pass. When the scaled
 * image is shorter than the view, onDraw fills the gaps above and below by stretching thin strips
 * from the image's top and bottom edges.
 */
package com.dorvoro.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.dorvoro.base.R
import unnamed.DimensionUtils
import kotlin.math.min

class LauncherImageView : View {

    private var bitmap: Bitmap? = null
    /**
     * Both sizes are refreshed at the start of each onDraw and read only there.
     */
    private var viewHeight: Int = 0
    private var viewWidth: Int = 0

    constructor(context: Context) : this(context, null as AttributeSet?)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LauncherImageView)
        val resourceId = typedArray.getResourceId(R.styleable.LauncherImageView_liv_src, 0)
        // getResourceId returns the default 0 when the attribute is absent, which leaves bitmap
        // null, and onDraw then draws nothing.
        if (resourceId > 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), resourceId)
        }
        typedArray.recycle()
    }

    /**
     * 重写onDraw方法
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewWidth = getWidth()
        viewHeight = getHeight()
        if (viewWidth > 0 && viewHeight > 0) {
            val bitmap = this.bitmap
            if (bitmap != null && bitmap.width > 0 && bitmap.height > 0) {
                // Scale to the view width, crop the middle vertically and fill any
                // remaining top/bottom gap with stretched edge strips of the image.
                val scaleX = bitmap.width.toFloat() / viewWidth
                // Height-to-width ratio of the source, used to keep the aspect ratio when the
                // width becomes viewWidth.
                val scaleY = bitmap.height.toFloat() / bitmap.width
                // This works out to viewWidth, e.g. bitmap width 1000 on a 500 px view gives
                // scaleX 2 and targetWidth 500.
                val targetWidth = bitmap.width / scaleX
                val width = targetWidth.toInt()
                val height = (scaleY * targetWidth).toInt()
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                // For a 1000x2000 bitmap on a 500x800 view the scaled image is 500x1000,
                // cropHeight is 800 and y is 100, so the middle 800 rows are kept.
                val cropHeight = min(scaledBitmap.height, viewHeight)
                val y = (scaledBitmap.height - cropHeight) / 2
                val croppedBitmap = Bitmap.createBitmap(scaledBitmap, 0, y, scaledBitmap.width, cropHeight)
                var cropTop = 0
                val heightDiff = viewHeight - croppedBitmap.height
                // For a 1000x500 bitmap on a 500x800 view the scaled image is 500x250 and
                // heightDiff is 550, so cropTop is 275 and the image is drawn in rows 275 to 525.
                if (heightDiff > 0) {
                    cropTop = heightDiff / 2
                }
                val srcRect = Rect(0, 0, croppedBitmap.width, croppedBitmap.height)
                val destRect = Rect(0, cropTop, viewWidth, viewHeight - cropTop)
                canvas.drawBitmap(croppedBitmap, srcRect, destRect, null as Paint?)
                // Strip height of 10 dp taken from each edge of the cropped image and stretched
                // over the gaps.
                val edgeWidth = DimensionUtils.dpToPx(getContext(), 10)
                if (cropTop > 0) {
                    val topDestRect = Rect(0, 0, viewWidth, cropTop)
                    val bottomDestRect = Rect(0, viewHeight - cropTop, viewWidth, viewHeight)
                    val topEdgeSrcRect = Rect(0, 0, croppedBitmap.width, edgeWidth)
                    canvas.drawBitmap(croppedBitmap, topEdgeSrcRect, topDestRect, null as Paint?)
                    val bottomEdgeSrcRect = Rect(0, croppedBitmap.height - edgeWidth, croppedBitmap.width, croppedBitmap.height)
                    canvas.drawBitmap(croppedBitmap, bottomEdgeSrcRect, bottomDestRect, null as Paint?)
                }
            }
        }
    }

    /**
     * Decodes synchronously and invalidates so the next onDraw rescales the new bitmap.
     */
    fun setImageResource(resourceId: Int) {
        if (resourceId > 0) {
            this.bitmap = BitmapFactory.decodeResource(getResources(), resourceId)
            invalidate()
        }
    }
}
