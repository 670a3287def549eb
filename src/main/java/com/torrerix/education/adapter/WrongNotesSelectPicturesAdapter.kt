/*
 * Holds up to three picture slots for a wrong note, where a null entry is the add-picture
 * placeholder that trails the pictures while there are fewer than three. Pictures load through
 * Glide, and tapping the placeholder calls the registered add callback. The remove button drops a
 * slot and, in Edit mode, also asks the view model to delete the picture. In Preview mode the
 * placeholder is hidden and both clicks do nothing. Every change calls notifyDataSetChanged, so
 * all slots rebind.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.databinding.EducationItemWrongNotesSelectPicBinding
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModel.ActionMode

class WrongNotesSelectPicturesAdapter(
    private val pictures: MutableList<WrongNotesPictureEntity?> = arrayListOf(null),
    private val viewModel: WrongNotesViewModel,
    private var actionMode: ActionMode,
) : BaseViewBindingRecycleViewAdapter<EducationItemWrongNotesSelectPicBinding>(
    EducationItemWrongNotesSelectPicBinding::inflate
) {

    private var editable: Boolean = true

    @SuppressLint("NotifyDataSetChanged")
    fun addPicture(item: WrongNotesPictureEntity) {
        // Below three slots, the picture goes before the trailing placeholder, so [A, null]
        // becomes [A, B, null]. At three slots, index 2 is overwritten, so [A, B, null] becomes
        // [A, B, C] and a further add replaces C.
        if (pictures.size < 3) {
            pictures.add(pictures.size - 1, item)
        } else {
            pictures[2] = item
        }
        notifyDataSetChanged()
    }

    /**
     * Skips null slots, so callers get only real pictures, in slot order.
     */
    fun getPictures(): List<WrongNotesPictureEntity> {
        val result = arrayListOf<WrongNotesPictureEntity>()
        pictures.forEach {
            if (it != null) {
                result.add(it)
            }
        }
        return result
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditable(edit: Boolean) {
        editable = edit
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActionMode(mode: ActionMode) {
        actionMode = mode
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPictures(list: List<WrongNotesPictureEntity>) {
        pictures.clear()
        pictures.addAll(list)
        // The placeholder is re-added only when there is room; a list of three or more gets none.
        if (pictures.size < 3) pictures.add(null)
        notifyDataSetChanged()
    }

    override fun onBindItem(binding: EducationItemWrongNotesSelectPicBinding, position: Int) {
        super.onBindItem(binding, position)
        val item = pictures[position]
        if (item == null) {
            Glide.with(binding.picture).clear(binding.picture)
            binding.remove.visibility = View.INVISIBLE
            binding.root.setOnClickListener {
                if (actionMode == ActionMode.Preview) return@setOnClickListener
                onAddPictureCallback?.invoke()
            }
            if(actionMode == ActionMode.Preview) {
                binding.root.visibility = View.INVISIBLE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        } else {
            Glide.with(binding.picture).load(item.path).into(binding.picture)
            // The remove button depends on editable only for real pictures; the placeholder's
            // remove button is always hidden.
            binding.remove.visibility = if (editable) View.VISIBLE else View.INVISIBLE
            // Clears the add-picture listener that a recycled placeholder row may still carry.
            binding.root.setOnClickListener(null)
            if (actionMode != ActionMode.Preview) {
                binding.root.visibility = View.VISIBLE
            }
        }
        binding.remove.setOnClickListener {
            if (actionMode == ActionMode.Preview) return@setOnClickListener
            // Only Edit mode deletes the stored picture through the view model; other non-Preview
            // modes just drop the slot locally.
            if (actionMode == ActionMode.Edit && item != null) {
                viewModel.deletePicture(item)
            }
            removePicture(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removePicture(position: Int) {
        // Index 2 is nulled so it becomes the placeholder: [A, B, C] minus C gives [A, B, null].
        // Earlier slots are removed and a placeholder is appended if none remains: [A, B, C] minus
        // A gives [B, C, null].
        if (position >= 2) {
            pictures[position] = null
        } else {
            pictures.removeAt(position)
            if (null !in pictures) pictures.add(null)
        }
        notifyDataSetChanged()
    }

    /**
     * Invoked when the placeholder is tapped outside Preview mode; if it is null, the tap does
     * nothing.
     */
    private var onAddPictureCallback: (()->Unit)? = null

    fun setOnAddPictureCallback(callback: (() -> Unit)?) {
        onAddPictureCallback = callback
    }

    override fun getItemCount(): Int {
        return pictures.size
    }
}
