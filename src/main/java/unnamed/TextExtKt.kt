package unnamed

/** True when the text is null or has no characters. */
fun CharSequence?.isEmptyText(): Boolean = this == null || this.isEmpty()

fun String.containsText(other: String): Boolean = this.contains(other)

fun String.endsWithText(suffix: String): Boolean = this.endsWith(suffix)
