package com.torrerix.education.data

// The music-knowledge chapters read from the app's asset JSON: each chapter's title and its topics.
class StepMusicKnowledgeList : ArrayList<StepMusicKnowledge>()

data class StepMusicKnowledge(
    val title: String = "",
    val homeList: List<homeData> = emptyList()
)

// One topic of a chapter: its text and picture, and the name of its detail file (jsonFlag).
data class homeData(
    val title: String = "",
    val text: String = "",
    val image: String = "",
    val jsonFlag: String = ""
)
