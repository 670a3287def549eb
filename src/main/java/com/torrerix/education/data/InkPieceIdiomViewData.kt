package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Piece-together idiom widget data from page JSON: title colour and art. */
data class InkPieceIdiomViewData(
    val titleColor: String? = null,
    val containerImgUrl: String? = null
) : BaseJsonViewData()
