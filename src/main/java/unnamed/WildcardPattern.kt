package unnamed

import java.util.Stack

/**
 * Simple wildcard pattern matcher that supports `*` (any sequence, including empty) and
 * `?` (exactly one character), with optional case-insensitive matching.
 *
 * Create via [compile] or the constructor:
 * ```
 * val pat = WildcardPattern.compile("icon_*.png")
 * pat.matches("icon_home.png") // true
 * ```
 */
class WildcardPattern(private val pattern: String, private val ignoreCase: Boolean = false) {

    /**
     * Returns the first index where [part] occurs in [name], starting at [offset],
     * scanning up to the last index at which [part] still fits. Returns -1 if not found.
     */
    private fun indexOfPart(name: String, offset: Int, part: String): Int {
        val end = name.length - part.length
        if (end < offset || offset > end) {
            return -1
        }

        var idx = offset
        while (!regionMatches(name, idx, part)) {
            if (idx == end) {
                return -1
            }
            idx++
        }

        return idx
    }

    /** Case-aware region match of [part] against [name] starting at [offset]. */
    private fun regionMatches(name: String, offset: Int, part: String): Boolean {
        return name.regionMatches(offset, part, 0, part.length, ignoreCase)
    }

    /**
     * Splits [incomingPart] into tokens of literal text, `?`, and `*`.
     * Consecutive `*` collapse into a single token.
     */
    private fun splitPattern(incomingPart: String): Array<String> {
        val wildcardIdx = incomingPart.indexOf('?')

        if (wildcardIdx == -1) {
            val idx = incomingPart.indexOf('*')
            if (idx == -1) {
                return arrayOf(incomingPart)
            }
        }

        val parts = incomingPart.toCharArray()
        val store = ArrayList<String>()
        val buffer = StringBuilder()
        var i = 0

        while (i < parts.size) {
            if (parts[i] != '?' && parts[i] != '*') {
                buffer.append(parts[i])
            } else {
                if (buffer.isNotEmpty()) {
                    store.add(buffer.toString())
                    buffer.setLength(0)
                }

                if (parts[i] == '?') {
                    store.add("?")
                } else if (store.isEmpty() || (i > 0 && store[store.size - 1] != "*")) {
                    store.add("*")
                }
            }
            i++
        }

        if (buffer.isNotEmpty()) {
            store.add(buffer.toString())
        }

        return store.toTypedArray()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is WildcardPattern && other.pattern == pattern
        }
    }

    override fun hashCode(): Int {
        return pattern.hashCode()
    }

    /** Returns the original pattern string. */
    override fun toString(): String {
        return pattern
    }

    /**
     * Checks whether [incomingPart] satisfies the wildcard pattern.
     *
     * Backtracking search over [splitPattern] tokens via an explicit stack of
     * `(tokenIndex, namePosition)` pairs.
     */
    fun matches(incomingPart: String): Boolean {
        val value = splitPattern(pattern)
        val container = Stack<IntArray>()
        var afterWildcard = false
        var n = 0
        var tokenIndex = 0

        do {
            if (container.size > 0) {
                val info = container.pop()
                tokenIndex = info[0]
                n = info[1]
                afterWildcard = true
            }

            while (tokenIndex < value.size) {
                if (value[tokenIndex] == "?") {
                    ++n
                    if (n > incomingPart.length) {
                        break
                    }
                } else if (value[tokenIndex] == "*") {
                    if (tokenIndex == value.size - 1) {
                        n = incomingPart.length
                    }

                    afterWildcard = true
                    ++tokenIndex
                    continue
                } else {
                    if (afterWildcard) {
                        n = indexOfPart(incomingPart, n, value[tokenIndex])

                        if (n == -1) {
                            break
                        }

                        // Remember the next occurrence so it can be retried on failure
                        val idx = indexOfPart(incomingPart, n + 1, value[tokenIndex])

                        if (idx >= 0) {
                            container.push(intArrayOf(tokenIndex, idx))
                        }
                    } else if (!regionMatches(incomingPart, n, value[tokenIndex])) {
                        break
                    }

                    n += value[tokenIndex].length
                }

                afterWildcard = false
                ++tokenIndex
            }

            if (tokenIndex == value.size && n == incomingPart.length) {
                return true
            }
        } while (container.size > 0)

        return false
    }

    companion object {

        /** Convenience factory. See [WildcardPattern] for pattern syntax. */
        fun compile(pattern: String): WildcardPattern {
            return WildcardPattern(pattern)
        }
    }
}
