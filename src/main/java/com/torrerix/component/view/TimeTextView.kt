package com.torrerix.component.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet

/** A page text that shows the time of day. */
class TimeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundTextView(context, attrs, defStyleAttr) {
    init {
        text = DateFormat.getTimeFormat(context).format(System.currentTimeMillis())
    }
}
