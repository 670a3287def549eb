/*
 * Produces a textual diff of this string against another: both are encoded as UTF-8 bytes,
 * compared into an edit list, and the edits are formatted into an in-memory stream returned as a
 * string.
 */
package unnamed

import java.io.ByteArrayOutputStream

import org.eclipse.jgit.diff.DiffAlgorithm

fun String.diffText(other: String): String {
    val a = ByteText(toByteArray())
    val b = ByteText(other.toByteArray())

    val diffText = DefaultDiffAlgorithm().diff(TextComparator.DEFAULT, a, b)

    val outStream = ByteArrayOutputStream()
    with(dl1(outStream)) {
        setDiffAlgorithm(DiffAlgorithm.getAlgorithm(DiffAlgorithm.SupportedAlgorithm.HISTOGRAM))
        setDiffComparator(TextComparator.DEFAULT)
        format(diffText, a, b)
    }
    // The buffered bytes are decoded with the platform default charset.
    return outStream.toString()
}
