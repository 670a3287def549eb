package com.torrerix.component.data

/** The data of the calendars and the weekly plans of the content pages. */
class CalenderData {

    /**
     * One cell of a month's calendar: its day of the month, and its start as [date] and
     * [timestamp] (milliseconds); [isGrey] marks the days of the weeks' edges that belong to the
     * month before or after.
     */
    data class Date(
        val day: Int,
        val date: Long,
        val timestamp: Long,
        val isGrey: Boolean
    )

    /** One day of a plan's week: [isClock] 0 not yet, 2 today, 3 missed, 1 done. */
    data class State(var isClock: Int)

    /**
     * A plan's content: title, text, its picture (a drawable id), the days it was done, missed,
     * done in a row until [lastDay], and the states of its week.
     */
    data class Detail(
        var title: String,
        var content: String,
        var successDay: Int,
        var failDay: Int,
        var continueDay: Int,
        var lastDay: Int,
        var image: Int,
        var stateList: ArrayList<State>
    )

    /** A plan, the day it was last seen (day, week of the month, month 1 to 12, year), and the days it was done or missed. */
    data class Plan(
        var detail: Detail,
        var currentDay: Int,
        var currentWeek: Int,
        var currentMonth: Int,
        var currentYear: Int,
        var clockTrueList: ArrayList<Long>,
        var clockFalseList: ArrayList<Long>
    )
}
