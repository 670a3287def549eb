package com.torrerix.education.data

// A music-knowledge topic's detail rows, read from its asset JSON.
class NextList : ArrayList<NextData>()

// One row: up to three lines before the picture, one after, and the picture.
data class NextData(
    val preList: List<String> = emptyList(),
    val afterList: List<String> = emptyList(),
    val image: String = ""
)
