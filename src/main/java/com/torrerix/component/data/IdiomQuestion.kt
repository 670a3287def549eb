package com.torrerix.component.data

/** The question being asked: the two hidden characters, where they stand, and the characters offered. */
class IdiomQuestion(
    var ans1: String? = null,
    var ans2: String? = null,
    var index1: Int = 0,
    var index2: Int = 0,
    var idiomQuestionList: List<String>? = null
)
