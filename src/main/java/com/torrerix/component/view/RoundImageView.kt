package com.torrerix.component.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view with rounded corners (setCornerRadius, in pixels) or cut to a circle (setCircle). */
open class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornerRadius = 0
    private var circle = false

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                if (circle) {
                    outline.setOval(0, 0, view.width, view.height)
                } else {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
                }
            }
        }
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        updateClip()
    }

    fun setCircle(circle: Boolean) {
        this.circle = circle
        updateClip()
    }

    fun setRadius(radius: Int) = setCornerRadius(radius)

    private fun updateClip() {
        clipToOutline = circle || cornerRadius > 0
        invalidateOutline()
    }
}
