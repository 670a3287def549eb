/*
 * View helpers for QMUI skin values and click filtering. Throttling and debouncing keep their
 * state in each view's tags, so views don't affect one another.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.kotlin.DebounceAction
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

fun View.clearSkinValue() {
    QMUISkinHelper.setSkinValue(this, "")
}

fun View.buildSkin(incrementUpdate: Boolean = false, block: QMUISkinValueBuilder.() -> Unit) {
    // Pooled builder; with incrementUpdate it starts from the view's current skin tag, so the
    // block adds to existing values.
    val builder = QMUISkinValueBuilder.acquire().apply {
        if (incrementUpdate) {
            (getTag(R.id.qmui_skin_value) as? String)?.let { convertFrom(it) }
        }
    }
    block(builder)
    QMUISkinHelper.setSkinValue(this, builder)
    // Goes back to the pool only after setSkinValue has read it.
    builder.release()
}

fun createThrottledClickListener(delayMs: Long = 200L, action: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        val lastTs = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
        // Ignored clicks don't move the stamp: with 200 ms, clicks at 1000, 1150 and 1201 fire,
        // skip, fire.
        if (now - lastTs > delayMs) {
            view.setTag(R.id.qmui_click_timestamp, now)
            action(view)
        }
    }
}

fun createDebouncedClickListener(delayMs: Long = 200L, action: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {view ->
        val existing = view.getTag(R.id.qmui_click_debounce_action) as? DebounceAction
        val task = if (existing == null) {
            DebounceAction(view, action).also { view.setTag(R.id.qmui_click_debounce_action, it) }
        } else {
            existing.block = action
            existing
        }
        // Each click cancels the pending run and reposts it, so a burst fires once, delayMs after
        // its last click, using the newest action.
        view.removeCallbacks(task)
        view.postDelayed(task, delayMs)
    }
}

fun View.setDebouncedClickListener(delayMs: Long = 200L, action: (View) -> Unit) {
    setOnClickListener(createDebouncedClickListener(delayMs, action))
}
