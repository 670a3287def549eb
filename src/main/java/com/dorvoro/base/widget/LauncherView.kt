/*
 * Builds a launch screen at construction from resources looked up by name in the app package. The
 * background comes from the first of two candidates that exists. The first is drawn through
 * LauncherImageView and the second is set as a plain view background; if neither is found, no
 * background is added. An icon resource, if found, is added afterwards so it sits above the
 * background, with a fixed size and margins. The attrs argument is not read.
 */
package com.dorvoro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.DimensionUtils
import unnamed.StringDecoder

class LauncherView : FrameLayout {

    constructor(context: Context) : this(context, (null as AttributeSet?))

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initChildViews(attrs)
    }

    private fun initChildViews(attrs: AttributeSet?) {
        var backgroundResId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), getContext().packageName)
        // getIdentifier returns 0 when no resource matches the name and type, so only a positive
        // id counts as found.
        if (backgroundResId > 0) {
            val imageView = LauncherImageView(getContext())
            imageView.setImageResource(backgroundResId)
            // -1 by -1 is MATCH_PARENT in both directions, so the background fills the frame.
            addView(imageView, LayoutParams(-1, -1))
        } else {
            backgroundResId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), getContext().packageName)
            if (backgroundResId > 0) {
                val frameLayout = View(getContext())
                frameLayout.setBackgroundResource(backgroundResId)
                addView(frameLayout, LayoutParams(-1, -1))
            }
        }

        // The icon lookup is independent of the background, so it is added whichever background
        // branch ran.
        val iconResId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), getContext().packageName)
        if (iconResId > 0) {
            val imageView = ImageView(getContext())
            imageView.setImageResource(iconResId)
            // Icon is 52 by 67 dp, converted to pixels for the current density.
            val width = DimensionUtils.dpToPx(getContext(), 52)
            val height = DimensionUtils.dpToPx(getContext(), 67)
            val layoutParams = LayoutParams(width, height, 8388661)
            layoutParams.topMargin = DimensionUtils.dpToPx(getContext(), 14)
            layoutParams.rightMargin = DimensionUtils.dpToPx(getContext(), 11)
            addView(imageView, layoutParams)
        }
    }
}
