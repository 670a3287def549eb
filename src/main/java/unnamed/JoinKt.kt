package unnamed

/** The elements as text, joined by [separator]. */
fun <T> Iterable<T>.join(separator: String): String = joinToString(separator)
