package com.torrerix.component.data

import java.io.Serializable

/** What the daily sign card shows: the image of its two-sided card. */
data class ChouQianBaseData(
    val doubleImg: String? = null
) : Serializable
