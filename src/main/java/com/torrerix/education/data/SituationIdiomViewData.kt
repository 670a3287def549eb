package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Situation-idiom widget data from page JSON: colours and the win/lose dialog art. */
data class SituationIdiomViewData(
    val docColor: String? = null,
    val winDialogIconUrl: String? = null,
    val loseDialogIconUrl: String? = null,
    val fallingNodeWin: String = "",
    val fallingNodeLose: String = ""
) : BaseJsonViewData()
