package unnamed

/**
 * Find the first node, starting with this one, that matches the given predication. Returns null if none matches.
 *
 * @param predicate the ancestor predication used for find parent
 * @return node matched the predication, otherwise null
 */
fun Element2.findAncestor(predicate: (Element2) -> Boolean): Element2? {
    var parent: Element2? = this
    while (parent != null) {
        if (predicate(parent)) {
            return parent
        }
        parent = parent.parent
    }
    return null
}

/**
 * Apply action when the node is instance of T
 */
inline fun <reified T> Element2.whenInstance(action: T.() -> Unit) {
    if (this is T) {
        action()
    }
}
