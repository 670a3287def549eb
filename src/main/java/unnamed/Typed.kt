/*
 * Contract for values carrying a type name, a name check and a subtype check.
 */
package unnamed

interface Typed {
    val typeName: String

    fun matchesType(type: String): Boolean

    fun isSubtypeOf(klass: Typed): Boolean
}
