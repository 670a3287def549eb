package unnamed

import java.io.File

interface ResourceProvider {

    val name: String

    val version: String

    val isLoaded: Boolean

    val isReady: Boolean

    val rootDir: File

    val tempDir: File

    val cacheDir: File

    val dataDir: File

    val config: FileConfig

    /**
     * Returns `true` if this provider has an entry for [name].
     */
    fun hasEntry(name: String): Boolean

    /**
     * Returns the value for [name]; the default implementation returns [default].
     */
    fun <T> getOrDefault(name: String, default: T): T = default

    val manifest: PluginLoader

    val files: Collection<File>

    val directories: Collection<File>

    val allFiles: Collection<File>

    val names: Collection<String>

    val path: String
}
