/*
 * Binds one data item of type T for its list position.
 */
package unnamed

interface ItemBinder<T> {
    fun bind(data: T, position: Int)
}
