/*
 * Decimal helpers. sum adds doubles exactly as BigDecimal, and formatNumber prints a number
 * without grouping separators.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object NumberUtils {

    fun sum(numbers: List<Double>): BigDecimal {
        // reduce throws on an empty list. For example, [0.1, 0.2] sums to 0.30000 rather than
        // 0.30000000000000004.
        val reduced = numbers.map { BigDecimal.valueOf(it) }
            .reduce { acc, decimal -> acc.plus(decimal) }
        return reduced.setScale(5, RoundingMode.HALF_UP)
    }

    fun formatNumber(numberToFormat: Double, xiaoShuDian: Int): String {
        NumberFormat.getInstance().apply {
            isGroupingUsed = false
            // Uses the default locale's format. For example, 3.14159 with 2 gives 3.14.
            maximumFractionDigits = xiaoShuDian
        }.also {
            return it.format(numberToFormat)
        }
    }
}
