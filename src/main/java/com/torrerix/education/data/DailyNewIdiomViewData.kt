/*
 * Holds five mutable image URL strings, each empty by default, as a BaseJsonViewData subclass.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * Because every field has a default, an instance can be built with no arguments.
 */
data class DailyNewIdiomViewData(
    var frontImgUrl: String = "",
    var iconImgUrl: String = "",
    var lineImgUrl: String = "",
    var endImgUrl1: String = "",
    var endImgUrl2: String = ""
) : BaseJsonViewData()
