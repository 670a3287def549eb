/*
 * Keeps a browse history of music sheet entries as a JSON list in private SharedPreferences.
 * addHistory loads the stored list, puts the new entry first, drops entries older than three days
 * and writes the result back. groupByDay reads the same list, keeps one entry per sheet name and
 * sorts entries into three labelled buckets for today, yesterday and the day before. Both paths
 * share the same prefs file and key, so the stored list is kept newest first.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.BrowseHistory
import com.torrerix.education.data.StepMusicSheetData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object BrowseHistoryStore {
    private val prefsFileName = StringDecoder.decode("")
    private val historyKey = StringDecoder.decode("")

    /**
     * groupByDay matches days by comparing these strings for equality, so any field the pattern
     * leaves out is ignored when matching.
     */
    private fun Calendar.formatDate(): String {
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
        return sdf.format(time)
    }

    fun addHistory(context: Context, data: StepMusicSheetData) {
        val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        val gson = Gson()
        val list = loadHistory(context).toMutableList()
        // Inserting at index 0 keeps the stored list newest first, which groupByDay's distinctBy
        // relies on.
        list.add(0, BrowseHistory(System.currentTimeMillis(), data))

        // 保留最近三天
        val threeDaysAgo = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 3
        // The cutoff is a rolling window of 259,200,000 ms (72 hours), not three calendar days, so
        // an entry from three calendar days ago may still survive.
        val filtered = list.filter { it.timestamp >= threeDaysAgo }
        prefs.edit().putString(historyKey, gson.toJson(filtered)).apply()
    }

    private fun loadHistory(context: Context): List<BrowseHistory> {
        val prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE)
        // A missing key yields an empty list, and so does unparseable JSON in the catch below, so
        // callers never see an exception from stored data.
        val json = prefs.getString(historyKey, null) ?: return emptyList()

        return try {
            Gson().fromJson(json, object : TypeToken<List<BrowseHistory>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun groupByDay(context: Context): Map<String, List<BrowseHistory>> {
        val history = loadHistory(context)

        // distinctBy keeps the first entry per name, which is the most recent visit because the
        // list is stored newest first.
        val uniqueHistory = history.distinctBy { it.stepMusicData.name }
        val grouped = mutableMapOf<String, MutableList<BrowseHistory>>()
        // 同一个 Calendar 依次回退：今天、前一天、再往前一天（即前天）
        val cursor = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            // Adding zero days leaves the cursor at the current time, which serves as today.
            add(Calendar.DAY_OF_MONTH, 0)
        }

        val todayStr = cursor.formatDate()
        cursor.add(Calendar.DAY_OF_MONTH, -1)
        val yesterdayStr = cursor.formatDate()
        cursor.add(Calendar.DAY_OF_MONTH, -1)
        val dayBeforeYesterdayStr = cursor.formatDate()

        uniqueHistory.forEach {
            val calendar = Calendar.getInstance().apply { timeInMillis = it.timestamp }
            val day = calendar.formatDate()

            // 将日期映射为自定义标签
            val key = when (day) {
                todayStr -> StringDecoder.decode("")
                yesterdayStr -> StringDecoder.decode("")
                dayBeforeYesterdayStr -> StringDecoder.decode("")
                else -> return@forEach
            }

            grouped.getOrPut(key) { mutableListOf() }.add(it)
        }
        grouped.forEach { (_, list) ->
            if (list.size > 1) {
                // The negated comparator orders each bucket by descending timestamp, for example
                // 1700 before 1500 before 1200.
                list.sortWith { o1, o2 -> -compareBy<BrowseHistory>{ it.timestamp }.compare(o1, o2) }
            }
        }
        return grouped
    }
}
