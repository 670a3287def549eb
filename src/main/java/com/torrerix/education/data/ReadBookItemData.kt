package com.torrerix.education.data

import java.io.Serializable

/** One book of the ReadBook shelf; [state] tells whether it is shown on the shelf. */
data class ReadBookItemData(
    val name: String = "",
    val content: String = "",
    val img: String = "",
    var state: Boolean = true
) : Serializable
