/*
 * Room DAO for exam entries in tb_exam and notes in tb_exam_note. Lists filter by type and
 * optionally action, newest first by created_at. The two transaction methods match entries on
 * type, action and question by combining countExams, deleteExams and insertExam.
 */
package com.torrerix.education.db.exam

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType

@Dao
interface ExamDao {

    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getNotesByType(type: ExamType): List<ExamTableNoteData>

    @Query("SELECT * FROM tb_exam_note WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableNoteData>

    @Query("SELECT * FROM tb_exam WHERE exam_type == :type AND exam_action == :action ORDER BY created_at DESC")
    suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction): List<ExamTableData>

    @Query("SELECT * FROM tb_exam WHERE exam_type == :type ORDER BY created_at DESC")
    suspend fun getExamsByType(type: ExamType): List<ExamTableData>

    @Insert
    suspend fun insertNotes(examTableNoteData: List<ExamTableNoteData>)

    @Insert
    suspend fun insertNote(examTableNoteData: ExamTableNoteData)

    @Insert
    suspend fun insertExam(examTableData: ExamTableData)

    @Query("SELECT COUNT(*) FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun countExams(type: ExamType, action: ExamAction, question: String): Long

    @Query("DELETE FROM tb_exam WHERE exam_type == :type AND exam_action == :action AND question == :question")
    suspend fun deleteExams(type: ExamType, action: ExamAction, question: String): Int

    @Update
    suspend fun updateExam(examTableData: ExamTableData)

    // Replaces an existing entry for the same question before inserting.
    @Transaction
    suspend fun insertExams(list: List<ExamTableData>) {
        // Each item is counted, possibly deleted, then inserted inside one transaction, so a
        // failure part way rolls back the whole list.
        list.forEach { table ->
            if (countExams(table.type, table.action, table.question) == 1L) {
                deleteExams(table.type, table.action, table.question)
            }
            insertExam(table)
        }
    }

    // Toggles the entry: deletes it if present, otherwise inserts it. Returns true if inserted.
    @Transaction
    suspend fun saveExam(
        type: ExamType,
        action: ExamAction,
        question: String,
        answers: List<String>,
        options: List<Pair<String, String?>>
    ): Boolean {
        // With count 1 the row is deleted and false returned; with 0, or any count other than 1, a
        // new row is built and true returned.
        val isExist = countExams(type, action, question) == 1L
        if (isExist) {
            deleteExams(type, action, question)
        } else {
            insertExam(ExamTableData.build(type, action, question, answers, options))
        }
        return !isExist
    }
}
