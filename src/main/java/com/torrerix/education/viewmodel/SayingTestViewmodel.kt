/*
 * Holds the state of a sayings test screen. Two sets of timing fields track saying views and page
 * views, and each set accumulates elapsed milliseconds and a count through its record method.
 * currentPart2 reads the saying at currentIndex, so whenever that index is not -1 it must lie
 * within sayings. getTodayCountNum keeps a separate per-day counter in persistent key-value
 * storage, keyed by the local date tag, and raises it on every call.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * 名言测试ViewModel
 */
class SayingTestViewmodel : ViewModel() {
    /**
     * Captured once when the ViewModel is created; nothing shown updates it afterwards.
     */
    var startTime = System.currentTimeMillis()

    /**
     * Timestamp of the previous recordSayingView call; each call measures its delta from this
     * value.
     */
    var lastTickTime = 0L

    /**
     * Plays the same role as lastTickTime, but for recordPageView.
     */
    var pageStartTime = 0L

    var pageCount = 0

    var sayingOffset = 0

    /**
     * Running total of milliseconds between consecutive recordSayingView calls.
     */
    var elapsedTime = 0L

    /**
     * Running total of milliseconds between consecutive recordPageView calls.
     */
    var pageElapsedTime = 0L

    var sayingViewCount = 0

    // 初始化为-1，表示尚未选择
    var currentIndex = -1

    /**
     * Decoded once at construction, so the list stays fixed for the ViewModel's lifetime.
     */
    val pageTexts = listOf(
        StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
        , StringDecoder.decode(""), StringDecoder.decode("")
    )

    var isEnabled = false

    var lastIndex = -1

    var sayings: MutableList<SayingData> = ArrayList()

    var items: List<SayingItemData> = ArrayList()

    var currentText = ""

    /**
     * Yields an empty string when no sayings are loaded or nothing is selected; a selected saying
     * whose part2 is null also yields an empty string through orEmpty.
     */
    val currentPart2 : String
    get() = if (sayings.isNotEmpty() && currentIndex != -1) sayings[currentIndex].part2.orEmpty() else ""

    // 记录当前的名言查看
    fun recordSayingView() {
        // Example: with lastTickTime at 1000 and now at 1500, elapsedTime grows by 500, the tick
        // moves forward and the view count rises by one.
        val now = System.currentTimeMillis()
        val delta = now - lastTickTime
        elapsedTime += delta
        // Moving the tick forward means the next call measures only the time after this one.
        lastTickTime = System.currentTimeMillis()
        sayingViewCount++
    }

    // 记录页面查看
    fun recordPageView() {
        // Mirrors recordSayingView using the page fields: with pageStartTime at 2000 and now at
        // 2600, pageElapsedTime grows by 600.
        val now = System.currentTimeMillis()
        val delta = now - pageStartTime
        pageElapsedTime += delta
        pageStartTime = System.currentTimeMillis()
        pageCount++
    }

    /**
     * Despite its name, every call increments the stored count, so two calls on the same day
     * return consecutive numbers.
     */
    fun getTodayCountNum(context: Context): Int {
        // The key includes the date tag, so a new local day starts its own counter from zero.
        val todayTag = CalendarUtil.getLocalDateTag(System.currentTimeMillis())
        val countKey = StringDecoder.decode("") + todayTag
        // A missing key reads as 0, so the first call of a day stores and returns 1.
        val current = MmkvCache.getInstance3(context).getInt(countKey, 0)
        val newCount = current + 1
        MmkvCache.getInstance3(context).putInt(countKey, newCount)
        return newCount
    }
}
