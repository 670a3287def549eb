/*
 * Shows image notes that drop from above the top edge to below the bottom, and lets the user tap
 * each one to switch it from an unlit to a lit image. A main-looper Handler runs two
 * self-rescheduling loops: one moves every note and redraws about every 16 ms, the other spawns a
 * note from a random registered image pair every spawnFrequency ms. Until addImagePair has been
 * called, each spawn tick only logs and waits. Taps are hit-tested in onTouchEvent, and the
 * listener receives the lit note's tag. Detaching stops both loops and recycles every bitmap the
 * view still holds.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.education.R
import kotlin.random.Random
import unnamed.LampSprite
import unnamed.StringDecoder

class NoteFallingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 状态（private控制修改，public只读）
    private var allLit = false
    /**
     * Counts only notes lit by taps; setAllLit does not change it.
     */
    var checkedNumber = 0
        private set
    /**
     * Pixels per frame; each note copies this at spawn, so a change affects only later notes.
     */
    private var fallSpeed = 5f
    /**
     * Milliseconds between spawns, reread on every reschedule, so a new value applies from the
     * next spawn.
     */
    private var spawnFrequency = 1_000L
    private var imagePairs = mutableListOf<Pair<String, String>>()
    private val notes = mutableListOf<LampSprite>()
    private val random = Random.Default
    private var bottomMargin = 0f
    private var listener: OnNoteTapListener? = null
    private val bitmapLoader = BitmapLoader(context)

    // 配置参数
    private val noteWidth = NOTE_WIDTH_DP * context.resources.displayMetrics.density
    private val noteHeight = NOTE_HEIGHT_DP * context.resources.displayMetrics.density
    private val margin = 20f

    /**
     * Called from hitTestNote, on the UI thread, when a tap lights a note.
     */
    interface OnNoteTapListener {
        fun onNoteLit(tag: Int)
    }

    // 图片加载内部工具类
    inner class BitmapLoader(private val context: Context) {
        // 加载Bitmap
        fun loadBitmap(path: String): Bitmap? {
            // Any exception while loading is logged and becomes null, so spawnNote skips the note.
            return try {
                when {
                    // 匹配前缀时使用图片加载库加载
                    path.startsWith(StringDecoder.decode("")) -> {
                        // submit().get() waits on the calling thread until Glide returns the
                        // bitmap.
                        val bitmap = Glide.with(context).asBitmap().load(path)
                            .submit().get()
                        bitmap
                    }
                    // 否则按资源名查找本地资源
                    else -> {
                        val resId =
                            context.resources.getIdentifier(path, StringDecoder.decode(""), context.packageName)
                        // getIdentifier returns 0 when no resource of that name exists.
                        if (resId == 0) {
                            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + path)
                            null
                        } else BitmapFactory.decodeResource(context.resources, resId)
                    }
                }
            } catch (e: Exception) {
                Log.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + path + StringDecoder.decode("") + e.message
                )
                null
            }
        }
    }

    // 处理帧刷新与生成音符的消息
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_FRAME -> {
                    moveNotes()
                    invalidate()
                    // Rescheduling from inside the handler keeps the loop going until stopFalling
                    // removes the pending message.
                    sendEmptyMessageDelayed(MSG_FRAME, 16L)
                }

                MSG_SPAWN -> {
                    spawnNote()
                    // Rescheduled even when spawnNote returned early, so spawning resumes once
                    // pairs exist and the view has a width.
                    sendEmptyMessageDelayed(MSG_SPAWN, spawnFrequency)
                }
            }
        }
    }

    // 初始化块
    init {
        val density = context.resources.displayMetrics.density
        // 20 dp, e.g. 40 px at density 2, is how far notes may fall past the bottom before
        // removal.
        bottomMargin = 20f * density
        if (attrs != null) {
            // XML values override the defaults of 5 px per frame and 1000 ms; recycle releases the
            // TypedArray.
            val a = context.obtainStyledAttributes(attrs, R.styleable.NoteFallingView, 0, 0)
            fallSpeed = a.getFloat(R.styleable.NoteFallingView_fallSpeed, 5f)
            spawnFrequency = a.getInt(R.styleable.NoteFallingView_spawnFrequency, 1_000).toLong()
            a.recycle()
        }
        // Both loops start at construction, before layout, so early spawn ticks see width 0 and
        // skip.
        startFalling()
    }

    fun isAllLit(): Boolean = allLit

    // 核心方法
    private fun moveNotes() {
        // The iterator lets notes be removed while the list is walked.
        val iterator = notes.iterator()
        while (iterator.hasNext()) {
            val note = iterator.next()
            note.y += note.speed
            // With view height 1000, margin 40 and note height 196, a note is removed once y
            // exceeds 844.
            if (note.y + note.height > height + bottomMargin) {
                iterator.remove()
                // The isRecycled checks keep a bitmap from being recycled twice.
                if (!note.unlitBitmap.isRecycled) {
                    note.unlitBitmap.recycle()
                    Log.d(TAG, StringDecoder.decode("") + note.tag + StringDecoder.decode(""))
                }
                if (!note.litBitmap.isRecycled) {
                    note.litBitmap.recycle()
                    Log.d(TAG, StringDecoder.decode("") + note.tag + StringDecoder.decode(""))
                }
            }
        }
    }

    private fun spawnNote() {
        if (imagePairs.isEmpty()) {
            Log.w(TAG, StringDecoder.decode(""))
            return
        }
        if (width == 0) {
            Log.w(TAG, StringDecoder.decode(""))
            return
        }
        val imagePair = imagePairs.random(random)
        val unlitBitmapLoaded = bitmapLoader.loadBitmap(imagePair.first)
        // Each note gets its own mutable ARGB_8888 copy, so recycling it when the note leaves
        // never touches another note's bitmap.
        val unlitBitmap = unlitBitmapLoaded?.copy(Bitmap.Config.ARGB_8888, true)
        val litBitmapLoaded = bitmapLoader.loadBitmap(imagePair.second)
        val litBitmap = litBitmapLoaded?.copy(Bitmap.Config.ARGB_8888, true)
        if (unlitBitmap == null || litBitmap == null) {
            Log.e(TAG, StringDecoder.decode(""))
            return
        }
        val maxX = width - noteWidth
        // With width 1080 and note width 180, x is uniform in [0, 900); a view narrower than a
        // note puts it at x 0.
        val startX = if (maxX > 0) random.nextFloat() * maxX else 0f
        // While allLit is true, new notes spawn lit and cannot be tapped.
        val initState = if (allLit) ImageState.LIT else ImageState.UNLIT
        val note = LampSprite(
            x = startX,
            y = -noteHeight,
            width = noteWidth,
            height = noteHeight,
            state = initState,
            speed = fallSpeed,
            tag = (1..12).random(random),
            unlitBitmap = unlitBitmap,
            litBitmap = litBitmap
        )
        notes.add(note)
        Log.d(TAG, StringDecoder.decode("") + note.tag + StringDecoder.decode("") + notes.size)
    }

    // 点击命中测试
    private fun hitTestNote(touchX: Float, touchY: Float): Boolean {
        // Notes are checked oldest first, and only the first unlit note under the point is lit, so
        // one tap lights at most one note.
        for (note in notes) {
            // Lit notes are skipped, so tapping one again neither counts nor notifies.
            if (note.state != ImageState.UNLIT) continue
            val isXMatch = touchX >= note.x && touchX <= note.x + note.width
            val isYMatch = touchY >= note.y && touchY <= note.y + note.height
            if (isXMatch && isYMatch) {
                note.state = ImageState.LIT
                checkedNumber++
                listener?.onNoteLit(note.tag)
                return true
            }
        }
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        notes.forEach { note ->
            val bitmapToDraw = if (note.state == ImageState.UNLIT) note.unlitBitmap else note.litBitmap
            if (!bitmapToDraw.isRecycled) {
                canvas.drawBitmap(bitmapToDraw, note.x, note.y, null)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A miss returns false, leaving the gesture unconsumed, so its later events do not
                // reach this view.
                return hitTestNote(event.x, event.y)
            }
        }
        return super.onTouchEvent(event)
    }

    // 生命周期管理：及时释放不再使用的bitmap资源
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFalling()
        // Stopping the loops first keeps moveNotes and onDraw from touching bitmaps recycled here.
        notes.forEach { note ->
            if (!note.unlitBitmap.isRecycled) note.unlitBitmap.recycle()
            if (!note.litBitmap.isRecycled) note.litBitmap.recycle()
        }
        notes.clear()
        // Pairs are cleared too, so nothing spawns after this until pairs are added and
        // startFalling runs again.
        imagePairs.clear()
        Log.d(TAG, StringDecoder.decode(""))
    }

    /*====================================控制核心方法========================================*/
    fun addImagePair(unlitImgPath: String, litImgPath: String) {
        imagePairs.add(Pair(unlitImgPath, litImgPath))
        Log.d(
            TAG,
            StringDecoder.decode("") +
                    unlitImgPath +
                    StringDecoder.decode("") +
                    litImgPath +
                    StringDecoder.decode("") +
                    imagePairs.size
        )
    }

    fun startFalling() {
        // Pending messages are removed first so repeated calls never run two copies of either
        // loop; the first frame and spawn are sent without delay.
        handler.removeMessages(MSG_FRAME)
        handler.removeMessages(MSG_SPAWN)
        handler.sendEmptyMessage(MSG_FRAME)
        handler.sendEmptyMessage(MSG_SPAWN)
        Log.d(TAG, StringDecoder.decode(""))
    }

    fun stopFalling() {
        handler.removeMessages(MSG_FRAME)
        handler.removeMessages(MSG_SPAWN)
        Log.d(TAG, StringDecoder.decode(""))
    }

    // ========== 点亮灯逻辑 ==========
    fun setAllLit(all: Boolean) {
        allLit = all
        // Existing notes switch to LIT and redraw at once; allLit decides the state of notes
        // spawned later.
        notes.forEach { it.state = ImageState.LIT }
        invalidate()
    }

    /*===================================== 监听的简洁写法 ========================================*/
    fun setOnClickListener(listener: OnNoteTapListener) {
        // This overloads View.setOnClickListener by parameter type; only the listener stored here
        // is called when a note is lit.
        this.listener = listener // 赋值给成员变量，供onTouchEvent调用
    }

    /*===================================== get和set操作 ========================================*/

    fun setFallSpeed(speed: Float) {
        // Values below 1 are raised to 1, e.g. 0.5 becomes 1 px per frame.
        fallSpeed = speed.coerceAtLeast(1f)
    }

    fun setSpawnFrequency(frequency: Long) {
        // Values below 100 are raised to 100, e.g. 50 ms becomes 100 ms.
        spawnFrequency = frequency.coerceAtLeast(100L)
    }

    /*===================================== 布局 ========================================*/
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            Log.d(TAG, StringDecoder.decode("") + width + StringDecoder.decode("") + height)
        }
    }

    /*===================================== 伴生对象 ========================================*/
    companion object {
        private val TAG = StringDecoder.decode("")
        private const val MSG_FRAME = 1
        private const val MSG_SPAWN = 2

        private const val NOTE_WIDTH_DP = 90f
        private const val NOTE_HEIGHT_DP = 98f
    }
}
