package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Picture-idiom widget data from page JSON: title colour and art. */
data class InkImgIdiomViewData(
    val titleColor: String? = null,
    val containerImgUrl: String? = null,
    val itemImgUrl: String? = null,
    val itemPickedImgUrl: String? = null
) : BaseJsonViewData()
