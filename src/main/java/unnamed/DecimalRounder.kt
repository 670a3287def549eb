package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 提供高精度的小数舍入功能。
 *
 */
object DecimalRounder {

    /**
     * 将 double 值舍入到指定的小数位数。
     *
     * @receiver 要舍入的值。
     * @param decimalPlaces 要保留的小数位数。
     * @return 舍入后的结果。
     */
    fun Double.roundDouble(decimalPlaces: Int): Double {
        val bigDecimal = BigDecimal(this.toString())
        return bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * 将 float 值舍入到指定的小数位数。
     * 注意：为了避免浮点数精度问题，建议在内部将 float 转换为字符串再转为 BigDecimal。
     *
     * @receiver 要舍入的值。
     * @param decimalPlaces 要保留的小数位数。
     * @return 舍入后的结果。
     */
    fun Float.roundFloat(decimalPlaces: Int): Float {
        val bigDecimal = BigDecimal(this.toString())
        return bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toFloat()
    }
}
