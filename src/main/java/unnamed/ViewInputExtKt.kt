package unnamed

import android.text.InputFilter
import android.view.View
import android.widget.EditText

/** Limits the text to [maxLength] characters. */
fun EditText.setMaxLengthFilter(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** A click that runs one at a time: its handler's start() holds off further taps until its complete(). */
fun View.setSingleClickable(onClick: SingleClick.(View) -> Unit) {
    val click = SingleClick()
    setOnClickListener { if (!click.running) click.onClick(it) }
}

/** The state of a [setSingleClickable] handler. */
class SingleClick {
    var running = false
        private set

    fun start() {
        running = true
    }

    fun complete() {
        running = false
    }
}

/** A click listener that ignores repeated taps within half a second. */
fun View.setOnDelayClickListener(onClick: (View) -> Unit) {
    setThrottledClickListener(500L) { onClick(it) }
}

/** True when the text is null or empty. */
fun CharSequence?.isNullOrUnEmpty(): Boolean = this.isNullOrEmpty()
