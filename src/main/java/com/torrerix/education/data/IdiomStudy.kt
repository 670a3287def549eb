/*
 * Holds one idiom entry and converts it to and from JSON with Gson.
 */
package com.torrerix.education.data

import com.google.gson.Gson

data class IdiomStudy(
    val id: Int,
    val phrase: String,
    val pinyin: String,
    val definition: String,
    val example: String,
    val origin: String,
    val syntax: String,
    var gonggu: Boolean = false
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        // Creates a fresh Gson on each call, as toJson does.
        fun fromJson(json: String): IdiomStudy = Gson().fromJson(json, IdiomStudy::class.java)
    }
}
