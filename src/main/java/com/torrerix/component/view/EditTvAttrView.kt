package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A line of a form that shows one attribute, in the page's colour (setThemeColor). */
class EditTvAttrView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setThemeColor(color: String?) {
        if (!color.isNullOrEmpty()) setTextColor(Color.parseColor(color))
    }
}
