package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of today's-efficiency widget: its picture for a low, middle and high count of answers today. */
data class TodayXiaoLvViewData(
    val lowImgUrl: String = "",
    val midImgUrl: String = "",
    val higImgUrl: String = ""
) : BaseJsonViewData()
