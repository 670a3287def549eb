package unnamed

object PathConstants {
    @JvmField
    val first: String = decode("")
    @JvmField
    val second: String = decode("")
}
