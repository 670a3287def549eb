/*
 * Binds subjects with note counts to rows, each showing an icon, a name, a count badge and a
 * delete button. The adapter holds the list itself: setSubjects replaces it, moveItem reorders it
 * during drags, and getCurrentList reads it back, so getItemCount and onBindItem always index the
 * same list. A row whose count is -1 hides its badge and opens the add dialog instead of the notes
 * list. setDragEnabled flips one flag and rebinds every row, so each delete button animates toward
 * shown or hidden.
 */
package com.torrerix.education.adapter

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.activity.WrongNotesListActivity
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteSubjectBinding
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import unnamed.StringDecoder

class WrongNotesSubjectAdapter(
    private val viewData: WrongNotesViewData,
    private val addSubjectDialog: WrongNotesAddSubjectDialog,
    private val viewModel: WrongNotesViewModel,
    private var subjects: List<SubjectWithNoteCount> = emptyList()
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteSubjectBinding>(
    EducationItemWrongNoteSubjectBinding::inflate
) {
    /**
     * The duration of every show and hide animation, in milliseconds, since ObjectAnimator
     * durations are in ms.
     */
    private val animationDuration: Long = 200
    /**
     * Starts true, so the first bind of each row animates its delete button toward full size.
     */
    private var dragEnabled = true

    /**
     * Starts three separate animators together, each from the view's current scaleX, scaleY or
     * alpha down to 0, so a show that is still running turns back without a jump.
     */
    private fun animateHide(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), view.scaleX, 0f)
        scaleX.duration = animationDuration
        scaleX.start()

        val scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), view.scaleY, 0f)
        scaleY.duration = animationDuration
        scaleY.start()

        val alpha = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), view.alpha, 0f)
        alpha.duration = animationDuration
        alpha.start()
    }

    /**
     * Mirrors animateHide, running the same three animators from the current values up to 1.
     */
    private fun animateShow(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), view.scaleX, 1f)
        scaleX.duration = animationDuration
        scaleX.start()

        val scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), view.scaleY, 1f)
        scaleY.duration = animationDuration
        scaleY.start()

        val alpha = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), view.alpha, 1f)
        alpha.duration = animationDuration
        alpha.start()
    }

    /**
     * Rebinds everything because no diff is computed between the old and new lists.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSubjects(list: List<SubjectWithNoteCount>) {
        subjects = list
        notifyDataSetChanged()
    }

    /**
     * Moves one entry in a copy and then swaps the copy in. For example, [A, B, C] with from 0 and
     * to 2: removeAt(0) leaves [B, C], then add(2, A) gives [B, C, A].
     */
    fun moveItem(from: Int, to: Int) {
        val list = subjects.toMutableList()
        list.add(to, list.removeAt(from))
        subjects = list
        notifyItemMoved(from, to)
    }

    fun getCurrentList(): List<SubjectWithNoteCount> {
        return subjects
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    /**
     * Rebinds every row because the delete-button animation runs only inside onBindItem.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allowDrag: Boolean) {
        this.dragEnabled = allowDrag
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemWrongNoteSubjectBinding, position: Int) {
        super.onBindItem(binding, position)
        val data = subjects[position]
        // The when is an exhaustive expression over the icon enum, so any new enum constant needs
        // a drawable branch here before the code compiles.
        Glide.with(binding.icon)
            .load(
                when (data.subject.iconType) {
                    WrongNoteSubjectIconType.Icon1 -> R.drawable.ic_wrong_notes_1
                    WrongNoteSubjectIconType.Icon2 -> R.drawable.ic_wrong_notes_2
                    WrongNoteSubjectIconType.Icon3 -> R.drawable.ic_wrong_notes_3
                    WrongNoteSubjectIconType.Icon4 -> R.drawable.ic_wrong_notes_4
                    WrongNoteSubjectIconType.Icon5 -> R.drawable.ic_wrong_notes_5
                    WrongNoteSubjectIconType.Icon6 -> R.drawable.ic_wrong_notes_6
                    WrongNoteSubjectIconType.Icon7 -> R.drawable.ic_wrong_notes_7
                    WrongNoteSubjectIconType.Icon8 -> R.drawable.ic_wrong_notes_8
                    WrongNoteSubjectIconType.Icon9 -> R.drawable.ic_wrong_notes_9
                    WrongNoteSubjectIconType.Icon10 -> R.drawable.ic_wrong_notes_10
                    WrongNoteSubjectIconType.Icon11 -> R.drawable.ic_wrong_notes_11
                    WrongNoteSubjectIconType.Icon12 -> R.drawable.ic_wrong_notes_12
                    WrongNoteSubjectIconType.Icon13 -> R.drawable.ic_wrong_notes_13
                    WrongNoteSubjectIconType.Icon14 -> R.drawable.ic_wrong_notes_14
                    WrongNoteSubjectIconType.Icon15 -> R.drawable.ic_wrong_notes_15
                    WrongNoteSubjectIconType.Icon16 -> R.drawable.ic_wrong_notes_16
                    WrongNoteSubjectIconType.Icon17 -> R.drawable.ic_wrong_notes_17
                    WrongNoteSubjectIconType.Icon18 -> R.drawable.ic_wrong_notes_18
                    WrongNoteSubjectIconType.Icon19 -> R.drawable.ic_wrong_notes_19
                    WrongNoteSubjectIconType.Icon20 -> R.drawable.ic_wrong_notes_20
                    WrongNoteSubjectIconType.IconAdd -> R.drawable.ic_add_cirle
                }
            )
            .into(binding.icon)
        binding.name.text = data.subject.name
        // Any count above 99 is replaced by one fixed text, so 5 shows its digit while 150 never
        // shows its digits.
        binding.count.text = buildString {
            append(StringDecoder.decode(""))
            if (data.noteCount > 99) {
                append(StringDecoder.decode(""))
            } else {
                append(data.noteCount)
            }
            append(StringDecoder.decode(""))
        }
        binding.count.visibility = if (data.noteCount == -1) View.GONE else View.VISIBLE
        binding.root.setOnClickListener {
            // A note count of -1 marks the entry that adds a new subject
            if (data.noteCount == -1) {
                // Opens the dialog only when the edit-mode value equals false; any other value
                // makes the tap do nothing.
                if (viewModel.editMode.value == false) {
                    addSubjectDialog.show()
                }
            } else {
                // Other rows open the notes list and pass this adapter's view data and the tapped
                // subject as extras.
                val intent = Intent(it.context, WrongNotesListActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), viewData)
                intent.putExtra(StringDecoder.decode(""), data.subject)
                it.context.startActivity(intent)
            }
        }
        // The first row never shows a delete button, although the animation below still runs on
        // it.
        binding.delete.visibility = if (position == 0) View.GONE else View.VISIBLE
        if (dragEnabled) {
            animateShow(binding.delete)
        } else {
            animateHide(binding.delete)
        }
        binding.delete.setOnClickListener {
            // Deletion is refused at two or fewer entries: a size of 2 shows the toast, while a
            // size of 3 reaches deleteSubject. The adapter's own list changes only when
            // setSubjects or moveItem replaces it.
            if (subjects.size <= 2) {
                Toast.makeText(it.context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            viewModel.deleteSubject(data.subject)
        }
    }
}
