package com.torrerix.component.data

import java.io.Serializable
import unnamed.StringDecoder

// ---------------------------------------- 巧算挑战 ----------------------------------------

data class ComputeChallengeData(
    val bgUrl: String? = "",
    val computeUrl: String? = "",
    val shapeUrl: String? = "",
    val compareUrl: String? = "",
    val guessUrl: String? = "",
    val themeColor: String? = StringDecoder.decode(""),
) : Serializable
