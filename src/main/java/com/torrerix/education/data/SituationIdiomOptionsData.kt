package com.torrerix.education.data

/** One answer option of a situation question; [state] is 1 when picked, else 0. */
data class SituationIdiomOptionsData(
    val option: String,
    var state: Int = 0
)
