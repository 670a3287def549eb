package com.torrerix.education.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExtraTodoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.ExtraTodoDao
import unnamed.IntParser
import unnamed.StringDecoder
import unnamed.isSameDayAsMillis
import java.util.Calendar

class ExtraTodoViewModel(
    private val dao: ExtraTodoDao
) : BaseViewModel() {

    /**
     * The month is one-based, from 1 to 12; next and previous carry into the year, so (2023,
     * 12).next() is (2024, 1) and (2024, 1).previous() is (2023, 12).
     */
    data class YearMonth(val year: Int, val month: Int) {
        fun next(): YearMonth {
            val newMonth = month + 1
            return if (newMonth == 13) YearMonth(year + 1, 1) else YearMonth(year, newMonth)
        }

        fun previous(): YearMonth {
            val newMonth = month - 1
            return if (newMonth == 0) YearMonth(year - 1, 12) else YearMonth(year, newMonth)
        }
    }

    private val calendar = Calendar.getInstance()
    private val year = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so the value gets one added to match YearMonth's one-based
     * months.
     */
    private val month = calendar.get(Calendar.MONTH) + 1

    private val positionData = MutableLiveData(0)

    val position: LiveData<Int> = positionData

    private val selectedDateData = MutableLiveData<Long>(0)
    val selectedDate: LiveData<Long> = selectedDateData

    private val yearMonthData = MutableLiveData<YearMonth>(YearMonth(year, month))
    val yearMonth: LiveData<YearMonth> = yearMonthData

    private val calendarDatesData =
        MutableLiveData<List<CalenderData.Date>>(CalendarUtil.getMonthDates(year, month))
    val calendarDates: LiveData<List<CalenderData.Date>> = calendarDatesData

    private val dayIndexData = MutableLiveData(0)
    val dayIndex: LiveData<Int> = dayIndexData

    /**
     * observeTodos replaces this reference with a DAO query, so observers attached to an earlier
     * instance stop getting updates.
     */
    var todos: LiveData<List<ExtraTodoEntity>> = MutableLiveData()
        private set

    private val modeData = MutableLiveData(0)

    val mode: LiveData<Int> = modeData

    private val timeData = MutableLiveData(System.currentTimeMillis())

    val time: LiveData<Long> = timeData

    /**
     * Parsed once at construction with parseTimeOfDay, so the value is an offset in milliseconds
     * from midnight, not an absolute time, and construction fails if parsing throws.
     */
    private val startTimeData = MutableLiveData(parseTimeOfDay(StringDecoder.decode("")))

    val startTime: LiveData<Long> = startTimeData

    private val endTimeData = MutableLiveData(parseTimeOfDay(StringDecoder.decode("")))

    val endTime: LiveData<Long> = endTimeData

    private val allDayData = MutableLiveData(false)

    val allDay: LiveData<Boolean> = allDayData

    private val descriptionData = MutableLiveData("")

    val description: LiveData<String> = descriptionData


    /** Parses "hour<sep>minute" into milliseconds since midnight; the minute part is optional. */
    fun parseTimeOfDay(
        timeStr: String,
    ): Long {
        // With limit = 2, everything after the first separator goes into the minute part.
        val parts = timeStr.split(StringDecoder.decode(""), limit = 2)
        val hour = parts.getOrNull(0)?.let { IntParser.parse(it) } ?: throw IllegalArgumentException(
            StringDecoder.decode("")
        )
        // A missing minute part becomes 0, so an input with only the hour means the top of that
        // hour.
        val minute = parts.getOrNull(1)?.let { IntParser.parse(it) } ?: 0

        if (hour !in 0..23) {
            throw IllegalArgumentException(StringDecoder.decode(""))
        }
        if (minute !in 0..59) {
            throw IllegalArgumentException(StringDecoder.decode(""))
        }

        // The arithmetic is done in Long, so 9 hours 30 minutes gives 32,400,000 + 1,800,000 =
        // 34,200,000.
        return hour * 60L * 60 * 1000 + minute * 60L * 1000
    }


    fun selectDate(millis: Long) {
        selectedDateData.value = millis
        val dates = calendarDatesData.value.orEmpty()
        // If no date matches, the index is -1, and -1 / 7 truncates to row 0.
        val index = dates.indexOfFirst {
            it.date.isSameDayAsMillis(millis)
        }
        // Row of the seven-day grid that holds the selected date
        val weekIndex = index / 7
        setDayIndex(weekIndex)
    }

    fun setEndTime(millis: Long) {
        endTimeData.value = millis
    }



    /**
     * A mode of 0 inserts the entity, and any other mode updates it.
     */
    fun addTodo(mode: Int, entity: ExtraTodoEntity, complete: () -> Unit): Job = launch({
        if (mode == 0) {
            dao.insertTodo(entity)
        } else {
            dao.updateTodo(entity)
        }
    }, complete = {
        withContext(Dispatchers.Main) {
            complete()
        }
    })

    fun removeTodo(entity: ExtraTodoEntity): Job = launch({
        dao.deleteTodo(entity)
    })




    fun selectPreviousDay() {
        val weeks = calendarDatesData.value.orEmpty().chunked(7)
        val currentPos = dayIndexData.value ?: 0
        println(StringDecoder.decode("") + currentPos)
        val prevDayPos = currentPos - 1

        // Stepping back from row 0 gives -1, which has no row, so the view moves to the previous
        // month.
        if (weeks.getOrNull(prevDayPos) == null) {
            moveToPreviousMonth()
            // This overwrites the row that moveToPreviousMonth just set, using the date list as it
            // is now. With 35 dates there are 5 rows, so the row becomes 4, and an empty list
            // gives -1.
            val lastDayIndex = (calendarDatesData.value.orEmpty().chunked(7).size - 1)
            dayIndexData.value = lastDayIndex
        } else {
            dayIndexData.value = prevDayPos
        }
    }

    fun selectNextDay() {
        val weeks = calendarDatesData.value.orEmpty().chunked(7)
        val currentPos = dayIndexData.value ?: 0
        println(StringDecoder.decode("") + currentPos)
        val nextDayPos = currentPos + 1

        // Past the last row, the view moves to the next month and starts again at row 0, which
        // also overwrites the row that moveToNextMonth set.
        if (weeks.getOrNull(nextDayPos) == null) {
            moveToNextMonth()
            dayIndexData.value = 0
        } else {
            dayIndexData.value = nextDayPos
        }
    }


    @SuppressLint("DefaultLocale")
    fun formatRelativeTime(relativeMillis: Long): String {
        // Only offsets within one day, from 0 to 86,399,999 ms, are accepted, and anything else
        // throws IllegalArgumentException.
        require(relativeMillis in 0L until 86400000L) {
            StringDecoder.decode("")
        }

        // For example, 5,430,000 ms is 90 minutes, which gives hours = 1 and minutes = 30.
        val totalMinutes = relativeMillis / (60 * 1000)
        val hours = (totalMinutes / 60).toInt()
        val minutes = (totalMinutes % 60).toInt()

        return String.format(StringDecoder.decode(""), hours, minutes)
    }


    fun setStartTime(millis: Long) {
        startTimeData.value = millis
    }

    fun setMode(mode: Int) {
        modeData.value = mode
    }


    fun setAllDay(allDay: Boolean) {
        allDayData.value = allDay
    }

    /**
     * Only the start of the day containing millis is stored, so every time within one day gives
     * the same value.
     */
    fun setTime(millis: Long) {
        val (startTimeMillis) = getDayRange(millis)
        timeData.value = startTimeMillis
    }

    /**
     * This changes only yearMonth; the date list stays as it was until setCalendarDates supplies a
     * new one.
     */
    fun moveToNextMonth() {
        yearMonthData.value = yearMonthData.value?.next()
        val allDates = calendarDatesData.value.orEmpty()
        val selectedDateMillis = selectedDateData.value ?: 0L
        val targetIndex = allDates.indexOfFirst { it.date.isSameDayAsMillis(selectedDateMillis) }
        // If the selected date is not in the list (for example the default of 0), the row falls
        // back to 0.
        val weekIndex = if (targetIndex >= 0) targetIndex / 7 else 0
        setDayIndex(weekIndex)
    }

    fun dates() = calendarDates

    fun setPosition(position: Int) {
        positionData.value = position
    }

    /**
     * Setting the list does not touch dayIndex or yearMonth, so callers keep those consistent
     * themselves.
     */
    fun setCalendarDates(calendarList: List<CalenderData.Date>) {
        calendarDatesData.value = calendarList
    }

    fun setDescription(descriptionText: String) {
        descriptionData.value = descriptionText
    }


    fun moveToPreviousMonth() {
        yearMonthData.value = yearMonthData.value?.previous()
        val allDates = calendarDatesData.value.orEmpty()
        val selectedDateMillis = selectedDateData.value ?: 0L
        val targetIndex = allDates.indexOfFirst { it.date.isSameDayAsMillis(selectedDateMillis) }
        val weekIndex = if (targetIndex >= 0) targetIndex / 7 else 0
        setDayIndex(weekIndex)
    }



    fun observeTodos(
        now: Long,
        owner: LifecycleOwner,
        observer: Observer<List<ExtraTodoEntity>>,
        all: Boolean = false
    ) {
        val (startTime, endTime) = getDayRange(now)
        // Observers on the previous query are removed first, so the owner does not receive results
        // from two queries at once.
        todos.removeObservers(owner)
        todos = if (!all) {
            // The day bounds from getDayRange are passed as the start and the inclusive end of the
            // range.
            dao.observeTodosInRange(
                startTime, endTime
            )
        } else {
            dao.getAllTodos()
        }
        todos.observe(owner, observer)
    }



    fun setDayIndex(position: Int) {
        dayIndexData.value = position
    }


    /** Returns the first and last millisecond of the day containing [timestamp]. */
    fun getDayRange(timestamp: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val startTime = calendar.timeInMillis
        // Adding a calendar day rather than a fixed 86,400,000 ms keeps the end correct on days
        // with a clock shift; on an ordinary day the end is start + 86,399,999.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return startTime to calendar.timeInMillis - 1
    }

    /**
     * Changing the month here does not rebuild calendarDates.
     */
    fun setYearMonth(yearAndMonth: YearMonth) {
        yearMonthData.value = yearAndMonth
    }


}
