package com.torrerix.education.view

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.dayRangeOf

suspend fun observeSelectedDate(view: ExtraTodoView, selected: Long) {

    val (start, end) = selected.dayRangeOf()

    val data = runBlocking {
        view.getDaoFrom()
            .findTodosInRange(start, end)
            .map { it.startMillis to it.endMillis }
    }


    withContext(Dispatchers.Main) {
        view.getBindingFrom().apply {
            extraTodoDateView.setData(mapOf(0 to data))
            emptyText.visibility = View.GONE
        }
    }
}
