package com.torrerix.education.data

import java.io.Serializable

// A piece-together idiom question: the picture, the pieces to choose from and the idiom.
data class InkPieceIdiomQueData(
    val src: String = "",
    val options: List<String> = emptyList(),
    val answer: String = ""
) : Serializable
