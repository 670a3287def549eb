package com.torrerix.education.data

import java.io.Serializable

/** ZhiZhi music widget data (page JSON): theme colour, the page's cover, play and pause buttons. */
data class ZhiZhiMusicViewData(
    val themeColor: String? = null,
    val docImgUrl: String? = null,
    val starImgUrl: String? = null,
    val pauseImgUrl: String? = null
) : Serializable
