package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

// The pairs-game widget's page data: which game it plays (tips: 1 equal pairs, 2 pairs making ten) and its pictures.
class TopGeniusTwoGameViewData(
    val tips: Int? = 1,
    val docImgUrl: String = "",
    val twoGamesContainerImgUrl: String = ""
) : BaseJsonViewData()
