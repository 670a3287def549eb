/*
 * Holds width, height and radius, defaulting to 102, 169 and 8.
 */
package unnamed

data class RoundedSize(var width:Int=102,var height:Int=169,var radius:Int=8)
