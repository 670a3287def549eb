/*
 * Holds one exercise: an image URL, a question, and lists of answer and option strings.
 */
package com.torrerix.education.data

data class SpringCloudExerciseData(val imgUrl:String, val question:String, val answers:List<String>, val options:List<String>)
