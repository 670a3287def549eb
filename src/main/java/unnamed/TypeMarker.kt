/*
 * Empty generic class whose only content is its type parameter T.
 */
package unnamed

class TypeMarker<T>
