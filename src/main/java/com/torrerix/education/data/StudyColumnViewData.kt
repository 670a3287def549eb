package com.torrerix.education.data

import java.io.Serializable

/** Study-column widget data from page JSON; handed on to the poem and idiom list screens. */
data class StudyColumnViewData(
    val themeColor: String = "",
    val bgImgUrl: String = "",
    val poemImg: String = "",
    val analysisBgImgUrl: String = "",
    val primaryIdiomImg: String = "",
    val primaryPoemImg: String = "",
    val juniorIdiomImg: String = "",
    val juniorPoemImg: String = "",
    val highIdiomImg: String = "",
    val highPoemImg: String = ""
) : Serializable
