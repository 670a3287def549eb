/*
 * Limits a text field to a decimal number with at most one dot, capped digit counts before and
 * after it, and a leading 0 in an empty field turned into "0.". Each edit is judged on the text it
 * would produce; null keeps the typed text and "" rejects it.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class DecimalDigitsInputFilter(
    private val digitsBeforeZero: Int,
    private val digitsAfterZero: Int
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val old = dest.toString()
        val s = old.substring(0, dstart) + source.toString() + old.substring(dend)
        val prev = dest.indexOf('.')
        val cur = s.indexOf('.')
        val decimalCount = if (cur != -1) s.length - cur - 1 else 0

        if (TextUtils.isEmpty(source)) return null
        // 已有小数点时不能再输入小数点
        if (source.toString() == "." && prev != -1) {
            return ""
        }
        // 首位输入 0 时自动补上小数点
        if (old.length == 0 && source.toString() == "0") {
            return source.toString() + "."
        }
        // 小数位数超出限制时不能在小数点之后输入；没有小数点时整数位数不能超出限制
        if (prev != -1) {
            // With a limit of 2, typing 5 at the end of 12.34 gives 12.345, three digits after the
            // dot, so it is rejected; edits before the dot pass this check.
            if (s.length - prev - 1 > digitsAfterZero) {
                if (dstart > prev) {
                    return ""
                }
            }
        } else {
            if (s.length > digitsBeforeZero) {
                return ""
            }
        }
        // 总长度不能超过整数位数、小数位数与小数点之和
        if (s.length > digitsBeforeZero + decimalCount + 1) return ""
        return null
    }
}
