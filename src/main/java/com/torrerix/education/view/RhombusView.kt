/*
 * Draws a vertical column of three outlined diamonds, joined by two vertical lines, with rounded
 * corners. The view's width sets each diamond's size, and the height left after the three diamonds
 * is shared equally between the two lines. Line color, width and corner radius come from XML
 * attributes and fall back to 1dp and 10dp defaults. setPaintColor recolors the drawing at
 * runtime.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.torrerix.education.R
import unnamed.DimensionUtils
import unnamed.StringDecoder

/**
 *
 *  菱形
 *
 */
class RhombusView : View {

    /**
     * Replaced by initAttributes in both constructors; this value only matters before that call.
     */
    private var lineColor = Color.parseColor(StringDecoder.decode(""))

    private var lineWidth = DimensionUtils.dpToPx(context, 1).toFloat() // 线条的宽度

    private var cornerRadius = DimensionUtils.dpToPx(context, 10).toFloat() // 转折处圆角半径

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context, null) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private fun drawRhombus(canvas: Canvas) {
        val path = Path()

        paint.strokeWidth = lineWidth
        // Rounds each corner of the path by the radius. Stroke width is set again on each draw, so
        // later changes to lineWidth take effect.
        paint.pathEffect = CornerPathEffect(cornerRadius)


        val width = width.toFloat()
        val height = height - (width * 3)
        val sw = height / 2

        val ss = width / 2

        // 顶端
        path.moveTo(ss, 0f)
        // The diamond's corners are the midpoints of the square's edges: top, left, bottom, right.
        path.lineTo(0F, ss)
        path.lineTo(ss, width)
        path.lineTo(width, ss)
        path.close()
        canvas.drawPath(path, paint)
        path.rewind()


        // 第一段直线
        path.moveTo(ss, width)
        val f2 = sw + width
        path.lineTo(ss, f2)
        canvas.drawPath(path, paint)
        path.rewind()


        // 第二块
        path.moveTo(ss, f2)

        // The vertical middle of the second diamond, where its left and right corners sit (250 in
        // the 100-by-500 example).
        val tripleTap = ss + sw + width
        path.lineTo(0F, tripleTap)
        val f4 = width * 2 + sw
        path.lineTo(ss, f4) // 中间终点
        path.lineTo(width, tripleTap)
        path.close()
        canvas.drawPath(path, paint)
        path.rewind()


        // 第二段直线


        val l2 = sw * 2 + width * 2
        path.moveTo(ss, f4)
        path.lineTo(ss, l2)
        canvas.drawPath(path, paint)
        path.rewind()


        // 第三块
        path.moveTo(ss, l2)
        // The middle of the third diamond (450 in the example), half a width below its top corner.
        val l3 = ss + l2
        path.lineTo(0F, l3)
        path.lineTo(ss, l2 + width) // 结束点
        path.lineTo(width, l3)
        path.close()
        canvas.drawPath(path, paint)


    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Each attribute falls back to the same default as its field initializer when it is absent
        // from the XML.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RhombusView)

        // 获取自定义属性值并设置到对应的变量中
        lineColor = ta.getColor(R.styleable.RhombusView_line_color, Color.parseColor(StringDecoder.decode("")))
        lineWidth = ta.getDimension(R.styleable.RhombusView_line_width, DimensionUtils.dpToPx(context, 1).toFloat())
        cornerRadius = ta.getDimension(R.styleable.RhombusView_line_corner, DimensionUtils.dpToPx(context, 10).toFloat())

        // 释放资源
        ta.recycle()


        // Paint color is set only here and in setPaintColor, so changing lineColor alone does not
        // affect drawing.
        paint.let {
            it.color = lineColor
            it.style = Paint.Style.STROKE
            it.strokeWidth = it.strokeWidth
        }
    }


    override fun onDraw(canvas: Canvas) {

        drawRhombus(canvas)

        super.onDraw(canvas)
    }


    /**
     * Updates the paint as well as the field and redraws, because onDraw takes its color from the
     * paint.
     */
    fun setPaintColor(lineColor: Int) {
        this.lineColor = lineColor
        paint.color = lineColor
        invalidate()
    }

}
