/*
 * Immutable data holder that pairs a display title with an Int icon value.
 */
package unnamed

data class TitledIcon(
    val title: String,
    val icon: Int
)
