package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

// A saved exam question (starred, noted or answered wrong) of an exam type: table tb_exam of ExamDatabase.
@Entity(tableName = "tb_exam", indices = [Index("exam_type"), Index("question")])
data class ExamTableData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "exam_type") val type: ExamType,
    @ColumnInfo(name = "exam_action") val action: ExamAction,
    val question: String,
    val answer: List<String>,
    val option: List<Pair<String, String?>>,
    @ColumnInfo(name = "image_url") val imageUrl: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    val title: String? = null
) {
    // the names the exam widgets read the saved answers and options by
    val answers: List<String> get() = answer
    val options: List<Pair<String, String?>> get() = option

    companion object {
        fun build(
            type: ExamType,
            action: ExamAction,
            question: String,
            answer: List<String>,
            option: List<Pair<String, String?>>,
            imageUrl: String? = null,
            title: String? = null
        ) = ExamTableData(0, type, action, question, answer, option, imageUrl, System.currentTimeMillis(), title)
    }
}
