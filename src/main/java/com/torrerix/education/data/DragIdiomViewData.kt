package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Drag-idiom widget data from page JSON: its art. */
data class DragIdiomViewData(
    val dragBgImg: String? = null,
    val rightEyeImg: String = "",
    val leftEyeImg: String = "",
    val guideFinger: String? = null,
    val dragImg: String? = null
) : BaseJsonViewData()
