package com.branevan.game.business.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The debug-mode marker on the start screen; [com.branevan.game.business.api.GameBusinessSdk.initDebugBtn] shows it. */
class DebugBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (text.isNullOrEmpty()) text = "DEBUG"
        visibility = GONE
    }
}
