/*
 * Immutable record of one idiom's nine text fields, compared by value across all of them.
 */
package com.torrerix.education.data

import java.io.Serializable

/**
 * Serializable requires every property to stay serializable.
 */
data class ColumnIdiomItem(
    val correctPro: String,
    val discriminate: String,
    val example: String,
    val explanation: String,
    val from: String,
    val name: String,
    val pinyin: String,
    val riddle: String,
    val use: String
) : Serializable
