package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The mental-arithmetic count widget's page data: its document and counter pictures, item colour.
class TopGeniusCountViewData(
    val docImgUrl: String = "",
    val countContainerImgUrl: String = "",
    val countItemColor: String = "#FFFFFF"
) : BaseJsonViewData()
