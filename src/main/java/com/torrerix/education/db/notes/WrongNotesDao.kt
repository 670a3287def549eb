/*
 * Defines the Room queries for wrong notes, their pictures and their subjects, plus transactional
 * helpers built on those queries. Subject positions stay a gap-free sequence from zero through
 * insertSubjectAtEnd and deleteSubjectAndReposition. observeSubjectsWithNoteCount sorts on those
 * positions. A note and its pictures are written in one transaction, and each picture is stamped
 * with the note's id.
 */
package com.torrerix.education.db.notes

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity

@Dao
interface WrongNotesDao {
    @Insert
    suspend fun insertNote(note: WrongNotesEntity): Long

    @Update
    suspend fun updateNote(note: WrongNotesEntity)

    @Insert
    suspend fun insertPictures(pictures: List<WrongNotesPictureEntity>): List<Long>

    @Query("SELECT * FROM wrong_notes_pictures WHERE id = :id")
    suspend fun getPictureById(id: Long): WrongNotesPictureEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPicture(picture: WrongNotesPictureEntity): Long

    /**
     * With IGNORE, a row whose update would break a constraint is skipped instead of throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updatePicture(picture: WrongNotesPictureEntity)

    @Query("DELETE FROM wrong_notes_pictures WHERE id = :id")
    suspend fun deletePictureById(id: Long)

    @Delete
    suspend fun deleteNote(note: WrongNotesEntity)

    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE id = :noteId")
    fun observeNoteWithPictures(noteId: Long): LiveData<WrongNoteWithPicturesAndSubject?>

    @Transaction
    @Query("SELECT * FROM wrong_notes WHERE subject_id = :subjectId ORDER BY updatedAt DESC")
    fun observeNotesBySubject(subjectId: Long): LiveData<List<WrongNoteWithPicturesAndSubject>>

    @Insert
    suspend fun insertSubjects(subjects: List<WrongNotesSubjectEntity>): List<Long>

    /**
     * ABORT makes a conflicting insert throw, so insertSubjectAtEnd fails rather than dropping the
     * subject.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertSubject(subject: WrongNotesSubjectEntity): Long

    @Update
    suspend fun updateSubjects(subjects: List<WrongNotesSubjectEntity>)

    @Delete
    suspend fun deleteSubjects(subjects: List<WrongNotesSubjectEntity>)

    @Delete
    suspend fun deleteSubject(subject: WrongNotesSubjectEntity)

    @Query(
        """
        UPDATE wrong_notes_subjects
        SET position = position - 1
        WHERE position > :deletedPosition
    """,
    )
    /**
     * Closes the gap left by a deleted subject: with positions 0 to 4 and position 2 deleted, rows
     * at 3 and 4 become 2 and 3.
     */
    suspend fun shiftSubjectPositions(deletedPosition: Int)

    @Query("SELECT COUNT(*) FROM wrong_notes_subjects")
    suspend fun getSubjectCount(): Int

    @Query("SELECT * FROM wrong_notes WHERE id = :id")
    fun observeNote(id: Long): LiveData<WrongNotesEntity?>

    // New subjects take the next position after the existing ones
    @Transaction
    suspend fun insertSubjectAtEnd(subject: WrongNotesSubjectEntity): Long {
        // The count is the next free index only while positions run 0 to count-1; with subjects at
        // 0, 1 and 2, the new one gets 3.
        val count = getSubjectCount()

        return insertSubject(subject.copy(position = count))
    }

    @Transaction
    suspend fun deleteSubjectAndReposition(subject: WrongNotesSubjectEntity) {
        deleteSubject(subject)

        // Runs after the delete in the same transaction, using the removed subject's position.
        shiftSubjectPositions(subject.position)
    }

    /**
     * LEFT JOIN keeps subjects without notes, and COUNT(n.id) gives them 0. DESC lists the last
     * appended subject first.
     */
    @Query(
        """
        SELECT s.*, COUNT(n.id) as noteCount
        FROM wrong_notes_subjects s
        LEFT JOIN wrong_notes n ON s.id = n.subject_id
        GROUP BY s.id
        ORDER BY s.position DESC
    """,
    )
    fun observeSubjectsWithNoteCount(): LiveData<List<SubjectWithNoteCount>>

    @Transaction
    suspend fun insertNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>,
    ): Long {
        val noteId = insertNote(note)

        // Each picture's noteId is replaced with the id generated by insertNote, which exists only
        // once the note row is inserted.
        val picturesWithNoteId = pictures.map { it.copy(noteId = noteId) }

        insertPictures(picturesWithNoteId)

        return noteId
    }

    // Inserts pictures that are not stored yet and updates the existing ones
    @Transaction
    suspend fun updateNoteWithPictures(
        note: WrongNotesEntity,
        pictures: List<WrongNotesPictureEntity>,
    ) {
        pictures.forEach {
            // Both branches force noteId to this note. Stored pictures of the note that are
            // missing from the list are left untouched.
            val picture = getPictureById(it.id)

            if (picture == null) {
                insertPicture(it.copy(noteId = note.id))
            } else {
                updatePicture(it.copy(noteId = note.id))
            }
        }

        // The note is written last in the same transaction, so an exception from any picture write
        // rolls it back.
        updateNote(note)
    }
}
