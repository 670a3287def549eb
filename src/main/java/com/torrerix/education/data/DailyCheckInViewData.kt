/*
 * Groups three mutable image URL strings, each empty by default, as a BaseJsonViewData subclass.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class DailyCheckInViewData(
    var iconImgUrl: String = "",
    var containerImgUrl: String = "",
    var checkImgUrl: String = ""
) : BaseJsonViewData()
