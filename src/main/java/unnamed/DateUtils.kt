package unnamed

/**
 * Today's date as text and day arithmetic on timestamps; the work is done by [DateUtils2] and
 * [DateUtils3].
 */
object DateUtils {

    @JvmStatic
    fun getTodayDigits(): String = DateUtils2.getTodayDigits()

    @JvmStatic
    fun getTodayDotted(): String = DateUtils2.getTodayDotted()

    @JvmStatic
    fun startOfDay(timestamp: Long = System.currentTimeMillis()): Long = DateUtils3.startOfDay(timestamp)

    @JvmStatic
    fun getMonth(timestamp: Long): Int = DateUtils3.getMonth(timestamp)

    @JvmStatic
    fun getDayOfMonth(timestamp: Long): Int = DateUtils3.getDayOfMonth(timestamp)
}
