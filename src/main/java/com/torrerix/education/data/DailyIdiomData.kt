/*
 * Carries five mutable text fields for an idiom, all empty by default, and implements
 * java.io.Serializable.
 */
package com.torrerix.education.data

import java.io.Serializable

data class DailyIdiomData(
    var idiom: String = "",
    var spell: String = "",
    var explain: String = "",
    var situation: String = "",
    var mistakes: String = ""
) : Serializable
