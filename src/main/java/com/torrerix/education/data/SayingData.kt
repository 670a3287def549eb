package com.torrerix.education.data

import java.io.Serializable

/** A two-part saying: the riddle [part1] and its answer [part2]. */
data class SayingData(
    val part1: String? = null,
    val part2: String? = null
) : Serializable
