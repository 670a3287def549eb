package com.torrerix.component.data

/** The score keeper widget's data: which sport it counts ([keepingType]). */
class WinScoreKeepingViewData(
    var keepingType: Int = 0
) : BaseJsonViewData()
