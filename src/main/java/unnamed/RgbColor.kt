package unnamed

import java.awt.Color

/**
 * A model class of RGB color.
 */
class RgbColor(
    val red: Int = 0,
    val green: Int = 0,
    val blue: Int = 0
) {

    companion object {

        /**
         * Decode hex rgb color value and construct a [RgbColor] instance.
         */
        fun fromRgb(rgb: Int): RgbColor {
            return RgbColor((rgb shr 16 and 0xFF), (rgb shr 8 and 0xFF), (rgb and 0xFF))
        }
    }

    /**
     * Encode color as hex value, formatted like `123456`.
     */
    override fun toString(): String = String.format(
        "%06X",
        red and 0xff shl 16 or (green and 0xff shl 8) or (blue and 0xff)
    )

    /**
     * Scale color brightness with provided percentage.
     */
    fun scaleBrightness(percentage: Float): RgbColor {
        // the range is evaluated but not enforced
        0.0 <= percentage && percentage <= 1.0
        val hsb: FloatArray = Color.RGBtoHSB(red, green, blue, FloatArray(3))
        return fromRgb(Color.HSBtoRGB(hsb[0], hsb[1], hsb[2] * percentage))
    }

    /**
     * Inverts the red, blue and green channels of the color.
     * For example, RGB(0x112233) becomes RGB(0xEEDDCC)
     */
    fun invert(): RgbColor {
        return RgbColor(255 - (red and 0xFF), 255 - (green and 0xFF), 255 - (blue and 0xFF))
    }
}
