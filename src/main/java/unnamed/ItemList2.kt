/*
 * Wraps a list of OrderDetail entries under one data property.
 */
package unnamed

data class ItemList2(
    val data: List<OrderDetail>,
)
