package com.torrerix.education.data

import java.io.Serializable

// A music category and its pieces.
data class ZhiZhiMusicData(
    val type: String = "",
    val items: List<Music> = emptyList()
) : Serializable

// One piece of music: name, cover, note and the audio url.
data class Music(
    val name: String = "",
    val imgUrl: String = "",
    val explain: String = "",
    val url: String = ""
) : Serializable
