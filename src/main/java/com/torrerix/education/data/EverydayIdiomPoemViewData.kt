package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Everyday idiom-and-poem widget data from page JSON: its two cards and the analysis background. */
data class EverydayIdiomPoemViewData(
    val everydayIdiomImg: String? = null,
    val everydayPoemImg: String? = null,
    val analysisBgImgUrl: String? = null
) : BaseJsonViewData()
