package unnamed

import android.text.InputFilter
import android.view.View
import android.widget.EditText

/** Limits the text to [maxLength] characters. */
fun EditText.setMaxLengthFilter(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** A click listener that ignores repeated taps within half a second. */
fun View.setSingleClickable(onClick: (View) -> Unit) {
    setThrottledClickListener(500L) { onClick(it) }
}

/** A click listener that ignores repeated taps within half a second. */
fun View.setOnDelayClickListener(onClick: (View) -> Unit) {
    setThrottledClickListener(500L) { onClick(it) }
}

/** True when the text is null or empty. */
fun CharSequence?.isNullOrUnEmpty(): Boolean = this.isNullOrEmpty()
