/*
 * Holds idiom data as a list of string lists.
 */
package com.torrerix.education.data

data class IdiomTrainsData(
    val idiomList: List<List<String>>
)
