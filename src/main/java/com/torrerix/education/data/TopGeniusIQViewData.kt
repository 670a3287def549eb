package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The IQ quiz widget's page data: its pictures, progress bar and option colours.
class TopGeniusIQViewData(
    val docImgUrl: String = "",
    val containerImgUrl: String = "",
    val button1ImgUrl: String = "",
    val button2ImgUrl: String = "",
    val progressBackColor: String = "#DDDDDD",
    val progressColor: String = "#3366CC",
    val itemColor: String = "#FFFFFF"
) : BaseJsonViewData()
