/*
 * Exposes the JVM's java.io.tmpdir directory as a File, read once.
 */
package unnamed

import java.io.File

object TempDirHolder {

    val tempDir: File = File(System.getProperty("java.io.tmpdir"))
}
