package com.torrerix.education.data

import java.io.Serializable

// The backend's answer to a question-bank request.
data class TiKuResponseData(
    val code: Int = 0,
    val data: TiKuQuestion? = null
) : Serializable
