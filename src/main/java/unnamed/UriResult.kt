/*
 * Pairs a possibly null Uri with a success flag.
 */
package unnamed

import android.net.Uri

data class UriResult(
    val uri: Uri?,
    val isSuccess: Boolean
)
