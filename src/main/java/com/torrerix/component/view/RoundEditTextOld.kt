package com.torrerix.component.view

import android.content.Context
import android.graphics.Outline
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

/** An input field whose corners can be rounded (setRadius, in pixels). */
open class RoundEditTextOld @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var radius = 0

    fun setRadius(radius: Int) {
        this.radius = radius
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, this@RoundEditTextOld.radius.toFloat())
            }
        }
        clipToOutline = radius > 0
        invalidateOutline()
    }

    /** Limits the input to [maxLength] characters. */
    fun setMaxLength(maxLength: Int) {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /** The field itself: callers type into it through this. */
    fun getEditText(): EditText = this
}
