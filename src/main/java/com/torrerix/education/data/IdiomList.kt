package com.torrerix.education.data

/** The idiom dictionary read from assets: a JSON array of [IdiomListData]. */
class IdiomList : ArrayList<IdiomListData>()

/** One dictionary idiom with its first and last character. */
data class IdiomListData(
    val idiom: String = "",
    val first: String = "",
    val last: String = ""
)
