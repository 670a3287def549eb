/*
 * Contract for styling an editable text view's layout, appearance, hint and input limits;
 * implementers must also implement PluginMarker.
 */
package unnamed

import android.graphics.Typeface
import android.text.TextUtils

interface EditTextStyler : PluginMarker {
    fun setGravity(gravity: Int)
    fun setTextSize(size: Float)
    /**
     * Takes the platform's truncation mode used when text overflows.
     */
    fun setEllipsize(ellipsis: TextUtils.TruncateAt)
    fun setMaxLines(maxLines: Int)
    fun setIncludeFontPadding(include: Boolean)
    fun setTextColor(color: Int)
    fun setHint(hint: String)
    fun setHintTextColor(color: Int)
    fun setInputType(inputType: Int)
    fun setTypeface(typeface: Typeface)
    fun setMaxLength(maxLength: Int)
}
