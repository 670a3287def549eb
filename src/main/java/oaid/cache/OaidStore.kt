package oaid.cache

/** The device ids the conversion reports carry, with the time each was read. */
object OaidStore {
    @JvmStatic
    var oaid: String = ""

    @JvmStatic
    var oaidTime: Long = 0L

    @JvmStatic
    var nativeInfo: IntArray? = null

    @JvmStatic
    var nativeTime: Long = 0L
}
