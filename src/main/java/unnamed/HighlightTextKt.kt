/*
 * Builds a styled copy of fullText in which the first startChar through the first endChar take the
 * given color and size, then shows it in this TextView.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

fun TextView.highlightRange(
    fullText: String,
    startChar: Char,
    endChar: Char,
    color: Int,
    sizeSp: Int
) {
    val spannable = SpannableStringBuilder(fullText)
    val startIndex = fullText.indexOf(startChar)
    // Both searches find only the first match, so if startChar equals endChar just that one
    // character is styled; for "a[b]c" with '[' and ']', the indices are 1 and 3.
    val endIndex = fullText.indexOf(endChar)
    // Only style the range when both delimiters exist in the right order
    if (startIndex != -1 && endIndex >= startIndex) {
        // The span end is exclusive, so adding one keeps the closing delimiter, covering 1 until
        // 4, "[b]".
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Passing true makes sizeSp count as dip units.
        spannable.setSpan(
            AbsoluteSizeSpan(sizeSp, true),
            startIndex,
            endIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // The text is still set when no range matched, so the plain text shows.
    text = spannable
}
