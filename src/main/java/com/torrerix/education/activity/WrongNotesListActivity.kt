/*
 * Shows the notes for one subject in a single-column list and lets the user toggle an edit mode
 * that turns on dragging. initData reads the view data and subject from the launching intent,
 * wires the buttons, asks the view model to load that subject's notes and attaches the adapter.
 * LiveData observers then push the note list into the adapter and the edit flag into the edit
 * button and the adapter. The lazy adapter captures viewData and subjectEntity, so it must not be
 * touched before readIntentExtras has assigned them.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.WrongNotesListAdapter
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesListBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory

import unnamed.StringDecoder

class WrongNotesListActivity : BaseActivity<EducationActivityWrongNotesListBinding>() {

    private lateinit var viewData: WrongNotesViewData
    private lateinit var subjectEntity: WrongNotesSubjectEntity

    private val dao by lazy {
        WrongNotesDatabase.getDatabase(this).wrongNotesDao()
    }

    private val viewModel by viewModels<WrongNotesViewModel> {
        WrongNotesViewModelFactory(dao)
    }

    /**
     * Starts with an empty list and is filled later through setNotes. Its first access is in
     * readIntentExtras, after both lateinit fields are set; any earlier access would throw
     * UninitializedPropertyAccessException.
     */
    private val noteListAdapter by lazy {
        WrongNotesListAdapter(
            viewData,
            emptyList(),
            viewModel,
            subjectEntity
        )
    }

    /**
     * Extras must be read first, because the observers' callbacks use noteListAdapter and
     * viewData.
     */
    override fun initData() {
        readIntentExtras()
        observeViewModel()
    }

    private fun readIntentExtras() {
        // Both extras must be present with these exact types, or the unchecked cast fails.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesViewData
        subjectEntity = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesSubjectEntity

        binding.backButton.setOnClickListener(this::onBackClick)
        binding.editButton.setOnClickListener(this::onReloadClick)
        // The loaded notes are not returned here; they arrive later through the notes observer.
        viewModel.loadNotes(subjectEntity.id)
        // A span count of 1 gives one vertical column.
        binding.noteList.layoutManager = StaggeredGridLayoutManager(
            1,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.noteList.adapter = noteListAdapter

        binding.addButton.setOnClickListener(this::onAddClick)
    }

    private fun onAddClick(v: View?) {
        // start is resolved in WrongNotesView's scope and called on this activity, opening it in
        // Add mode for the same subject.
        with(WrongNotesView) { this@WrongNotesListActivity.start(
            viewData,
            subjectEntity,
            WrongNotesViewModel.ActionMode.Add
        ) }
    }

    private fun observeViewModel() {
        viewModel.notes.observe(this) {
            updateNotes(it)
        }
        viewModel.editMode.observe(this) {
            updateActionState(it)
        }
    }

    private fun updateActionState(isEditMode: Boolean) {
        if (isEditMode) {
            binding.editButton.text = StringDecoder.decode("")
            binding.editButton.setTextColor(Color.WHITE)
            binding.editButton.setBackgroundColor(
                Color.parseColor(
                    viewData.themeColor
                )
            )

        } else {
            binding.editButton.text = StringDecoder.decode("")
            binding.editButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.editButton.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        // Dragging is allowed only while edit mode is on.
        noteListAdapter.setDragEnabled(isEditMode)
    }

    private fun updateNotes(notes: List<WrongNoteWithPicturesAndSubject>) {
        // Only the note part of each item reaches the adapter, and its pictures and subject are
        // dropped. With zero notes, the empty container becomes visible.
        noteListAdapter.setNotes(notes.map { it.note })
        binding.emptyContainer.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun createViewBinding(): EducationActivityWrongNotesListBinding {
        return EducationActivityWrongNotesListBinding.inflate(LayoutInflater.from(this))
    }

    private fun onBackClick(v: View?) {
        this@WrongNotesListActivity.finish()
    }

    private fun onReloadClick(v: View?) {
        // Flips edit mode; the new value comes back through the editMode observer, which restyles
        // the button.
        viewModel.toggleEditMode()
    }
}
