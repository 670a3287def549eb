/*
 * Holds a nullable theme colour and code, both defaulting to decoded strings.
 */
package com.torrerix.education.data

import unnamed.StringDecoder

data class IdiomTrainsViewData(
    val themeColor: String? = StringDecoder.decode(""),
    val code: String? = StringDecoder.decode(""),
)
