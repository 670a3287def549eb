/*
 * Shows an image as a 3x3 swap puzzle. A bitmap is loaded from a URL, cut into nine pieces,
 * shuffled, and shown as ImageViews in a GridLayout. Dragging a tile until its center nears an
 * orthogonally adjacent tile animates the two into each other's places. After the animation time
 * plus 50 ms, finishSwap swaps their entries in tiles and re-adds the views. The shared isDragging
 * and isSwapping flags gate touch handling so only one drag or swap runs at once, and the puzzle
 * is solved when every tile's index equals its slot.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import com.torrerix.component.data.PuzzleData
import com.torrerix.component.data.PuzzleImgData
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder
import unnamed.StringUtils3
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class PuzzleImgView(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(context, attr) {
    /**
     * Defaults to a no-op, so completion works even if setFinishCallBack is never called.
     */
    private var finishCallback: () -> Unit = {}

    fun setFinishCallBack(callback: () -> Unit) {
        this.finishCallback = callback
    }

    private var imgUrl = ""
    private val pieces = mutableListOf<PuzzleData>()        // 切好的碎片
    /**
     * Slot i of this list is grid cell i (row i / 3, column i % 3); swaps reorder it, while each
     * entry's index keeps the piece's home cell.
     */
    private val tiles = mutableListOf<PuzzleImgData>()    // 对应的 ImageView
    /**
     * Pixel margin applied on all four sides of every tile.
     */
    private val margin = 4
    private var sourceBitmap: Bitmap? = null
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Recorded at ACTION_DOWN; used to put a released tile back and as the destination of the tile
     * it swaps with.
     */
    private var originalX = 0f            // ImageView 原始 x
    private var originalY = 0f            // ImageView 原始 y
    private var isDragging = false        // 是否正拖动
    private var draggedView: ImageView? = null   // 正拖动的片
    private var draggedIndex = -1         // 正拖动的索引
    private var isSwapping = false        // 交换动画进行中
    private val animDuration = 300L       // 交换动画时长

    /**
     * 设置图片url，随机分成9个格子
     */
    fun setImgUrl(url: String) {
        // A blank URL is ignored and the current puzzle stays as it is.
        if (StringUtils3.isBlank(url)) return
        imgUrl = url
        //转成Bitmap,与碎片数适配3*3
        GlideUtils.loadBitmap(context, imgUrl, 305, 407,
            onSuccess = {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                sourceBitmap = it
                //重置
                pieces.clear()
                tiles.clear()
                removeAllViews()
                splitBitmap()
                buildGrid()
            },
            onError = {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            })
    }

    /* ---------- 1. 切图 ---------- */
    private fun splitBitmap() {
        val bmp = sourceBitmap ?: return
        val w = bmp.width
        val h = bmp.height
        // Integer division: a 305x407 bitmap gives 101x135 cells, so the last two pixel columns
        // and rows fall outside every piece.
        val cellW = w / 3
        val cellH = h / 3

        for (row in 0..2) {
            for (col in 0..2) {
                // Row-major home cell, e.g. row 1, column 2 gives 5.
                val index = row * 3 + col
                val x = col * cellW
                val y = row * cellH
                val piece = Bitmap.createBitmap(
                    bmp,
                    x, y,
                    if (x + cellW > w) w - x else cellW,
                    if (y + cellH > h) h - y else cellH
                )
                pieces.add(PuzzleData(index,piece))
            }
        }
        // Only the list order changes; each PuzzleData keeps the home index that checkFinished
        // compares against.
        pieces.shuffle() // 初始随机
    }

    /* ---------- 2. 建网格 ---------- */
    @SuppressLint("ClickableViewAccessibility")
    private fun buildGrid() {
        val grid = GridLayout(context).apply {
            rowCount = 3; columnCount = 3
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        for ((idx, piece) in pieces.withIndex()) {
            val iv = ImageView(context).apply {
                setImageBitmap(piece.bitmap)
                scaleType = ImageView.ScaleType.FIT_XY
                // Every tile routes its touches through onTileTouch with the grid, so a swap can
                // rebuild that grid.
                setOnTouchListener { v, ev -> onTileTouch(grid, v, ev) }
            }
            val params = GridLayout.LayoutParams().apply {
                // Zero size with weight 1 makes GridLayout split the space equally across the
                // three rows and columns.
                width = 0; height = 0
                rowSpec = GridLayout.spec(idx / 3, 1, 1f)
                columnSpec = GridLayout.spec(idx % 3, 1, 1f)
                setMargins(margin, margin, margin, margin)
            }
            iv.layoutParams = params
            // tiles takes the shuffled order, so the tile added at idx sits in grid cell idx.
            tiles.add(PuzzleImgData(piece.index,iv))
            grid.addView(iv)
        }
        addView(grid)
    }

    /* ---------- 3. 触摸逻辑 ---------- */
    private var lastClickTime = 0L            // 上一次点击时间
    private val clickInterval = 500L    // 500ms 内多次点击只保留第一次
    private fun onTileTouch(grid: GridLayout, view: View, event: MotionEvent): Boolean {
        // Multi-finger events are consumed without moving anything; onInterceptTouchEvent also
        // resets an active drag.
        if (event.pointerCount > 1) {
            return true        // 多指 → 吃掉
        }
        when (event.action) {
            // Returning false here refuses the gesture, so the tile gets no MOVE or UP for it;
            // returning true claims it and records the start point.
            MotionEvent.ACTION_DOWN -> {
                // 1. 快速点击丢弃
                if (isClickTooFast()) return false
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                //如果正在交换 则不拖动
                if (isSwapping) return false
                //如果是正在拖动 则不执行碎片的交换
                if (isDragging) return false
                // 2. 常规拖动逻辑
                touchDownX = event.rawX
                touchDownY = event.rawY
                // The tile's laid-out position, restored on release if no swap happens.
                originalX = view.x
                originalY = view.y
                isDragging = false
                draggedView = view as ImageView
                // The tile's current slot in tiles, not its home index.
                draggedIndex = tiles.indexOfFirst { it.image == view }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                if (draggedView == null) return true
                if (isSwapping) return true
                val dx = event.rawX - touchDownX
                val dy = event.rawY - touchDownY
                // A 35 px threshold: a move of (20, 40) starts dragging because |dy| exceeds 35,
                // while smaller jitter leaves the tile still.
                if (!isDragging && (abs(dx) > 35f || abs(dy) > 35f)) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    isDragging = true
                    // Moves the tile to the end of its parent's children so it draws above the
                    // others.
                    view.parent.bringChildToFront(view)
                }
                if (isDragging) {
                    // The tile follows the finger's offset from touch-down, e.g. dx = 50 places it
                    // 50 px right of originalX.
                    view.x = originalX + dx
                    view.y = originalY + dy
                    val closest = findClosestIndex(draggedView!!)
                    // Only orthogonal neighbours of the dragged slot can swap; a diagonal or
                    // distant tile is ignored even when it is closest.
                    if (closest != -1 && isAdjacent(draggedIndex, closest)) {
                        Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                        swapTiles(draggedIndex, closest, grid)
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // During a swap, finishSwap does this reset, so UP leaves the state untouched.
                if (!isSwapping) {
                    // 未发生交换则还原
                    draggedView?.x = originalX
                    draggedView?.y = originalY
                    isDragging = false
                    draggedView = null
                    draggedIndex = -1
                }
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                return true
            }
        }
        return false
    }

    //读秒防抖
    fun isClickTooFast(): Boolean {
        // Wall-clock time. A second touch-down 300 ms after an accepted one is rejected, and one
        // at 600 ms is accepted; only accepted touches move the timestamp.
        val now = System.currentTimeMillis()
        return if (now - lastClickTime < clickInterval) {
            true                   // 点太快，丢弃
        } else {
            lastClickTime = now    // 正常点击，更新时间
            false
        }
    }


    /* ---------- 4. 交换 & 复原 ---------- */
    /**
     * 交换逻辑
     */
    private fun swapTiles(fromIdx: Int, toIdx: Int, grid: GridLayout) {
        // Setting the flag first blocks further swaps, MOVE handling and intercepted touches until
        // finishSwap clears it.
        if (isSwapping) return
        isSwapping = true
        val srcIv = tiles[fromIdx].image
        val dstIv = tiles[toIdx].image
        // srcX and srcY come from originalX and originalY, not the dragged tile's current place,
        // because that tile has moved with the finger.
        val dstX = dstIv.x;
        val dstY = dstIv.y
        val srcX = originalX;
        val srcY = originalY

        val anim1 = srcIv.animate().x(dstX).y(dstY).setDuration(animDuration)
        val anim2 = dstIv.animate().x(srcX).y(srcY).setDuration(animDuration)

        // The finish step is posted with this view as token at animDuration + 50 ms, so it runs
        // after both animations and onDetachedFromWindow can remove it.
        anim1.start(); anim2.start()

        // 动画结束后收尾
        handler.postAtTime({
            finishSwap(this,fromIdx, dstX, dstY, toIdx, srcX, srcY, grid)
        }, this, SystemClock.uptimeMillis() + animDuration + 50)
    }

    private fun finishSwap(
        it: PuzzleImgView,
        fromIdx: Int,
        dstX: Float,
        dstY: Float,
        toIdx: Int,
        srcX: Float,
        srcY: Float,
        grid: GridLayout
    ) {
        //交换
        val srcData = it.tiles[fromIdx]
        // Positions are set to the animation end points before the two list entries swap, so slot
        // order matches screen order.
        srcData.image.x=dstX
        srcData.image.y=dstY
        it.tiles[fromIdx] = it.tiles[toIdx]
        it.tiles[toIdx] = srcData
        it.tiles[fromIdx].image.x = srcX
        it.tiles[fromIdx].image.y = srcY

        // Views are re-added in the new tiles order.
        grid.removeAllViews()
        for (data in it.tiles) {
            grid.addView(data.image)
        }
        // 检测完成
        if (it.checkFinished()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        //当前动画执行结束
        it.isSwapping = false
        it.isDragging = false
        it.draggedView = null
        it.draggedIndex = -1
    }

    /* ---------- 5. 工具 ---------- */
    //中心点距离找到最近
    private fun findClosestIndex(dragged: ImageView): Int {
        // No target is reported while a swap runs.
        if (isSwapping) return -1
        val cx = dragged.x + dragged.width / 2
        val cy = dragged.y + dragged.height / 2
        // The starting threshold for a 101x135 tile is 101 / 1.3 ≈ 77.7 px, so only a tile whose
        // center is closer than that can win.
        var minDist = min(dragged.width, dragged.height) / 1.3f
        var best = -1
        for ((idx, data) in tiles.withIndex()) {
            val iv = data.image
            if (iv == dragged) continue
            val tx = iv.x + iv.width / 2
            val ty = iv.y + iv.height / 2
            val dist = sqrt((cx - tx).pow(2) + (cy - ty).pow(2))
            if (dist < minDist) {
                minDist = dist
                best = idx
            }
        }
        // Returns -1 when no other tile's center came within the threshold.
        return if (minDist < dragged.width) best else -1
    }

    //判断逻辑 三行三列的棋盘，是否相邻
    private fun isAdjacent(i1: Int, i2: Int): Boolean {
        // Slots 4 (row 1, col 1) and 5 (row 1, col 2) are adjacent; 2 and 3 are not, because they
        // lie on rows 0 and 1.
        val r1 = i1 / 3;
        val c1 = i1 % 3
        val r2 = i2 / 3;
        val c2 = i2 % 3
        return (r1 == r2 && abs(c1 - c2) == 1) || (c1 == c2 && abs(r1 - r2) == 1)
    }

    //检测完成结果
    @SuppressLint("ClickableViewAccessibility")
    private fun checkFinished(): Boolean {
        // Returns at the first slot whose piece is not home, leaving listeners and the callback
        // untouched.
        tiles.forEachIndexed { index, i ->
            // 当前位置的碎片是否归位
            if (i.index!=index) {
                return false
            }
        }
        //拼图完整保持不动
        tiles.forEach {
            // Once solved, every tile gets a listener that consumes all events, so no further
            // drags start.
            it.image.setOnTouchListener{ v, event -> consumeTouch(v, event) }
        }
        finishCallback()
        return true
    }
    private fun consumeTouch(v: View?, event: MotionEvent?) :Boolean= true

    /* ---------- 6. 生命周期 ---------- */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 移除本视图未执行的延时回调
        handler.removeCallbacksAndMessages(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepting during a swap sends every touch to this view instead of the tiles.
        if(isSwapping){
            return true
        }
        // 1. 多指立即拦截
        if (ev.pointerCount > 1) {
            // 若正在拖单指，先复位;
            if (isDragging) {
                // Puts the dragged tile back and clears the drag state, as ACTION_UP does.
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                draggedView?.x = originalX
                draggedView?.y = originalY
                isDragging = false
                draggedView = null
                draggedIndex = -1
            }
            return true
        }
        // 2. 单指仍走默认（子 View 分发）
        return super.onInterceptTouchEvent(ev)
    }

}
