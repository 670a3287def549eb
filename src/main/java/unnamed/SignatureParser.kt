/*
 * Converts a JVM type descriptor range into readable Java type names; for example
 * "I[Ljava/lang/String;" gives ["int", "java.lang.String[]"]. One cursor walks from start up to
 * start+length, and parseType reads one type, recursing through parseArrayType for each '[' and
 * parseClassName for each 'L…;' name.
 */
package unnamed

internal class SignatureParser(
    private val descriptor: String,
    private val start: Int = 0,
    private val length: Int = descriptor.length
) {
    private val end = start + length // exclusive
    private var cursor = start

    /**
     * Returns -1 past the end, so callers detect exhaustion from the value itself.
     */
    private fun nextChar() = if (cursor < end) descriptor[cursor++].code else -1

    private fun parseType(): String? {
        val beginning = cursor
        val char = nextChar()

        return when (char) {
            -1 -> null // end of descriptor
            'B'.code -> "byte"
            'C'.code -> "char"
            'D'.code -> "double"
            'F'.code -> "float"
            'I'.code -> "int"
            'J'.code -> "long"
            'S'.code -> "short"
            'Z'.code -> "boolean"
            'V'.code -> "void"
            '['.code -> parseArrayType()
            'L'.code -> parseClassName()
            else -> throw IllegalArgumentException("unexpected char `${char.toChar()}` at $beginning")
        }
    }

    /**
     * Each nested '[' adds one suffix, so "[[I" yields "int[][]".
     */
    private fun parseArrayType(): String = parseType() + "[]"

    private fun parseClassName(): String {
        val builder = StringBuilder()
        while (true) {
            val beginning = cursor
            val char = nextChar()

            when (char) {
                ';'.code -> {
                    return builder.toString()
                }
                -1 -> throw IllegalArgumentException("unexpected char `$char` at $beginning")
                '/'.code -> builder.append('.')
                else -> builder.append(char.toChar())
            }
        }
    }

    fun parseTypes(): List<String> = buildList<String> {
        // A null from parseType marks the end of the range and stops the loop, while an unknown
        // character throws IllegalArgumentException.
        while (true) add(parseType() ?: break)
    }
}
