/*
 * Converts slash-separated type names to dotted form, e.g. "a/b/C" becomes "a.b.C".
 */
package unnamed

fun toDottedName(s: String): String = replaceSlashes(s)
private fun replaceSlashes(type: String): String =
    if (type.contains('/')) type.replace('/', '.') else type
