package com.torrerix.education.data

import java.io.Serializable

// One idiom card of the blind box: name, picture, meaning and its source story.
data class InkBindBoxBindQueData(
    val name: String = "",
    val img: String = "",
    val explain: String = "",
    val allusion: String = ""
) : Serializable
