package com.torrerix.education.data

import java.io.Serializable

// One question of the GoldTopExm bank, as the backend's split data holds it.
data class GoldTopExmData(
    val question: String = "",
    val answer: String = "",
    val options: List<String> = emptyList(),
    val imgUrl: String? = null
) : Serializable
