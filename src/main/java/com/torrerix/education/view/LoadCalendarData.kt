package com.torrerix.education.view

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.dayRangeOf
import unnamed.isSameDayAsMillis

suspend fun loadCalendarData(view: ExtraTodoView, selected: Long) {

    val dateList = view.getViewModelFrom().dates().value ?: emptyList()

    // An unmatched date gives -1, which is clamped to 0, so the first week is used.
    val selectedIndex = dateList.indexOfFirst {
        it.date.isSameDayAsMillis(selected)
    }.coerceAtLeast(0)

    val weeks = dateList.chunked(7)

    // The week (7 days) that contains the selected date
    val weekIndex = selectedIndex / 7
    // For example, index 9 maps to week 1. An empty date list returns without touching the view.
    val week = weeks.getOrNull(weekIndex) ?: return

    val dataMap = mutableMapOf<Int, List<Pair<Long, Long>>>()

    week.forEachIndexed { i, date ->

        val (start, end) = date.date.dayRangeOf()

        val todos = view.getDaoFrom()
            .findTodosInRange(start, end)

        dataMap[i] = todos.map { it.startMillis to it.endMillis }
    }

    withContext(Dispatchers.Main) {
        view.getBindingFrom().apply {
            extraTodoDateView.setData(dataMap)
            emptyText.visibility = View.GONE
        }
    }

}
