/*
 * Serializable question with an option list; only question has a default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class EmotionTestQueData(var question: String = "", var options: ArrayList<String>) : Serializable
