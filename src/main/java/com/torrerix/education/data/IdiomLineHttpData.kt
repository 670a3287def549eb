/*
 * Wraps one idiom string; toString puts text from StringDecoder.decode before it and a closing
 * parenthesis after it.
 */
package com.torrerix.education.data

import unnamed.StringDecoder

data class IdiomLineHttpData(
    val idiom: String
){
    override fun toString(): String {
        return "${StringDecoder.decode("")}$idiom"+")"
    }
}
