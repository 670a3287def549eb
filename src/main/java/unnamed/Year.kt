/*
 * Holds a single year number, with a default when constructed without arguments.
 */
package unnamed

data class Year(val year: Int = 2025)
