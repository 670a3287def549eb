package com.torrerix.component.data

/** The journey-west quiz widget's data: title, card and dialog images and colours. */
class JourneyWestQueViewData(
    var titleImgUrl: String? = null,
    var docImgUrl: String? = null,
    var dialogImgUrl: String? = null,
    var docColor: String? = null
) : BaseJsonViewData()
