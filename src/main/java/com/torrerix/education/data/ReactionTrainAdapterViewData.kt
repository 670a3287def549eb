package com.torrerix.education.data

// One cell of the reaction-training number grid: its number and state (0 plain, 1 hit or hinted, 2 wrong).
data class ReactionTrainAdapterViewData(
    val number: Int,
    var state: Int = 0
)
