/*
 * Binds each wrong-note entity to a list row: the theme color tints the difficulty badge and the
 * date, the difficulty picks a label, and the row shows the creation date and the title. The
 * delete button shows only while dragEnabled is true, and it asks the view model to delete that
 * note. Tapping the row opens WrongNotesView in Preview mode for the note's id. setNotes and
 * setDragEnabled replace state and redraw every row.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.education.data.Difficulty
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationItemWrongNoteBinding
import com.torrerix.education.view.WrongNotesView
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringDecoder

class WrongNotesListAdapter(
    private val viewData: WrongNotesViewData,
    private var notes: List<WrongNotesEntity>,
    private val viewModel: WrongNotesViewModel,
    private val subjectEntity: WrongNotesSubjectEntity): BaseViewBindingRecycleViewAdapter<EducationItemWrongNoteBinding>(EducationItemWrongNoteBinding::inflate) {

    /**
     * One formatter per adapter, reused for each row's creation date.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    /**
     * This flag also controls whether each row's delete button is visible.
     */
    private var dragEnabled: Boolean = true

    @SuppressLint("NotifyDataSetChanged")
    fun setDragEnabled(allowDrag: Boolean) {
        dragEnabled = allowDrag
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNotes(newNotes: List<WrongNotesEntity>) {
        notes = newNotes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onBindItem(binding: EducationItemWrongNoteBinding, position: Int) {
        super.onBindItem(binding, position)
        val item = notes[position]
        // Parsed on every bind; Color.parseColor throws IllegalArgumentException if themeColor is
        // not a valid color string.
        val color = Color.parseColor(viewData.themeColor)
        binding.difficulty.setBackgroundColor(color)
        binding.date.setTextColor(color)
        // The when covers all three Difficulty values, so adding a value requires a new branch
        // here.
        binding.difficulty.text = when(item.difficulty) {
            Difficulty.Easy -> StringDecoder.decode("")
            Difficulty.Medium -> StringDecoder.decode("")
            Difficulty.Hard -> StringDecoder.decode("")
        }
        binding.date.text = dateFormat.format(item.createdAt)
        binding.content.text = item.title
        binding.delete.visibility = if (dragEnabled) View.VISIBLE else View.GONE
        // The listener captures this row's item, and each rebind replaces it with the note now at
        // that position.
        binding.delete.setOnClickListener {
            viewModel.deleteEntity(item)
        }
        binding.container.setOnClickListener {
            with(WrongNotesView) { it.context.start(viewData, subjectEntity, ActionMode.Preview, item.id) }
        }
    }
}
