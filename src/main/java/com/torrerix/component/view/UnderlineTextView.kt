package com.torrerix.component.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

/** A page text, underlined. */
class UnderlineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundTextView(context, attrs, defStyleAttr) {
    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
