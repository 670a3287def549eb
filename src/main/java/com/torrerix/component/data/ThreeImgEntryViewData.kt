package com.torrerix.component.data

/** The three-image entry widget's data: each image and the page it opens. */
class ThreeImgEntryViewData(
    var img1Url: String? = null,
    var img2Url: String? = null,
    var img3Url: String? = null,
    var jumpLink1: String = "",
    var jumpLink2: String = "",
    var jumpLink3: String = ""
) : BaseJsonViewData()
