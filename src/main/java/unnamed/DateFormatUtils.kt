package unnamed

/** Date texts of timestamps (see [TimeUtils2]). */
object DateFormatUtils {
    @JvmStatic
    fun formatDateD(timestamp: Long): String = TimeUtils2.formatDateD(timestamp)
}
