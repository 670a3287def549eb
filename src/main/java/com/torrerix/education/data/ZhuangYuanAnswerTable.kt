package com.torrerix.education.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One answered question of a ZhuangYuan answer set (by its label): the right answer, the options, and whether it was answered right. */
@Entity(tableName = "zhuang_yuan_answer")
data class ZhuangYuanAnswerTable(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String,
    val question: String,
    val answer: String,
    val options: List<String>,
    val correct: Boolean
) {
    companion object {
        fun build(label: String, question: String, answer: String, options: List<String>, correct: Boolean) =
            ZhuangYuanAnswerTable(label = label, question = question, answer = answer, options = options, correct = correct)
    }
}
