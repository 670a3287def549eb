package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.db.notes.WrongNotesDao
import kotlinx.coroutines.launch

/** The wrong-question notebook: its subjects, the notes of a subject, one note being added, edited or read. */
class WrongNotesViewModel(private val dao: WrongNotesDao) : ViewModel() {

    /** What the note page does with its note. */
    enum class ActionMode { Add, Edit, Preview }

    val subjectsWithNoteCount: LiveData<List<SubjectWithNoteCount>> = dao.observeSubjectsWithNoteCount()

    val defaultSubjectsData = MutableLiveData<MutableList<WrongNotesDefaultData>>()

    private val editModeData = MutableLiveData(false)
    val editMode: LiveData<Boolean> = editModeData

    private val actionModeData = MutableLiveData(ActionMode.Add)
    val actionMode: LiveData<ActionMode> = actionModeData

    private val subjectId = MutableLiveData<Long>()
    val notes: LiveData<List<WrongNoteWithPicturesAndSubject>> = subjectId.switchMap { dao.observeNotesBySubject(it) }

    private val noteDetailData = MediatorLiveData<WrongNoteWithPicturesAndSubject>()
    val noteDetail: LiveData<WrongNoteWithPicturesAndSubject> = noteDetailData
    private var noteSource: LiveData<WrongNoteWithPicturesAndSubject?>? = null

    fun toggleEditMode() {
        editModeData.value = editModeData.value != true
    }

    fun setActionMode(mode: ActionMode) {
        actionModeData.value = mode
    }

    fun loadNotes(id: Long) {
        subjectId.value = id
    }

    fun loadNote(id: Long) {
        noteSource?.let { noteDetailData.removeSource(it) }
        val source = dao.observeNoteWithPictures(id)
        noteSource = source
        noteDetailData.addSource(source) { note -> if (note != null) noteDetailData.value = note }
    }

    fun addSubject(subject: WrongNotesSubjectEntity, onError: (Throwable) -> Unit = WrongNotesViewModelAddSubject1) {
        viewModelScope.launch {
            try {
                dao.insertSubjectAtEnd(subject)
            } catch (e: Exception) {
                WrongNotesViewModelAddSubject3(onError).invoke(e)
            }
        }
    }

    fun deleteSubject(subject: WrongNotesSubjectEntity) {
        viewModelScope.launch { dao.deleteSubjectAndReposition(subject) }
    }

    /** Stores the subjects' new order (their positions) after a drag. */
    fun updateOrder(list: List<SubjectWithNoteCount>) {
        viewModelScope.launch { dao.updateSubjects(list.map { it.subject }) }
    }

    fun addNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit = WrongNotesViewModelAddNote1) {
        viewModelScope.launch {
            dao.insertNoteWithPictures(note, pictures)
            onDone()
        }
    }

    fun updateNote(note: WrongNotesEntity, pictures: List<WrongNotesPictureEntity>, onDone: () -> Unit = WrongNotesViewModelUpdateNote1) {
        viewModelScope.launch {
            dao.updateNoteWithPictures(note.copy(updatedAt = System.currentTimeMillis()), pictures)
            onDone()
        }
    }

    fun deleteEntity(note: WrongNotesEntity) {
        viewModelScope.launch { dao.deleteNote(note) }
    }

    fun deletePicture(picture: WrongNotesPictureEntity) {
        viewModelScope.launch { dao.deletePictureById(picture.id) }
    }
}
