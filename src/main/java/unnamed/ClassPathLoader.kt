/*
 * Resolves type names to Typed handles by loading classes from a list of files, delegating to an
 * optional parent loader for both classes and resource entries.
 */
package unnamed

import java.io.File
import java.net.URLClassLoader

abstract class ClassPathLoader(
    private val classpath: Collection<File>,
    final override val parent: PluginLoader? = null
) : PluginLoader {
    private val loadedClasses = mutableMapOf<String, Typed>()
    val resourceMap = mutableMapOf<String, Collection<String>>()
    /**
     * With no parent, the URLClassLoader delegates to the bootstrap loader.
     */
    override val classLoader: ClassLoader = URLClassLoader(
        classpath.map { it.toURI().toURL() }.toTypedArray(),
        parent?.classLoader
    )

    fun findClass(name: String): Typed = try {
        val clazz = classLoader.loadClass(name)
        ClassMatcher(this, clazz).also {
            loadedClasses[name] = it
        }
    } catch (ex: Throwable) {
        // Any load failure gives a handle that holds only the name, and it is not cached.
        ClassNameMatcher(name)
    }

    override fun close() {
        (classLoader as? URLClassLoader)?.close()
    }

    override fun get(type: String): Typed {
        val className = TypeNames.toClassName(type)
        // getOrDefault evaluates findClass before the lookup, so each call loads the class again
        // and replaces the cached entry.
        return loadedClasses.getOrDefault(
            className,
            findClass(className)
        )
    }

    override fun toString(): String {
        return "classpath: $classpath"
    }

    /**
     * Falls back up the parent chain while parents are ClassPathLoaders; otherwise returns an
     * empty list.
     */
    fun getEntries(name: String): Collection<String> = resourceMap[name]
        ?: (parent as? ClassPathLoader)?.getEntries(name)
        ?: listOf()
}
