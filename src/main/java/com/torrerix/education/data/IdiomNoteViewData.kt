package com.torrerix.education.data

import java.io.Serializable

/** Idiom-note widget data from page JSON; handed on to IdiomNoteAddActivity. */
data class IdiomNoteViewData(
    val themeColor: String = "",
    val bgImgUrl: String = ""
) : Serializable
