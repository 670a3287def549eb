package unnamed

import java.io.Closeable

interface PluginLoader : Closeable {
    fun get(type: String): Typed

    fun getParent(): PluginLoader?

    fun getClassLoader(): ClassLoader
}
