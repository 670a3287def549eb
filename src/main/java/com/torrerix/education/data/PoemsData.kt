package com.torrerix.education.data

import java.io.Serializable

/** A list of poems as read from a JSON array. */
class PoemsData : ArrayList<PoemsDataItem>()

/** One poem with its analysis; [isLearn] marks it as studied. */
data class PoemsDataItem(
    val title: String = "",
    val author: String = "",
    val content: String = "",
    val analysis: String = "",
    var isLearn: Boolean = false
) : Serializable
