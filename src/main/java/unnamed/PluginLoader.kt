/*
 * Closeable loader that returns Typed values by type name and can chain to a parent.
 */
package unnamed

import java.io.Closeable

interface PluginLoader : Closeable {
    fun get(type: String): Typed

    val parent: PluginLoader?

    val classLoader: ClassLoader
}
