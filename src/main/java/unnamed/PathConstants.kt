/*
 * Holds two decoded strings, built once and exposed as static Java fields.
 */
package unnamed

import unnamed.StringDecoder.decode

object PathConstants {
    @JvmField
    val first: String = decode("")
    @JvmField
    val second: String = decode("")
}
