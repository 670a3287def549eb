/*
 * Holds one question: an image URL, the question text, its answer and a list of options.
 */
package com.torrerix.education.data

data class StepMusicExmQueData(
    val imgUrl: String,
    val question: String,
    val answer: String,
    val options: List<String>
)
