/*
 * Holds five decoded strings, computed once on first access and exposed as Java static fields.
 */
package unnamed

import unnamed.StringDecoder.decode

object ConstantStrings {
    @JvmField
    val first = decode("")
    @JvmField
    val second = decode("")
    @JvmField
    val third = decode("")
    @JvmField
    val fourth = decode("")
    @JvmField
    val fifth = decode("")
}
