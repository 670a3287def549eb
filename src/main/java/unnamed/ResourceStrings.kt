/*
 * Three decoded text constants, exposed to Java as static fields.
 */
package unnamed

object ResourceStrings {
    @JvmField
    val TEXT_A = StringDecoder.decode("")
    @JvmField
    val TEXT_B = StringDecoder.decode("")
    @JvmField
    val TEXT_C = StringDecoder.decode("")
}
