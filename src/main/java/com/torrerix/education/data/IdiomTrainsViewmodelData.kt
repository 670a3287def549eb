package com.torrerix.education.data

/** The saved state of the idiom train game (IdiomTrainsViewmodel.saveState/restoreState). */
data class IdiomTrainsViewmodelData(
    val idiomList: List<List<String>>,
    val randomList: MutableList<String>,
    val currentIndex: Int,
    val currentTextIndex: Int,
    val currentText: String,
    val correctText: String,
    val startX: Float,
    val indexList: MutableList<Int>,
    val totalList: MutableList<Int>
)
