/*
 * Carries optional display settings such as colours, an icon, a background image and text in one
 * Serializable value.
 */
package com.torrerix.education.data

import java.io.Serializable
import unnamed.StringDecoder

/**
 * Every field is nullable, so callers must handle null despite the defaults.
 */
data class IdiomStudyData(
    val textColor: String? = null,
    val imageIcon: String? = null,
    val buttonColor: String? = null,
    val bgImgUrl: String? = "",
    val bgColorStart: String? = StringDecoder.decode(""),
    val bgColorEnd: String? = StringDecoder.decode(""),
    val textString: String? = "",
    val bgbgcolor: String? = StringDecoder.decode(""),
) : Serializable
