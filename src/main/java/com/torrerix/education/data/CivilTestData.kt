/*
 * Holds nullable image-URL and color strings; color defaults come from
 * StringDecoder.parseHexFormatStringToDecode, called at construction whenever no color is passed.
 */
package com.torrerix.education.data

import unnamed.StringDecoder

/**
 * Only themeColor is var, so it alone can change after construction.
 */
data class CivilTestData(
    val bgImgUrl: String? =
        "", val bgColorStart: String? = StringDecoder.parseHexFormatStringToDecode(""), val bgColorEnd: String? =
        StringDecoder.parseHexFormatStringToDecode(""), var themeColor: String? = StringDecoder.parseHexFormatStringToDecode(""), val card1Url: String? =
        "", val card2Url: String? = "", val card3Url: String? = "", val secondBgUrl: String? = ""
)
