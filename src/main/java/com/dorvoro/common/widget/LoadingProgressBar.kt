/*
 * Draws a progress bar from two bitmaps: a background image and a progress image that is cropped
 * horizontally to process/processMax and centered on the background. Setting a resource id decodes
 * its bitmap. Setting a bitmap, process or processMax recomputes the source and destination
 * rectangles in updateRects and invalidates the view, so onDraw only copies precomputed
 * rectangles. The view measures itself to the background bitmap's size when that size is nonzero.
 * The debug flag adds outlines of the background destination and the progress source rectangle.
 */
package com.dorvoro.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.dorvoro.common.R

class LoadingProgressBar : View {
    private val paint = Paint()
    private val debugPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.RED
    }

    @DrawableRes
    var progressImgRes: Int = 0
        set(value) {
            field = value
            // Decoding runs on the calling thread, and the assignment goes through the progressImg
            // setter, which refreshes the rectangles.
            progressImg = BitmapFactory.decodeResource(resources, value)
        }

    var debug: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    @DrawableRes
    var progressBackgroundImgRes: Int = 0
        set(value) {
            field = value
            progressBackgroundImg = BitmapFactory.decodeResource(resources, value)
        }

    var progressImg: Bitmap? = null
        set(value) {
            field = value
            updateRects()
            invalidate()
        }
    var progressBackgroundImg: Bitmap? = null
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    /**
     * Keep stops code shrinking from removing or renaming this setter.
     */
    @set:Keep
    var process: Int = 80
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    var processMax: Int = 100
        set(value) {
            field = value
            updateRects()
            invalidate()
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(context, attributeSet, style) {
        initAttributes(attributeSet, style)
    }

    private fun initAttributes(set: AttributeSet, style: Int = 0) {
        // Each assignment here goes through a setter, so updateRects and invalidate run once per
        // attribute.
        context.obtainStyledAttributes(set, R.styleable.LoadingProgressBar, style, 0).apply {
            progressImgRes = getResourceId(R.styleable.LoadingProgressBar_progressImg, 0)
            progressBackgroundImgRes = getResourceId(R.styleable.LoadingProgressBar_progressBackgroundImg, 0)
            debug = getBoolean(R.styleable.LoadingProgressBar_isDebug, false)
            process = getInteger(2, 0)
            processMax = getInteger(1, 100)
        }.recycle()
    }

    private val progressSrcRect = Rect()
    private val progressDestRect = RectF()
    private val backgroundSrcRect = Rect()
    private val backgroundDestRect = RectF()
    /**
     * Multiplying by 1F forces float division, so process/processMax is not truncated to zero. For
     * example, with a 300x60 background, a 280x40 progress image, process 80 and processMax 100,
     * the source right is 224, and the destination spans x 10 to 234 and y 10 to 50. Only right
     * and bottom are written for the source rectangles and the background destination, so their
     * left and top stay at zero.
     */
    private fun updateRects() {
        val imgWidth = progressImg?.width ?: 0
        val imgHeight = progressImg?.height ?: 0
        val imgBgWidth = progressBackgroundImg?.width ?: 0
        val imgBgHeight = progressBackgroundImg?.height ?: 0
        progressSrcRect.right = (1F * process / processMax * imgWidth).toInt()
        progressSrcRect.bottom = imgHeight
        progressDestRect.left = (imgBgWidth - imgWidth) / 2F
        progressDestRect.right = progressDestRect.left + 1F * process / processMax * imgWidth
        progressDestRect.top = (imgBgHeight - imgHeight) / 2F
        progressDestRect.bottom = imgBgHeight - (imgBgHeight - imgHeight) / 2F

        backgroundSrcRect.right = imgBgWidth
        backgroundSrcRect.bottom = imgBgHeight
        backgroundDestRect.right = 1F * imgBgWidth
        backgroundDestRect.bottom = 1F * imgBgHeight
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {
            progressBackgroundImg?.also {
                drawBitmap(it, backgroundSrcRect, backgroundDestRect, paint)
            }
            progressImg?.also {
                drawBitmap(it, progressSrcRect, progressDestRect, paint)
            }
            if (debug) {
                // The color is reset on every draw because both outlines share one paint.
                debugPaint.color = Color.GREEN
                drawRoundRect(backgroundDestRect, 16f, 16f, debugPaint)
                debugPaint.color = Color.RED
                // This outlines the source rectangle in bitmap coordinates, not where the progress
                // image is placed on screen.
                drawRect(progressSrcRect, debugPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The background bitmap overrides whatever size super chose from the measure specs.
        // Without it, the default measurement stands.
        val width = progressBackgroundImg?.width ?: 0
        val height = progressBackgroundImg?.height ?: 0
        if (width != 0 && height != 0) {
            setMeasuredDimension(width, height)
        }
    }
}
