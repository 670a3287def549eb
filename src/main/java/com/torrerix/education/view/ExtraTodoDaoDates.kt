package com.torrerix.education.view

import com.torrerix.education.data.ExtraTodoEntity
import unnamed.ExtraTodoDao

/** The to-dos between two times, keyed by their start: the days of the week and day strips that hold one. */
suspend fun ExtraTodoDao.getEventDatesBetween(start: Long, end: Long): Map<Long, List<ExtraTodoEntity>> =
    findTodosInRange(start, end).groupBy { it.startMillis }
