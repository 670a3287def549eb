/*
 * Text and background color strings for a tab in selected and unselected states.
 */
package com.torrerix.education.data

import unnamed.StringDecoder

/**
 * Only selectBackgroundColor is var, so it alone can change after construction; defaults come from
 * StringDecoder.decode.
 */
data class CommonTabStyle2Data constructor(
    val selectTextColor: String? = StringDecoder.decode(""),
    val unSelectTextColor: String? = StringDecoder.decode(""),
    var selectBackgroundColor: String? = StringDecoder.decode(""),
    val unSelectBackgroundColor: String? = StringDecoder.decode("")
)
