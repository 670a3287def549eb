package com.torrerix.education.data

import java.io.Serializable

// A ZhuangYuan answer set from the backend list: its label, colours and pictures, and its questions.
data class ZhuangYuanAnswersSet(
    val label: String = "",
    val color: String = "#3366CC",
    val itemBgImgUrl: String = "",
    val finishBadgeImgUrl: String = "",
    val answers: List<ZhuangYuanQuestion> = emptyList()
) : Serializable

// One question of a set: the text, its options and the right answer(s).
data class ZhuangYuanQuestion(
    val question: String = "",
    val options: List<String> = emptyList(),
    val answers: List<String> = emptyList()
) : Serializable
