package com.torrerix.education.data

// One answer option of the emotion test, and whether it is chosen (state 1) or not (0).
data class OptionData(
    val option: String,
    var state: Int = 0
)
