package com.torrerix.education.data

import java.io.Serializable

// A picture-guess idiom question: the picture and its idiom.
data class InkImgIdiomQueData(
    val src: String = "",
    val answer: String = ""
) : Serializable
