/*
 * Provides small String helpers: an identifier syntax check, an MD5 hex digest, wildcard matching
 * delegated to WildcardPattern, and conversion between '/' paths and the platform separator.
 */
package unnamed

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

fun String.isIdentifier(): Boolean = IDENTIFIER_PATTERN.matcher(this).matches()

/**
 * matches() requires the whole string to fit, so an empty string or a leading digit fails, while
 * "_a1" and "$x" pass.
 */
private val IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_\$][a-zA-Z\\d_\$]*")

@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String = BigInteger(1, MessageDigest.getInstance("MD5").digest(toByteArray())).toString(16).padStart(32, '0')

fun String.matchesWildcard(wildcard: WildcardPattern): Boolean = wildcard.matches(this)


fun String.toNativePath(): String {
    // The string is left unchanged on '/' systems; on Windows, "a/b" becomes "a\b".
    return if (File.separatorChar != '/' && this.contains('/')) {
        replace('/', File.separatorChar)
    } else {
        this
    }
}

fun String.toUnixPath(): String {
    return if (File.separatorChar != '/') {
        replace(File.separatorChar, '/')
    } else {
        this
    }
}
