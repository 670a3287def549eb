/*
 * Parses class bytes into ASM ClassNode trees from a file, a stream or a byte array; each reader
 * loads all the bytes and passes them through parseClassNode.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.util.jar.JarFile
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode as ClassInfo

fun File.readClassNode(): ClassInfo = readBytes().parseClassNode()

fun ByteArray.parseClassNode(): ClassInfo = ClassInfo().also {
    // Flags 0 skips nothing, so code, debug info and frames all end up in the node.
    ClassReader(this).accept(it, 0)
}

fun InputStream.readClassNode(): ClassInfo = readBytes().parseClassNode()

/**
 * Read the given entry as [ClassInfo] from the jar file if exists.
 */
inline fun JarFile.readJarEntry(name: String, consumer: (ClassInfo) -> Unit) =
    this.getJarEntry(name)?.let { entry ->
        this.getInputStream(entry).use { input ->
            consumer(input.readClassNode())
        }
    }
