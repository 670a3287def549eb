/*
 * Draws a scratch-off card: a bottom bitmap fills the view, with an offscreen cover layer drawn on
 * top. The cover shows the top image, loaded by Glide, or plain gray when there is none. The cover
 * is rebuilt whenever the size is known and an image arrives, and again on every size change.
 * Finger drags erase strokes from the cover. After each move, the share of fully transparent
 * pixels is recomputed and reported to onScratchListener. Once that share reaches clearThreshold,
 * the whole cover is cleared.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ScratchCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 刮卡回调接口
    var onScratchListener: ((scratchRatio: Float) -> Unit)? = null

    // 顶层图片（覆盖在底层上）
    private var topImage: Bitmap? = null
    // 底层图片（最终显示的内容）
    private var bottomImage: Bitmap? = null

    // 刮涂层
    private lateinit var scratchBitmap: Bitmap
    private lateinit var scratchCanvas: Canvas

    // 刮除画笔
    private val scratchPaint = Paint().apply {
        // With CLEAR transfer mode, each stroke sets the cover pixels under it to fully
        // transparent, so the bottom image shows through.
        alpha = 0
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 60f
    }

    // 路径跟踪手指轨迹
    private val scratchPath = Path()

    // 刮除比例阈值（当刮除超过该值时完成）
    private var clearThreshold = 0.7f
    // 是否已初始化图层
    private var layerReady = false
    // 当前刮除进度 0.0~1.0
    private var scratchedRatio = 0f

    // 加载网络图片
    fun setTopImage(url: String, placeholder: Int? = null) {
        loadImage(url, placeholder) { bmp ->
            topImage = bmp
            // Before layout the width is 0, and onSizeChanged builds the layer later, using
            // whatever topImage holds by then.
            if (width > 0 && height > 0) {
                createLayer() // 已知尺寸，创建图层
            }
        }
    }

    // 设置底层图片
    fun setBottomImage(bitmap: Bitmap) {
        bottomImage = bitmap
        if (width > 0 && height > 0) {
            createLayer()
        }
    }

    // 加载网络图片
    private fun loadImage(url: String, placeholder: Int? = null, callback: (Bitmap) -> Unit) {
        try {
            val opts = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
            placeholder?.let {
                opts.placeholder(it)
            }

            Glide.with(context).asBitmap().load(url)
                .apply(opts)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback(resource)
                        invalidate()
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // On failure, the placeholder resource is decoded and used as the cover, so
                    // the card still has a top image.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        placeholder?.let {
                            val bmp = BitmapFactory.decodeResource(resources, it)
                            callback(bmp)
                        }
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
            placeholder?.let {
                val bmp = BitmapFactory.decodeResource(resources, it)
                callback(bmp)
            }
        }
    }

    // 初始化刮涂层
    private fun createLayer() {
        // Each call makes a new bitmap and redraws the cover, so any scratching done so far is
        // wiped.
        scratchBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(scratchBitmap)
        drawImages() // 初始刮涂层绘制内容
        layerReady = true
    }

    // 绘制顶层图片（灰色或本地位图）
    private fun drawImages() {
        // The layer is cleared first so that a top image with transparency does not blend over the
        // earlier content.
        scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val img = topImage
        if (img == null) {
            scratchCanvas.drawColor(Color.GRAY)
        } else {
            val destRect = Rect(0, 0, width, height)
            // With a null source rect, the whole bitmap is stretched to the view size without
            // keeping its aspect ratio.
            scratchCanvas.drawBitmap(img, null, destRect, null)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 1. 绘制底层真实内容
        bottomImage?.let {
            val destRect = Rect(0, 0, width, height)
            canvas.drawBitmap(it, null, destRect, null)
        }
        // 2. 绘制顶层刮涂层
        if (layerReady) {
            canvas.drawBitmap(scratchBitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            createLayer()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scratchPath.reset()
                scratchPath.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> {
                scratchPath.lineTo(event.x, event.y)
                // The whole path since ACTION_DOWN is redrawn on each move, so a single stroke
                // builds up continuously.
                scratchCanvas.drawPath(scratchPath, scratchPaint)
                updateScratchRatio()
                invalidate()

                // For example, a 1000×500 view has 500000 pixels, so at threshold 0.7 the card
                // completes once 350000 of them are transparent.
                if (scratchedRatio >= clearThreshold) {
                    finishScratch()
                }
            }
            MotionEvent.ACTION_UP -> {
                updateScratchRatio()
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }

    // 更新刮除比例
    private fun updateScratchRatio() {
        if (!layerReady) return
        // Every pixel is copied and scanned on each call, which happens on every move event, so
        // the cost grows with the view's area.
        val totalPixels = width * height
        val pixels = IntArray(totalPixels)
        scratchBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val transparentCount = pixels.count { Color.alpha(it) == 0 }
        scratchedRatio = transparentCount.toFloat() / (width * height)
        onScratchListener?.invoke(scratchedRatio)
    }

    // 完成刮卡，全透明
    private fun finishScratch() {
        // Clearing the whole cover makes the ratio exactly 1, and the listener is told so
        // directly.
        scratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        scratchedRatio = 1f
        onScratchListener?.invoke(scratchedRatio)
        invalidate()
    }

    // 重置刮卡
    fun reset() {
        scratchPath.reset()
        scratchedRatio = 0f
        // Redraws the cover from topImage, or gray, on the existing layer bitmap.
        drawImages()
        invalidate()
    }

    // 设置刮卡阈值（0.0~1.0）
    fun setClearThreshold(threshold: Float) {
        // Values outside the range are clamped, for example 1.5 becomes 1.0. A threshold of 0
        // finishes the card on the first move.
        clearThreshold = threshold.coerceIn(0f, 1f)
    }

    // 设置画笔大小
    fun setScratchWidth(width: Float) {
        scratchPaint.strokeWidth = width
    }
}
