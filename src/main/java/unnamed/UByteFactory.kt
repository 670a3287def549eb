package unnamed

/** Makes the [UByte] that holds a byte's bits (used by the `toUByte` conversions). */
object UByteFactory {
    @JvmStatic
    fun create(data: Byte): UByte = data.toUInt().toUByte()
}
