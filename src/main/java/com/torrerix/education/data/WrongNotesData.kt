package com.torrerix.education.data

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.torrerix.component.data.BaseJsonViewData
import java.io.Serializable

/** The wrong-question notebook widget's page data: colours of the add-note bar and its icon. */
class WrongNotesViewData(
    val addNoteContainerColor: String? = null,
    val addNoteBookIconUrl: String? = null
) : BaseJsonViewData()

/** A subject the page's data list offers at first start. */
data class WrongNotesDefaultData(
    val name: String = "",
    val icon: WrongNoteSubjectIconType = WrongNoteSubjectIconType.Icon1
) : Serializable

/** A subject's icon; the first entry is the "add a subject" tile and no subject's icon. */
enum class WrongNoteSubjectIconType {
    IconAdd, Icon1, Icon2, Icon3, Icon4, Icon5, Icon6, Icon7, Icon8, Icon9, Icon10,
    Icon11, Icon12, Icon13, Icon14, Icon15, Icon16, Icon17, Icon18, Icon19, Icon20
}

enum class Difficulty { Easy, Medium, Hard }

/** A subject of the notebook; [position] orders the subjects on the page. */
@Entity(tableName = "wrong_notes_subjects")
data class WrongNotesSubjectEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val name: String,
    val iconType: WrongNoteSubjectIconType,
    val position: Int = 0
) : Serializable

/** One wrong question noted under a subject. */
@Entity(
    tableName = "wrong_notes",
    foreignKeys = [ForeignKey(
        entity = WrongNotesSubjectEntity::class,
        parentColumns = ["id"],
        childColumns = ["subject_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("subject_id")]
)
data class WrongNotesEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val title: String,
    @ColumnInfo(name = "subject_id") val subjectId: Long,
    val difficulty: Difficulty,
    val content: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) : Serializable

/** A picture (its content URI) attached to a note. */
@Entity(
    tableName = "wrong_notes_pictures",
    foreignKeys = [ForeignKey(
        entity = WrongNotesEntity::class,
        parentColumns = ["id"],
        childColumns = ["note_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("note_id")]
)
data class WrongNotesPictureEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "note_id") val noteId: Long = 0L,
    val path: String
) : Serializable

/** A note with its pictures and its subject. */
data class WrongNoteWithPicturesAndSubject(
    @Embedded val note: WrongNotesEntity,
    @Relation(parentColumn = "id", entityColumn = "note_id")
    val pictures: List<WrongNotesPictureEntity>,
    @Relation(parentColumn = "subject_id", entityColumn = "id")
    val subject: WrongNotesSubjectEntity?
)

/** A subject with how many notes it holds (-1 marks the "add a subject" tile). */
data class SubjectWithNoteCount(
    @Embedded val subject: WrongNotesSubjectEntity,
    val noteCount: Int
)
