package com.branevan.plugin.privacymethodhook.transform

import com.android.build.api.transform.Format
import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Status
import com.android.build.api.transform.TransformInvocation
import java.io.File
import java.util.jar.JarEntry
import java.util.jar.JarFile
import java.util.jar.JarOutputStream
import unnamed.ClassPathLoader
import unnamed.FileConfig
import unnamed.PluginLoader
import unnamed.PrivacyHookTransform
import unnamed.ResourceProvider
import unnamed.applicationId
import unnamed.bootClasspath
import unnamed.compileClasspath
import unnamed.dataBindingEnabled
import unnamed.runtimeClasspath

/**
 * The invocation that [PrivacyHookTransform] runs: it hands every class of the inputs through the
 * transform's [PrivacyHookTransform.transforms] and writes the result to the matching output, the
 * other entries unchanged. It is also the [ResourceProvider] the transformers get.
 */
class DelegateTransformInvocation(
    private val delegate: TransformInvocation,
    private val transform: PrivacyHookTransform
) : TransformInvocation by delegate, ResourceProvider {

    private val project = transform.project

    override val name: String
        get() = delegate.context.variantName

    override val version: String
        get() = project.version.toString()

    override val isLoaded: Boolean
        get() = !transform.disabled

    override val isReady: Boolean
        get() = dataBindingEnabled

    override val rootDir: File
        get() = project.projectDir

    override val tempDir: File
        get() = delegate.context.temporaryDir

    override val cacheDir: File
        get() = project.buildDir

    override val dataDir: File
        get() = File(File(project.buildDir, "reports"), transform.name + File.separator + name)

    override val config: FileConfig = object : FileConfig {}

    override fun hasEntry(name: String): Boolean = project.hasProperty(name)

    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrDefault(name: String, default: T): T =
        if (project.hasProperty(name)) project.property(name) as T else default

    override val manifest: PluginLoader by lazy {
        object : ClassPathLoader(runtimeClasspath, transform.bootClasspathCache) {}
    }

    override val files: Collection<File>
        get() = bootClasspath

    override val directories: Collection<File>
        get() = compileClasspath

    override val allFiles: Collection<File>
        get() = runtimeClasspath

    override val names: Collection<String>
        get() = delegate.inputs.flatMap { it.jarInputs + it.directoryInputs }.map { it.name }

    override val path: String
        get() = applicationId

    /** Transforms every input and writes every output anew. */
    fun doFullTransform() = runTransforms {
        delegate.inputs.forEach { input ->
            input.jarInputs.forEach { transformJar(it.file, outputOf(it, Format.JAR)) }
            input.directoryInputs.forEach { transformDirectory(it.file, outputOf(it, Format.DIRECTORY)) }
        }
    }

    /** Transforms only the inputs that changed since the last run and drops the outputs of removed ones. */
    fun doIncrementalTransform() = runTransforms {
        delegate.inputs.forEach { input ->
            input.jarInputs.forEach { jar ->
                val output = outputOf(jar, Format.JAR)
                when (jar.status) {
                    Status.ADDED, Status.CHANGED -> transformJar(jar.file, output)
                    Status.REMOVED -> output.delete()
                    else -> Unit
                }
            }
            input.directoryInputs.forEach { dir ->
                val outputRoot = outputOf(dir, Format.DIRECTORY)
                dir.changedFiles.forEach { (file, status) ->
                    val output = File(outputRoot, file.relativeTo(dir.file).path)
                    when (status) {
                        Status.ADDED, Status.CHANGED -> transformFile(file, output)
                        Status.REMOVED -> output.deleteRecursively()
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun runTransforms(work: () -> Unit) {
        transform.transforms.forEach { it.onAttach(this) }
        try {
            work()
        } finally {
            transform.transforms.forEach { it.onDetach(this) }
        }
    }

    private fun outputOf(content: QualifiedContent, format: Format): File =
        delegate.outputProvider.getContentLocation(content.name, content.contentTypes, content.scopes, format)

    private fun transformBytes(entryName: String, bytes: ByteArray): ByteArray =
        if (entryName.endsWith(".class")) {
            transform.transforms.fold(bytes) { acc, transformer -> transformer.transform(this, acc) }
        } else {
            bytes
        }

    private fun transformDirectory(source: File, output: File) {
        source.walkTopDown().filter { it.isFile }.forEach {
            transformFile(it, File(output, it.relativeTo(source).path))
        }
    }

    private fun transformFile(source: File, output: File) {
        if (!source.isFile) {
            return
        }
        output.parentFile?.mkdirs()
        output.writeBytes(transformBytes(source.name, source.readBytes()))
    }

    private fun transformJar(source: File, output: File) {
        output.parentFile?.mkdirs()
        JarFile(source).use { jar ->
            JarOutputStream(output.outputStream()).use { out ->
                jar.entries().asSequence().filter { !it.isDirectory }.forEach { entry ->
                    val bytes = jar.getInputStream(entry).use { it.readBytes() }
                    out.putNextEntry(JarEntry(entry.name))
                    out.write(transformBytes(entry.name, bytes))
                    out.closeEntry()
                }
            }
        }
    }
}
