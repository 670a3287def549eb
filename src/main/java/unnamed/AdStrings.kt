/*
 * Decodes fifteen strings once, when the object is first used, and keeps them as constants named
 * by index.
 */
package unnamed

object AdStrings {
    @JvmField
    val STRING_0 = StringDecoder.decode("")

    @JvmField
    val STRING_1 = StringDecoder.decode("")

    @JvmField
    val STRING_2 = StringDecoder.decode("")

    @JvmField
    val STRING_3 = StringDecoder.decode("")

    @JvmField
    val STRING_4 = StringDecoder.decode("");

    @JvmField
    val STRING_5 = StringDecoder.decode("");

    @JvmField
    val STRING_6 = StringDecoder.decode("");

    @JvmField
    val STRING_7 = StringDecoder.decode("");

    @JvmField
    val STRING_8 = StringDecoder.decode("");

    @JvmField
    val STRING_9 = StringDecoder.decode("");

    @JvmField
    val STRING_10 = StringDecoder.decode("");

    @JvmField
    val STRING_11 = StringDecoder.decode("");

    @JvmField
    val STRING_12 = StringDecoder.decode("");

    @JvmField
    val STRING_13 = StringDecoder.decode("");

    @JvmField
    val STRING_14 = StringDecoder.decode("");
}
