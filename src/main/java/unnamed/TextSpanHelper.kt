/*
 * Builds a styled SpannableString and assigns it as this text view's text. Optional drawables are
 * drawn over the first and last characters of displayText, the whole text gets a default color,
 * and the first occurrence of changeText can get its own color, absolute size and bold style.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

fun AppCompatTextView.setSpannableText(
    displayText: String,

    leftIconResId: Int? = null,
    rightIconResId: Int? = null,

    changeText: String? = null,
    changeTextColor: Int? = null,
    changeTextSize: Int? = null,
    changeTextStyleBold: Boolean = false,

    defaultTextColor: Int

) {
    val context = this.context

    val spannableText = SpannableString(displayText)

    // The image covers index 0 to 1, so displayText must start with a placeholder character and
    // cannot be empty when a left icon is given.
    leftIconResId?.let {
        // mutate() keeps the bounds change from affecting other users of the same drawable, and
        // explicit bounds are needed because ImageSpan draws at the drawable's bounds.
        val leftIconDrawable: Drawable? = ContextCompat.getDrawable(context, leftIconResId)?.mutate()?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        leftIconDrawable?.let {
            spannableText.setSpan(ImageSpan(leftIconDrawable, ImageSpan.ALIGN_BASELINE), 0,
                1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    rightIconResId?.let {
        val rightIconDrawable: Drawable? = ContextCompat.getDrawable(context, rightIconResId)?.mutate()?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        rightIconDrawable?.let {
            // This covers the last character; in a one-character text both icons land on the same
            // character.
            spannableText.setSpan(ImageSpan(rightIconDrawable, ImageSpan.ALIGN_BASELINE),
                displayText.length - 1, displayText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // The default color is added before the highlight spans, so a later color span covers the
    // matched range.
    spannableText.setSpan(ForegroundColorSpan(defaultTextColor), 0, displayText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    changeText?.let {
        // Only the first match is styled; for example, "Pay 5 now" with changeText "5" gives start
        // 4 and end 5.
        val startIndex = displayText.indexOf(changeText)
        val endIndex = startIndex + changeText.length

        // If changeText is not found, no extra styling is applied.
        if (startIndex != -1) {
            changeTextColor?.let {
                spannableText.setSpan(ForegroundColorSpan(changeTextColor),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            changeTextSize?.let {
                // The single-argument AbsoluteSizeSpan treats the size as pixels.
                spannableText.setSpan(AbsoluteSizeSpan(changeTextSize),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (changeTextStyleBold) {
                spannableText.setSpan(StyleSpan(Typeface.BOLD),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    this.text = spannableText
}
