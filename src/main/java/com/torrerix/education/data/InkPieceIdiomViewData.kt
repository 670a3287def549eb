package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Piece-together idiom widget data from page JSON: title colour, container and option art. */
data class InkPieceIdiomViewData(
    val titleColor: String? = null,
    val containerImgUrl: String? = null,
    val itemImgUrl: String? = null,
    val itemPickedImgUrl: String? = null
) : BaseJsonViewData()
