/*
 * Input filter limiting digits after a decimal point, either '.' or ','; filter returns null to
 * accept an edit or an empty string to drop it, judged by the separator position
 * findDecimalPointIndex reports.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制小数点后输入位数的 InputFilter
 *
 * @param decimalDigits 允许保留的小数位数
 */
class DecimalDigitsInputFilter2(private val decimalDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val dotPos = findDecimalPointIndex(dest)
        return when {
            source == StringDecryptor.decrypt("") && dstart == 0 && dend == 0 -> ""
            dotPos < 0 -> null
            source != StringDecryptor.decrypt("") &&
                source != StringDecryptor.decrypt("") &&
                !isInDecimalPart(dend, dotPos, decimalDigits, dest) -> null
            else -> ""
        }
    }

    private fun findDecimalPointIndex(dest: Spanned): Int {
        for (i in 0 until dest.length) {
            val c = dest[i]
            if (c == '.' || c == ',') {
                return i
            }
        }
        return -1
    }

    private fun isInDecimalPart(dend: Int, dotPos: Int, digits: Int, dest: Spanned): Boolean {
        // With digits 2 and dest "1.2", 3 - 1 = 2 is not > 2; "1.23" gives 3, so further typing
        // after the point is refused.
        return dend > dotPos && dest.length - dotPos > digits
    }
}
