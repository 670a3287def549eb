/*
 * Mutable, Serializable record: `during` has no default, so every construction must pass it, while
 * the other fields have defaults.
 */
package com.torrerix.education.data

import java.io.Serializable

data class HobbyCheckData(
    var name: String = "",
    var isWeek: Boolean = false,
    var startTime: String = "",
    var during: Int,
    var slicing: MutableList<Int> = mutableListOf(),
    var map: MutableMap<Long, Int> = mutableMapOf()

) : Serializable
