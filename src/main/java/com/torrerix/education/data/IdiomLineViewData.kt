/*
 * Holds a nullable theme color and code, each defaulting to the result of StringDecoder.decode.
 */
package com.torrerix.education.data

import unnamed.StringDecoder

data class IdiomLineViewData(
    val themeColor: String? = StringDecoder.decode(""),
    val code: String?= StringDecoder.decode("")
){
    /**
     * String templates turn a null field into the text "null" instead of failing.
     */
    override fun toString(): String {
        return StringDecoder.decode("")+"$themeColor"+ StringDecoder.decode("")+"$code)"
    }
}
