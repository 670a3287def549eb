package unnamed

/**
 * List helpers: a one-element list, a list of an iterable in random order, a plain copy.
 */
object ListConverter {

    @JvmStatic
    fun <T> wrap(element: T): List<T> = listOf(element)

    /** The elements in random order. */
    @JvmStatic
    fun <T> convert(items: Iterable<T>): List<T> = items.shuffled()

    @JvmStatic
    fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()

    @JvmStatic
    fun toStringList(text: String): List<String> = listOf(text)
}
