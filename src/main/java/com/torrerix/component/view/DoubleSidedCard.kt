package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A card with a front (first child) and a back (second child): turnOver() flips it with a turn
 * about its vertical axis and then calls onTurnBack; flipToBack() shows the back at once.
 */
class DoubleSidedCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isEnableFlip = true
    var onTurnBack: (() -> Unit)? = null
    private var showingBack = false

    private fun side(back: Boolean): View? = getChildAt(if (back) 1 else 0)

    private fun showSide(back: Boolean) {
        showingBack = back
        side(false)?.visibility = if (back && childCount > 1) View.INVISIBLE else View.VISIBLE
        side(true)?.visibility = if (back) View.VISIBLE else View.INVISIBLE
    }

    fun flipToBack() {
        showSide(true)
    }

    fun turnOver() {
        animate().rotationY(90f).setDuration(150).withEndAction {
            showSide(!showingBack)
            rotationY = -90f
            animate().rotationY(0f).setDuration(150).withEndAction {
                onTurnBack?.invoke()
            }.start()
        }.start()
    }
}
