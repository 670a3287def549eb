package com.torrerix.education.data

/** One viewed music sheet and when it was viewed, as [unnamed.BrowseHistoryStore] keeps it. */
data class BrowseHistory(
    val timestamp: Long,
    val stepMusicData: StepMusicSheetData
)
