package com.torrerix.education.data

// A bank of collected questions on the collection page: its type, its title and its icon.
data class TitleCollectData(
    val titleType: TitleType = TitleType.None,
    val title: String = "",
    val url: String = ""
)
