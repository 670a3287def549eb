package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The ZhiZhi planning widget's page data: theme colour, background and the add-image icon. */
class ZhiZhiViewData(var addImgUrl: String = "") : BaseJsonViewData()

/**
 * A task of a ZhiZhi planning day: its time, its text, whether it is done, and its icon (index
 * into the adapter's icon list, whose last entry, 15, is the add-image icon).
 */
data class TaskData(
    var time: String = "",
    var name: String = "",
    var isFinished: Boolean = false,
    var iconId: Int = 15
)

/** A day of the month strip: day of month, its start millis, its weekday label and its kind. */
data class WeeksData(val day: Int, val date: Long, val week: String, val type: Int)
