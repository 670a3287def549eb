package unnamed

/** A third name of the app's string-hiding helper: returns its argument as it is (see StringDecoder). */
object stringDecoder {
    @JvmStatic
    fun decode(value: String): String = value

    operator fun invoke(value: String): String = value
}
