/*
 * Click-listener helpers that drop repeated clicks, either by elapsed time or until an animation
 * reports completion, while still reporting every click, accepted or dropped, to
 * SensorsDataAutoTrackHelper.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 抖动点击
 */
inline fun View.setThrottledClickListener(delay: Long = 0, crossinline onClick: (View) -> Unit) {
    // The timer starts at setup, so early clicks are dropped too: with delay 500, a click 300 ms
    // after registering is ignored.
    var lastTime = System.currentTimeMillis()
    this.setOnClickListener { view ->
        if (System.currentTimeMillis() - lastTime < delay) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return@setOnClickListener
        }
        onClick(view)
        // The timer resets only after a click that actually runs onClick.
        lastTime = System.currentTimeMillis()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

/**
 * 动画播放完成之前都不允许再次点击
 */
inline fun View.setCompletableClickListener(crossinline onClick: AnimationListener.(View) -> Unit) {
    // This flag is shared by the callbacks and the click handler. If onClick never calls onStart,
    // every click goes through.
    var hasCompleted = true
    val listener = object : AnimationListener {
        override fun onStart() {
            hasCompleted = false
        }

        override fun complete() {
            hasCompleted = true

        }
    }
    this.setOnClickListener { view ->
        if (!hasCompleted) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return@setOnClickListener
        }
        onClick(listener, view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
