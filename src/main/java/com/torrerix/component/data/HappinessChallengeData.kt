package com.torrerix.component.data

/** One entry of the happiness challenge list: its text and whether it was starred ("" when not). */
data class HappinessChallengeData(
    val name: String = "",
    var isSelected: String = ""
)
