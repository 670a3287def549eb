package com.torrerix.education.data

import java.io.Serializable

/** AI idiom battle widget data (page JSON), handed on to its activities. */
data class AIIdiomViewData(
    val bgImgUrl: String? = null,
    val frontImgUrl: String? = null,
    val frontBtnIMGUrl: String? = null
) : Serializable
