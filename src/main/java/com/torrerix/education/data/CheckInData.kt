package com.torrerix.education.data

/** A task of the check-in diary: its text and whether it is done. */
data class CheckInDiary(var isFinish: Boolean = false, var task: String = "")

/** A day's check-in note on the check-in calendar: its text and its state. */
data class CheckInDate(var name: String = "", var state: Int = 0)
