package com.torrerix.education.data

import java.io.Serializable

// A finished reaction-training round, handed to the end screen: reaction time, hand speed, misses, time taken.
data class ReactionTrainScoreData(
    val reactTime: Double,
    val handSpeed: Double,
    val wrongTimes: Int,
    val score: String
) : Serializable
