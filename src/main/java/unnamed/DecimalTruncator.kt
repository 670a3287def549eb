package unnamed

import java.math.BigDecimal
import kotlin.math.pow

/**
 * Utility for truncating decimal values to a fixed number of fractional digits.
 */
object DecimalTruncator {
    /** The truncator, under the name [com.dorvoro.common.activity.CleanActivity] reads it by. */
    val instance: DecimalTruncator get() = this


    /**
     * Truncates a [value] to the given number of decimal [places].
     *
     * The operation works by scaling up by 10^[places], truncating to an integer
     * (discarding the fractional remainder), then scaling back down.
     *
     * Examples:
     * ```
     * truncateDecimal(3.14159, 2)  → "3.14"
     * truncateDecimal(1.999, 1)    → "1.9"
     * truncateDecimal(42.0, 3)     → "42.0"
     * truncateDecimal(0.001, 2)    → "0.0"
     * ```
     *
     * @param value  The decimal number to truncate.
     * @param places The number of fractional digits to keep.
     * @return The truncated value as a string.
     */
    fun truncateDecimal(value: Double, places: Int): String {
        val factor = 10.0.pow(places)
        val truncated = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(factor)).toLong() / factor
        return truncated.toString()
    }
}
