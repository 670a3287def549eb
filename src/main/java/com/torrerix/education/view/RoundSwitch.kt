package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A rounded on/off switch: a tap flips it and tells the listener; checked, its thumb and track take the set colours. */
class RoundSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    data class SwitchSize(val width: Int, val height: Int)

    private var checked = false
    private var switchSize: SwitchSize? = null
    private var checkedThumbColor = Color.BLUE
    private var checkedContainerColor = Color.CYAN
    private val uncheckedThumbColor = Color.WHITE
    private val uncheckedContainerColor = Color.LTGRAY
    private var onCheckedListener: ((Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    init {
        setOnClickListener { setChecked(!checked, true) }
    }

    fun getChecked() = checked

    fun setChecked(checked: Boolean) = setChecked(checked, false)

    private fun setChecked(checked: Boolean, byUser: Boolean) {
        this.checked = checked
        invalidate()
        if (byUser) onCheckedListener?.invoke(checked)
    }

    fun setOnCheckedListener(listener: (Boolean) -> Unit) {
        onCheckedListener = listener
    }

    fun setCheckedThumbColor(color: Int) {
        checkedThumbColor = color
        invalidate()
    }

    fun setCheckedContainerColor(color: Int) {
        checkedContainerColor = color
        invalidate()
    }

    fun setSwitchSize(size: SwitchSize) {
        switchSize = size
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = switchSize
        if (size == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            setMeasuredDimension(resolveSize(size.width, widthMeasureSpec), resolveSize(size.height, heightMeasureSpec))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        paint.color = if (checked) checkedContainerColor else uncheckedContainerColor
        track.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(track, radius, radius, paint)
        paint.color = if (checked) checkedThumbColor else uncheckedThumbColor
        val cx = if (checked) width - radius else radius
        canvas.drawCircle(cx, radius, radius * 0.8f, paint)
    }
}
