package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Draws the shape the geometric toolkit computes (circle, sector, triangle, ellipse, cylinder,
 * cone) from its parameters, scaled to fit, with the formula under it.
 */
class GeometricShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class ShapeType { CIRCLE, SECTOR, TRIANGLE, ELLIPSE, CYLINDER, CONE }

    /** The measures of a shape; area() is its area (surface area for the solids). */
    sealed class ShapeParams {
        abstract fun area(): Double

        data class Circle(val radius: Double) : ShapeParams() {
            override fun area() = PI * radius * radius
        }

        data class Sector(val radius: Double, val angle: Double) : ShapeParams() {
            override fun area() = PI * radius * radius * angle / 360.0
        }

        data class Triangle(val a: Double, val b: Double, val c: Double) : ShapeParams() {
            override fun area(): Double {
                val s = (a + b + c) / 2
                return sqrt(max(0.0, s * (s - a) * (s - b) * (s - c)))
            }
        }

        data class Ellipse(val a: Double, val b: Double) : ShapeParams() {
            override fun area() = PI * a * b
        }

        data class Cylinder(val radius: Double, val height: Double) : ShapeParams() {
            override fun area() = 2 * PI * radius * (radius + height)
        }

        data class Cone(val radius: Double, val height: Double) : ShapeParams() {
            override fun area() = PI * radius * (radius + sqrt(radius * radius + height * height))
        }
    }

    data class ShapeInfo(val type: ShapeType, val params: ShapeParams, val formula: String)

    /** False until a computed shape is shown; the toolkit resets it when the shape or inputs change. */
    var initialized = false

    var shapeInfo: ShapeInfo? = null
        private set

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.BLACK
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 36f
        textAlign = Paint.Align.CENTER
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    /** Shows [info]; [computed] marks it as the result of a calculation. */
    fun updateShapeInfo(info: ShapeInfo, computed: Boolean = false) {
        shapeInfo = info
        if (computed) initialized = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val info = shapeInfo ?: return
        val textSpace = if (info.formula.isEmpty()) 0f else textPaint.textSize * 1.5f
        val w = width.toFloat()
        val h = height - textSpace
        if (w <= 0 || h <= 0) return
        val cx = w / 2
        val cy = h / 2
        val box = min(w, h) * 0.4f
        when (val p = info.params) {
            is ShapeParams.Circle -> canvas.drawCircle(cx, cy, box, strokePaint)
            is ShapeParams.Sector -> {
                val oval = RectF(cx - box, cy - box, cx + box, cy + box)
                val sweep = if (p.angle > 0) p.angle.toFloat().coerceAtMost(360f) else 90f
                canvas.drawArc(oval, -sweep / 2, sweep, true, strokePaint)
            }
            is ShapeParams.Triangle -> drawTriangle(canvas, p, cx, cy, box)
            is ShapeParams.Ellipse -> {
                val ratio = if (p.a > 0 && p.b > 0) (min(p.a, p.b) / max(p.a, p.b)).toFloat() else 0.6f
                val rx = if (p.a >= p.b) box else box * ratio
                val ry = if (p.a >= p.b) box * ratio else box
                canvas.drawOval(RectF(cx - rx, cy - ry, cx + rx, cy + ry), strokePaint)
            }
            is ShapeParams.Cylinder -> {
                val ry = box * 0.25f
                canvas.drawOval(RectF(cx - box * 0.6f, cy - box - ry, cx + box * 0.6f, cy - box + ry), strokePaint)
                canvas.drawOval(RectF(cx - box * 0.6f, cy + box - ry, cx + box * 0.6f, cy + box + ry), strokePaint)
                canvas.drawLine(cx - box * 0.6f, cy - box, cx - box * 0.6f, cy + box, strokePaint)
                canvas.drawLine(cx + box * 0.6f, cy - box, cx + box * 0.6f, cy + box, strokePaint)
            }
            is ShapeParams.Cone -> {
                val ry = box * 0.25f
                canvas.drawOval(RectF(cx - box * 0.7f, cy + box - ry, cx + box * 0.7f, cy + box + ry), strokePaint)
                canvas.drawLine(cx, cy - box, cx - box * 0.7f, cy + box, strokePaint)
                canvas.drawLine(cx, cy - box, cx + box * 0.7f, cy + box, strokePaint)
            }
        }
        if (info.formula.isNotEmpty()) {
            canvas.drawText(info.formula, cx, height - textPaint.textSize * 0.5f, textPaint)
        }
    }

    private fun drawTriangle(canvas: Canvas, p: ShapeParams.Triangle, cx: Float, cy: Float, box: Float) {
        val path = Path()
        val valid = p.a > 0 && p.b > 0 && p.c > 0 && p.a + p.b > p.c && p.a + p.c > p.b && p.b + p.c > p.a
        if (valid) {
            // side c on the base, the apex placed by the angle between b and c
            val angle = acos(((p.b * p.b + p.c * p.c - p.a * p.a) / (2 * p.b * p.c)).coerceIn(-1.0, 1.0))
            val ax = p.b * cos(angle)
            val ay = p.b * sin(angle)
            val minX = min(0.0, ax)
            val maxX = max(p.c, ax)
            val scale = (2 * box / max(maxX - minX, ay)).toFloat()
            val left = cx - ((maxX - minX) * scale / 2).toFloat()
            val base = cy + (ay * scale / 2).toFloat()
            path.moveTo(left + ((0 - minX) * scale).toFloat(), base)
            path.lineTo(left + ((p.c - minX) * scale).toFloat(), base)
            path.lineTo(left + ((ax - minX) * scale).toFloat(), base - (ay * scale).toFloat())
        } else {
            path.moveTo(cx, cy - box)
            path.lineTo(cx - box, cy + box)
            path.lineTo(cx + box, cy + box)
        }
        path.close()
        canvas.drawPath(path, strokePaint)
    }
}
