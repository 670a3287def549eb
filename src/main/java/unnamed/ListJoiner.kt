/*
 * Joins strings with a separator, returning an empty string for a null list.
 */
package unnamed

import unnamed.StringDecoder.decode

import kotlin.jvm.JvmStatic

object ListJoiner {
    @JvmStatic
    fun join(list: List<String>?, splitSign: String = decode("")): String {
        if (list == null) {
            return ""
        }
        val sb = StringBuilder()
        for (expr in list) {
            // The separator is skipped while the builder is empty, so ["", "a"] gives "a".
            if (sb.length > 0) {
                sb.append(splitSign)
            }
            sb.append(expr)
        }

        return sb.toString()
    }
}
