/*
 * Holds the colors and image URLs for an English step-by-step view, and is Serializable so it can
 * pass through Java serialization.
 */
package com.torrerix.education.data

import unnamed.StringDecoder
import java.io.Serializable

data class StepByEnglishViewData(
    val bgColorEnd: String? = StringDecoder.decode(""),
    val bgColorStart: String? = StringDecoder.decode(""),
    val bgImgUrl: String? = "",
    val translateImgUrl: String,
    val clozeImgUrl: String,
    val stepByImgUrl: String,
    val themeColor: String? = StringDecoder.decode("")
): Serializable
