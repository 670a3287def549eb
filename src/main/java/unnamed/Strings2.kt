/*
 * Decodes two text constants once, on first access, exposed as static fields.
 */
package unnamed

object Strings2 {
    @JvmField
    val textOne = StringDecoder.decode("")
    @JvmField
    val textTwo = StringDecoder.decode("")
}
