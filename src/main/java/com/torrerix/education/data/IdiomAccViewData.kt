package com.torrerix.education.data

import java.io.Serializable

/** Idiom-acquisition (IdiomAcc) widget data from page JSON; handed on to IdiomAccAddActivity. */
data class IdiomAccViewData(
    val themeColor: String = "",
    val bgImgUrl: String? = null,
    val bgColorStart: String? = null,
    val bgColorEnd: String? = null
) : Serializable
