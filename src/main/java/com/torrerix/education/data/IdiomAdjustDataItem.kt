/*
 * Plain immutable pair of name and explain strings; both must be supplied.
 */
package com.torrerix.education.data

data class IdiomAdjustDataItem(
    val explain: String,
    val name: String
)
