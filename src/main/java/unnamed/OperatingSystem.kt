/*
 * Reads the JVM's OS properties once, lowercased, and exposes architecture and name strings, a
 * version comparator and platform checks. The version object splits the current os.version and
 * another string on dots, underscores and hyphens, and treats missing trailing parts as zero.
 */
package unnamed

import java.util.Locale

object OperatingSystem {
    val osArch = System.getProperty("os.arch", "").lowercase(Locale.US)
    val osName = System.getProperty("os.name", "").lowercase(Locale.US)

    // Compares the running OS version with a version string, part by part,
    // numerically where both parts are numbers
    val osVersion: Comparable<String> = object : Comparable<String> {
        private val version = System.getProperty("os.version", "").lowercase(Locale.US)

        override fun compareTo(other: String): Int {
            // dropLastWhile removes trailing empty parts, so an empty os.version yields no parts
            // at all.
            var parts = Regex("[\\._\\-]").split(version, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            val otherParts = Regex("[\\._\\-]").split(other, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            while (i < parts.size && i < otherParts.size) {
                val part = parts[i]
                val otherPart = otherParts[i]
                // Mixed parts compare as text, so 10a against 9 is negative because 1 sorts before
                // 9.
                val result = if (Regex("\\d+").matches(part) && Regex("\\d+").matches(otherPart)) {
                    part.toInt().compareTo(otherPart.toInt())
                } else {
                    parts[i].compareTo(otherParts[i])
                }
                if (result != 0) {
                    return result
                }
                i++
            }
            if (parts.size == otherParts.size) {
                return 0
            }
            // The first loop ended at the shorter length, so more parts than i means this version
            // is the longer one.
            val thisLonger = parts.size > i
            if (!thisLonger) {
                parts = otherParts
            }
            // remaining parts of the longer version decide unless they are all zero
            while (i < parts.size) {
                val part = parts[i]
                val result = if (Regex("\\d+").matches(part)) {
                    part.toInt().compareTo(0)
                } else {
                    // A non-numeric extra part makes the longer version greater; 10.0.0 vs 10.0
                    // gives 0, 10.0.1 vs 10.0 gives 1.
                    1
                }
                if (result != 0) {
                    return if (thisLonger) result else -result
                }
                i++
            }
            return 0
        }

        override fun toString(): String {
            return version
        }
    }

    /**
     * Needs the exact name, while isMac and isWindows match substrings.
     */
    fun isLinux(): Boolean {
        return osName.equals("linux", ignoreCase = true)
    }

    /**
     * Computed once at init; isWindows reads osName, which is already set above.
     */
    val executableSuffix: String = if (isWindows) ".exe" else ""

    val isMac: Boolean
        get() = osName.contains("mac")

    val isWindows: Boolean
        get() = osName.contains("windows")
}
