package unnamed

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R

fun View.clearSkinValue() {
    TintFallbackHelper.setSkinValue(this, "")
}

fun View.buildSkin(incrementUpdate: Boolean = false, block: SkinBuilder.() -> Unit) {
    val builder = SkinBuilder.create().apply {
        if (incrementUpdate) {
            (getTag(R.id.qmui_skin_value) as? String)?.let { setValue(it) }
        }
    }
    block(builder)
    TintFallbackHelper.applySkin(this, builder)
    builder.commit()
}

fun createThrottledClickListener(delayMs: Long = 200L, action: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        val lastTs = view.getTag(R.id.qmui_click_timestamp) as? Long ?: 0L
        if (now - lastTs > delayMs) {
            view.setTag(R.id.qmui_click_timestamp, now)
            action(view)
        }
    }
}

fun createDebouncedClickListener(delayMs: Long = 200L, action: (View) -> Unit): View.OnClickListener {
    return View.OnClickListener {view ->
        val existing = view.getTag(R.id.qmui_click_debounce_action) as? DebounceTask
        val task = if (existing == null) {
            DebounceTask(view, action).also { view.setTag(R.id.qmui_click_debounce_action, it) }
        } else {
            existing.updateBlock(action)
            existing
        }
        view.removeCallbacks(task)
        view.postDelayed(task, delayMs)
    }
}

fun View.setDebouncedClickListener(delayMs: Long = 200L, action: (View) -> Unit) {
    setOnClickListener(createDebouncedClickListener(delayMs, action))
}
