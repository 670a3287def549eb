/*
 * Runs a screen that creates, edits or previews one note made of a title, a subject, a difficulty,
 * a description and a list of picture URIs, and passes them to WrongNotesViewModel to insert or
 * update. The current mode (Add, Edit or Preview) lives in viewModel.actionMode, and every change
 * reaches applyActionMode through an observer, which switches whether the inputs can be edited and
 * which sections are shown. initData reads the intent extras and may ask the view model to load an
 * existing note. It then wires three RecyclerViews and starts observing, and a loaded note arrives
 * through noteDetail into showNoteDetail. The subject and difficulty choices are kept in fields
 * that onSaveClick validates before saving.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.RadioBoxAdapter
import com.torrerix.education.adapter.WrongNotesSelectPicturesAdapter
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationActivityWrongNotesAddNoteBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory

import unnamed.PermissionHelper
import unnamed.StringDecoder

class WrongNotesAddNoteActivity : BaseActivity<EducationActivityWrongNotesAddNoteBinding>() {

    /**
     * The factory receives dao, so the first access to viewModel also resolves the lazy dao and
     * opens the database.
     */
    private val viewModel by viewModels<WrongNotesViewModel> {
        WrongNotesViewModelFactory(dao)
    }

    private val dao by lazy {
        WrongNotesDatabase.getDatabase(this).wrongNotesDao()
    }

    /**
     * No items are passed here; observeViewModel fills the list from subjectsWithNoteCount on each
     * emission.
     */
    private val subjectAdapter by lazy {
        RadioBoxAdapter(viewData)
    }
    private val difficultyAdapter by lazy {
        // The labels follow Difficulty.values() order, so list position n is the nth enum
        // constant; the select listener and showNoteDetail depend on this match.
        RadioBoxAdapter(viewData, Difficulty.values().map {
            when (it) {
                Difficulty.Easy -> StringDecoder.decode("")
                Difficulty.Medium -> StringDecoder.decode("")
                Difficulty.Hard -> StringDecoder.decode("")
            }
        })
    }
    private val pictureAdapter by lazy {
        // Reads the mode current at first access, which is after initData has set it, and falls
        // back to Add if it is unset; later changes are forwarded by applyActionMode.
        WrongNotesSelectPicturesAdapter(viewModel = viewModel, actionMode = viewModel.actionMode.value ?: WrongNotesViewModel.ActionMode.Add)
    }

    /**
     * Assigned at the start of initData, before any lazy adapter that reads it is first touched;
     * touching them earlier would throw.
     */
    private lateinit var viewData: WrongNotesViewData
    /**
     * If this comes from the intent, the subject is fixed and its picker is hidden; otherwise the
     * picker selection or the loaded note sets it.
     */
    private var subjectEntity: WrongNotesSubjectEntity? = null
    private var difficulty: Difficulty? = null
    /**
     * After initData it is -1 when no existing note was passed, because that is the getLongExtra
     * default.
     */
    private var noteId: Long? = null

    /**
     * Registered at construction so it exists before the activity starts; a null uri means the
     * picker was cancelled and nothing is added.
     */
    private val pickPictureLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri?.let {
            // 持久化权限以便之后继续访问
            contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The content URI string is stored as the path; the persisted read grant taken above
            // lets it be opened again later.
            pictureAdapter.addPicture(
                WrongNotesPictureEntity(
                    path = it.toString()
                )
            )
        }
    }

    override fun onBackPressed() {
        // Routes the system back key through the same logic as the on-screen back button.
        handleBackPress()
    }

    private fun handleBackPress() {
        // 在查看模式下，返回按钮将直接退出页面
        if (viewModel.actionMode.value == WrongNotesViewModel.ActionMode.Edit) {
            // In Edit, back returns to Preview instead of closing; in Add or Preview it finishes
            // the activity.
            viewModel.setActionMode(WrongNotesViewModel.ActionMode.Preview)
        } else {
            finish()
        }
    }

    override fun initData() {
        // This non-null cast throws if the extra is missing, so callers must always supply
        // viewData.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesViewData
        subjectEntity = intent.getSerializableExtra(StringDecoder.decode("")) as WrongNotesSubjectEntity?
        noteId = intent.getLongExtra(StringDecoder.decode(""), -1)
        // The int extra is used as an index into ActionMode.values(), so it must be a valid
        // ordinal; when absent it defaults to index 0.
        viewModel.setActionMode(WrongNotesViewModel.ActionMode.values()[intent.getIntExtra(StringDecoder.decode(""), 0)])
        // Only an explicit note id triggers a load; its result is delivered through the noteDetail
        // observer registered later.
        if (noteId != -1L) {
            viewModel.loadNote(noteId ?: 0L)
        }

        // 顶部区域
        val themeColor = Color.parseColor(viewData.themeColor)
        // viewData.themeColor must be a string Color.parseColor accepts, such as #3366FF, or
        // initData throws here before any listener is set.
        binding.saveButton.setBackgroundColor(themeColor)
        binding.editButton.setBackgroundColor(themeColor)
        binding.editButton.setTextColor(Color.WHITE)
        binding.backButton.setOnClickListener {
            handleBackPress()
        }

        // 主题设置区域
        binding.subjectText.let {
            // A caller-supplied subject hides both the subject label and the list.
            if (subjectEntity != null) {
                binding.subjectText.visibility = View.GONE
                binding.subjectList.visibility = View.GONE
            } else {
                binding.subjectText.visibility = View.VISIBLE
                binding.subjectList.visibility = View.VISIBLE
            }
        }

        // 照片区域
        binding.pictureList.let {
            it.adapter = pictureAdapter
            // Row direction with wrapping lays the items left to right and starts new lines when a
            // row is full.
            it.layoutManager = FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }
        }
        // The add tile in the picture list goes through the permission request before the document
        // picker opens.
        pictureAdapter.setOnAddPictureCallback {
            pickPhotoFromAlbum()
        }

        // 主题区域
        binding.subjectList.let {
            it.layoutManager = FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }
            it.adapter = subjectAdapter
        }

        binding.difficultyList.let {
            it.layoutManager = FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }
            it.adapter = difficultyAdapter
            // Uses the same values() order as the labels, so the label at position n maps back to
            // the nth constant.
            difficultyAdapter.setOnSelectListener { text, position ->
                difficulty = Difficulty.values()[position]
            }
        }
        binding.saveButton.setOnClickListener(::onSaveClick)
        binding.editButton.setOnClickListener(::onEditToggleClick)
        // Called last, after all adapters are attached, so the first values delivered land on
        // views that are ready.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.subjectsWithNoteCount.observe(this) {
            // A null emission is skipped; otherwise the items are replaced and the listener is
            // registered again, closing over this list so that position indexes the list just
            // shown.
            it ?: return@observe
            subjectAdapter.setItems(it.map { item -> item.subject.name })
            subjectAdapter.setOnSelectListener { _, position ->
                subjectEntity = it[position].subject
            }
        }
        // noteDetail is observed only when an existing note id was passed.
        if (noteId != -1L) {
            viewModel.noteDetail.observe(this) {
                showNoteDetail(it)
            }
        }
        // LiveData delivers its current value once the activity is started, so the mode set in
        // initData is applied without a separate call.
        viewModel.actionMode.observe(this) {
            applyActionMode(it)
        }
    }

    private fun applyActionMode(actionMode: WrongNotesViewModel.ActionMode) {
        // The picture adapter gets the mode before the branches below run.
        pictureAdapter.setActionMode(actionMode)
        when (actionMode) {
            ActionMode.Add -> {
                binding.titleText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.subjectText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.difficultyText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.topTitle.text = StringDecoder.decode("")
                binding.editButton.visibility = View.GONE
                binding.saveButton.visibility = View.VISIBLE

                subjectAdapter.setSelectable(true)
                difficultyAdapter.setSelectable(true)
                pictureAdapter.setEditable(true)

                binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
                binding.descriptionEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                binding.descriptionEdit.isEnabled = true

                binding.pictureText.visibility = View.VISIBLE
                binding.pictureList.visibility = View.VISIBLE
                binding.descriptionText.visibility = View.VISIBLE
                binding.descriptionEdit.visibility = View.VISIBLE
            }
            ActionMode.Edit -> {
                binding.titleText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.subjectText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.difficultyText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.topTitle.text = StringDecoder.decode("")
                binding.editButton.visibility = View.GONE
                binding.saveButton.visibility = View.VISIBLE

                subjectAdapter.setSelectable(true)
                difficultyAdapter.setSelectable(true)
                pictureAdapter.setEditable(true)

                binding.titleEditText.inputType = InputType.TYPE_CLASS_TEXT
                binding.descriptionEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                binding.descriptionEdit.isEnabled = true

                binding.pictureText.visibility = View.VISIBLE
                binding.pictureList.visibility = View.VISIBLE
                binding.descriptionText.visibility = View.VISIBLE
                binding.descriptionEdit.visibility = View.VISIBLE
            }
            ActionMode.Preview -> {
                binding.titleText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.subjectText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.difficultyText.text = highlightAsterisk(StringDecoder.decode(""))
                binding.topTitle.text = StringDecoder.decode("")
                binding.editButton.visibility = View.VISIBLE
                binding.saveButton.visibility = View.GONE

                // Preview locks both pickers and the picture list; the title blocks the keyboard
                // through TYPE_NULL, while the description is disabled.
                subjectAdapter.setSelectable(false)
                difficultyAdapter.setSelectable(false)
                pictureAdapter.setEditable(false)

                binding.titleEditText.inputType = InputType.TYPE_NULL
                binding.descriptionEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                binding.descriptionEdit.isEnabled = false

                // With no loaded note, the value is null and counts as empty, so both the picture
                // and description sections are hidden.
                if (viewModel.noteDetail.value?.pictures.isNullOrEmpty()) {
                    binding.pictureText.visibility = View.GONE
                    binding.pictureList.visibility = View.GONE
                } else {
                    binding.pictureText.visibility = View.VISIBLE
                    binding.pictureList.visibility = View.VISIBLE
                }

                if (viewModel.noteDetail.value?.note?.content.isNullOrBlank()) {
                    binding.descriptionText.visibility = View.GONE
                    binding.descriptionEdit.visibility = View.GONE
                } else {
                    binding.descriptionText.visibility = View.VISIBLE
                    binding.descriptionEdit.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showNoteDetail(data: WrongNoteWithPicturesAndSubject) {
        // Clears the list first so that repeated emissions do not duplicate pictures, then adds
        // the loaded ones one at a time.
        pictureAdapter.setPictures(emptyList())
        data.pictures.forEach { picture ->
            pictureAdapter.addPicture(picture)
        }
        // Sets the current mode again so that Preview's checks on noteDetail run now that the note
        // is loaded, in case the mode was applied before the load finished.
        viewModel.setActionMode(viewModel.actionMode.value ?: WrongNotesViewModel.ActionMode.Add)
        data.note.let {
            binding.titleEditText.setText(it.title)
            // A subject passed by the caller takes priority over the note's own subject.
            subjectEntity = subjectEntity ?: data.subject
            subjectAdapter.setSelectedText(subjectEntity?.name)
            // Selection is matched by label text, so these strings must equal the labels built for
            // difficultyAdapter.
            difficultyAdapter.setSelectedText(
                when (it.difficulty) {
                    Difficulty.Easy -> StringDecoder.decode("")
                    Difficulty.Medium -> StringDecoder.decode("")
                    Difficulty.Hard -> StringDecoder.decode("")
                }
            )
            binding.descriptionEdit.setText(it.content)
            // Sets the field so that saving without touching the picker keeps the note's
            // difficulty.
            difficulty = it.difficulty
        }
    }

    /**
     * Colours only the first asterisk red; for example, "*Title" gets a span over [0, 1), and text
     * without '*' is returned unchanged.
     */
    private fun highlightAsterisk(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val index = text.indexOf('*')
        index.takeIf { it != -1 }?.let {
            val colorSpan = ForegroundColorSpan(Color.RED)
            spannable.setSpan(colorSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    override fun createViewBinding() = EducationActivityWrongNotesAddNoteBinding.inflate(LayoutInflater.from(this))

    private fun onSaveClick(view: View) {
        val title = binding.titleEditText.text?.toString()
        // Copying the field into a local val lets the null check below smart-cast it for the
        // entity constructors.
        val difficulty = difficulty
        val pictures = pictureAdapter.getPictures()
        val description = binding.descriptionEdit.text?.toString()
        // The checks run in order (title, subject, difficulty), and the first failure shows a
        // toast and stops the save.
        when {
            title.isNullOrBlank() -> {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
            subjectEntity == null -> {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
            difficulty == null -> {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
        }
        // Add inserts and finishes when its callback runs; Edit updates the row with noteId and
        // returns to Preview; Preview or a null mode saves nothing.
        when (viewModel.actionMode.value) {
            ActionMode.Add -> {
                viewModel.addNote(
                    WrongNotesEntity(
                        title = title,
                        subjectId = subjectEntity?.id ?: 0L,
                        difficulty = difficulty,
                        content = description
                    ),
                    pictures
                ) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
            ActionMode.Edit -> {
                viewModel.updateNote(
                    WrongNotesEntity(
                        id = noteId ?: 0L,
                        title = title,
                        subjectId = subjectEntity?.id ?: 0L,
                        difficulty = difficulty,
                        content = description
                    ),
                    pictures
                ) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    viewModel.setActionMode(WrongNotesViewModel.ActionMode.Preview)
                }
            }
            else -> {}
        }
    }

    private fun onEditToggleClick(view: View) {
        val currentMode = viewModel.actionMode.value
        // Preview switches to Edit, and any other mode, including Add or null, switches to
        // Preview.
        val newMode = if (currentMode == ActionMode.Preview) ActionMode.Edit else ActionMode.Preview
        viewModel.setActionMode(newMode)
    }

    private fun pickPhotoFromAlbum() {
        val tip = StringDecoder.decode("")
        // The picker is launched only from the callback passed to PermissionHelper.
        PermissionHelper.requestPermission(
            this@WrongNotesAddNoteActivity,
            StringDecoder.decode(""),
            tip
        ) {
            // OpenDocument takes an array of MIME type filters for the document picker.
            pickPictureLauncher.launch(arrayOf(StringDecoder.decode("")))
        }
    }
}
