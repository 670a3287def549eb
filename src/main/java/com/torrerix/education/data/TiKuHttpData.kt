package com.torrerix.education.data

import java.io.Serializable

// The question-bank request a page's JSON names: bank id, random drawing flag and count.
data class TiKuHttpData(
    val tikuId: String = "",
    val randomDrawing: Boolean = false,
    val randomNum: String? = null
) : Serializable
