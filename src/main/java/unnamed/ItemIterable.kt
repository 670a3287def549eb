/*
 * Declares a generic source that hands out an Iterator of T.
 */
package unnamed

interface ItemIterable<T>{

    fun iterator(): Iterator<T>

}
