package com.torrerix.education.view

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.dayRangeOf

suspend fun loadSelectedDayTodos(view: ExtraTodoView){
    val timestamp = view.getViewModelFrom().selectedDate.value ?: System.currentTimeMillis()

    val (start, end) = timestamp.dayRangeOf()

    val weekList: Map<Int, List<Pair<Long, Long>>> =
        mapOf(
            0 to
                    runBlocking {
                            // runBlocking holds the current thread until the query returns, so the
                            // map is built with the finished list.
                            view.getDaoFrom().findTodosInRange(start, end)
                                .map { it.startMillis to it.endMillis }
                        }
        )

    withContext(Dispatchers.Main){
        val binding = view.getBindingFrom()
        binding.extraTodoDateView.setData(weekList)

        binding.emptyText.visibility = View.GONE
    }
}
