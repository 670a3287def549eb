package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the extra to-do calendar: its surface, input-box and hint colours beside the theme colour. */
data class ExtraTodoViewData(
    val surfaceColor: String = "",
    val containerColor: String = "",
    val tipTextColor: String = ""
) : BaseJsonViewData()
