/*
 * Callback contract notified when a download completes and when an install completes.
 */
package unnamed

interface DownloadInstallListener {
    fun downloadComplete(task: Int? = -1)
    fun installComplete(info: Int? = 0)
}
