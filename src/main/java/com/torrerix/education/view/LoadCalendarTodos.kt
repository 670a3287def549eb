package com.torrerix.education.view

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.dayRangeOf
import unnamed.isSameDayAsMillis

suspend fun loadCalendarTodos(view: ExtraTodoView){
    val dates = view.getViewModelFrom().calendarDates.value.orEmpty()
    val referenceDate = view.getViewModelFrom().selectedDate.value ?: System.currentTimeMillis()

    val weeks = dates.chunked(7)

    val indexInDates = dates.indexOfFirst { it.date.isSameDayAsMillis(referenceDate) }
    // Week of seven days holding the selected day, the first week if it is not shown
    val selectedWeekIndex = (if (indexInDates >= 0) indexInDates else 0) / 7
    // A match at index 9 gives 9 / 7 = 1, the second chunk; with no dates, getOrNull and orEmpty
    // give an empty week and an empty map.
    val currentWeek = weeks.getOrNull(selectedWeekIndex).orEmpty()

    val data = LinkedHashMap<Int, List<Pair<Long, Long>>>()
    currentWeek.forEachIndexed { i, date ->
        val (start, end) = date.date.dayRangeOf()

        val list = view.getDaoFrom().findTodosInRange(start, end).map { it.startMillis to it.endMillis }

        data[i] = list
    }

    withContext(Dispatchers.Main){
        val binding = view.getBindingFrom()
        binding.extraTodoDateView.setData(data)

        binding.emptyText.visibility = View.GONE
    }
}
