/*
 * Data holder that wraps a list of Commodity items.
 */
package unnamed

data class ItemList(
        val data: List<Commodity>
)
