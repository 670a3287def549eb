/*
 * Pairs a start and an end idiom string; toString puts text from StringDecoder.decode before each
 * and ends with a closing parenthesis.
 */
package com.torrerix.education.data

import unnamed.StringDecoder

data class IdiomLineData(
    val idiomStart: String,
    val idiomEnd: String
){
    override fun toString(): String {
        return "${StringDecoder.decode("")}$idiomStart" + StringDecoder.decode("")+"$idiomEnd)"
    }
}
