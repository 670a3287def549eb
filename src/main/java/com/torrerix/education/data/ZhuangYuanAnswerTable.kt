package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// A question of a ZhuangYuan answer set as the user last answered it: table zhuang_yuan_answer of ExamDatabase.
@Entity(tableName = "zhuang_yuan_answer", indices = [Index(value = ["question"], unique = true)])
data class ZhuangYuanAnswerTable(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String,
    val question: String,
    val answer: String,
    val options: List<String>,
    val correct: Boolean,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis()
) {
    companion object {
        fun build(label: String, question: String, answer: String, options: List<String>, correct: Boolean) =
            ZhuangYuanAnswerTable(0, label, question, answer, options, correct, System.currentTimeMillis())
    }
}
