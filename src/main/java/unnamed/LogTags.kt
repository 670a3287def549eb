/*
 * Exposes three decoded tag strings as static Java fields through JvmField.
 */
package unnamed

object LogTags {
    @JvmField
    val tagOne = StringObfuscator.decode("")
    @JvmField
    val tagTwo = StringObfuscator.decode("")
    @JvmField
    val tagThree = StringObfuscator.decode("")
}
