/*
 * Groups decoded string constants into two nested singletons, one for path values and one for text
 * values. Each value comes from StringDecoder.decode when its nested object is first initialized.
 * @JvmField exposes each value to Java as a plain static field.
 */
package unnamed

object ConstantsHolder3 {
    object PathConstants {
        @JvmField
        val valueOne = StringDecoder.decode("")
        @JvmField
        val valueTwo = StringDecoder.decode("")
        @JvmField
        val valueThree = StringDecoder.decode("")
        @JvmField
        val valueFour = StringDecoder.decode("")
        @JvmField
        val valueFive = StringDecoder.decode("")
        @JvmField
        val valueSix = StringDecoder.decode("")
        @JvmField
        val valueSeven = StringDecoder.decode("")
    }

    object TextConstants {
        @JvmField
        val textFirst = StringDecoder.decode("")
        @JvmField
        val textSecond = StringDecoder.decode("")
        @JvmField
        val textThird = StringDecoder.decode("")
    }
}
