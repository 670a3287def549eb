package unnamed

/** Reverses a list in place. */
object ListUtils {
    @JvmStatic
    fun <T> reverse(list: MutableList<T>) = list.reverse()
}

/** Sorts a list in place by a comparator. */
object ListSortUtils {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}

/** Compares two nullable comparable values, a null being the least. */
object ComparatorUtil {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}

/** Maps from pairs. */
object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    @JvmStatic
    fun <K, V> toMap(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}

/** Reads a decimal integer; null when the text is not one. */
object IntParser {
    @JvmStatic
    fun parse(text: String): Int? = text.toIntOrNull()
}
