/*
 * Tab styling for selected and unselected states: nullable color strings, text sizes and a bold
 * flag.
 */
package com.torrerix.education.data

import unnamed.StringDecoder

/**
 * Unset colors come from StringDecoder.decode, and sizes default to 24 versus 16.
 */
data class CommonTabData constructor(
    val selectColor: String? = StringDecoder.decode(""),
    val unSelectColor: String? = StringDecoder.decode(""),
    val selectTextSize: Float = 24F,
    val unSelectTextSize: Float = 16F,
    val isBold: Boolean = false
)
