/*
 * Five text constants, decoded once on first access and exposed to Java as static fields.
 */
package unnamed

object LabelStrings {
    @JvmField
    val TEXT_A = StringDecoder.decode("")
    @JvmField
    val TEXT_B = StringDecoder.decode("")
    @JvmField
    val TEXT_C = StringDecoder.decode("")
    @JvmField
    val TEXT_D = StringDecoder.decode("")
    @JvmField
    val TEXT_E = StringDecoder.decode("")
}
