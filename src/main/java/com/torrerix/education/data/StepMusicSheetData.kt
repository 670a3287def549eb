package com.torrerix.education.data

import java.io.Serializable

// A music sheet: its name and the page images.
data class StepMusicSheetData(
    val name: String = "",
    val srcList: List<String> = emptyList()
) : Serializable
