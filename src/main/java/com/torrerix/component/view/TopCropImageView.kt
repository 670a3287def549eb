/*
 * Shows only the top half of an image: the width is stretched to fit the view, and half the
 * image's height is stretched to fill the view's height. A MATRIX scale type lets the custom
 * matrix apply. The matrix is recomputed after every layout pass.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed here because the view's width and height are only known after layout.
        updateMatrix()
    }

    private fun updateMatrix() {
        val drawable = this.drawable ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        // 计算缩放比例
        val scaleX = viewWidth / drawableWidth
        // For example, a 200px-tall view and a 400px-tall drawable give 200 / 200 = 1.0, so
        // drawable rows 0–200 fill the view.
        val scaleY = viewHeight / (drawableHeight / 2)

        // 纵向按图片一半高度缩放，只显示上半部分
        val matrix = Matrix()
        // The scale is non-uniform with no translation, so the image's top edge stays at the
        // view's top.
        matrix.setScale(scaleX, scaleY)
        this.imageMatrix = matrix
    }
}
