package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The geometric toolkit widget's page data: its card's title image, icon, picture and colour.
class GeometricToolkitViewData(
    val mainTitleUrl: String = "",
    val mainIconUrl: String = "",
    val mainUrl: String = "",
    val mainBgColor: String = ""
) : BaseJsonViewData()
