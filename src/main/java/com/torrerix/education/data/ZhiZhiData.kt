package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The ZhiZhi planning widget's page data: theme colour, background and the add-image icon. */
class ZhiZhiViewData(var addImgUrl: String = "") : BaseJsonViewData()

/**
 * A task of a ZhiZhi planning day: its text, whether it is done, and its icon (index into the
 * adapter's icon list, whose last entry, 15, is the add-image icon).
 */
data class TaskData(var name: String = "", var isFinished: Boolean = false, var iconId: Int = 15)
