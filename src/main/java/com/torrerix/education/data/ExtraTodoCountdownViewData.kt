package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the countdown widget: its button, surface and border colours beside the theme colour. */
data class ExtraTodoCountdownViewData(
    val buttonColor: String = "",
    val surfaceColor: String = "",
    val borderColor: String = ""
) : BaseJsonViewData()
