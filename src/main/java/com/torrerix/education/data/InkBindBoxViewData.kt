package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Idiom blind-box widget data from page JSON: title colour, box colour and button art. */
data class InkBindBoxViewData(
    val titleColor: String? = null,
    val container1Color: String? = null,
    val buttonImgUrl1: String? = null,
    val buttonImgUrl2: String? = null
) : BaseJsonViewData()
