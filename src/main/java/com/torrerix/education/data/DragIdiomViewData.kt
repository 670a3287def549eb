package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Drag-idiom widget data from page JSON: its art. */
data class DragIdiomViewData(
    val dragBgImg: String? = null,
    val rightEyeImg: String? = null,
    val leftEyeImg: String? = null,
    val guideFinger: String? = null,
    val dragImg: String? = null
) : BaseJsonViewData()
