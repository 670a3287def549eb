package com.torrerix.component.data

/** A picked date; [monthOfYear] counts from 0 as Calendar.MONTH does. */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int)
