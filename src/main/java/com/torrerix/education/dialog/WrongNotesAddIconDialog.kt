/*
 * Presents a bottom-anchored dialog where the user picks one subject icon from a wrapping grid and
 * confirms it. An adapter draws each icon type as its drawable and shows a theme-coloured ring
 * only around the type held in selectedIcon. Item clicks update that field and rebind the grid.
 * Confirm passes the choice to the registered callback and closes the dialog, or shows a toast if
 * nothing is picked. Each show() clears the previous selection.
 */
package com.torrerix.education.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.view.RoundCircleView
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesIconsBinding

import unnamed.StringDecoder

/**
 * viewData supplies the theme colour string used for the ring and the confirm text.
 */
class WrongNotesAddIconDialog(
    context: Context,
    private val viewData: BaseJsonViewData
) : BaseDialog<EducationDialogWrongNotesIconsBinding>(context) {
    /**
     * The callback is read only when confirm is tapped, so it can be set before or after show().
     */
    fun setCallback(callback: ((WrongNoteSubjectIconType) -> Unit)?) {
        this.callback = callback
    }

    /**
     * While this is null, a confirmed pick still closes the dialog but reports the choice to no
     * one.
     */
    private var callback: ((WrongNoteSubjectIconType) -> Unit)? = null
    private val iconAdapter = object : BaseQuickAdapter<WrongNoteSubjectIconType, BaseViewHolder>(
        R.layout.education_item_wrong_note_icon
    ) {
        override fun convert(helper: BaseViewHolder, item: WrongNoteSubjectIconType) {
            // Every enum constant has a branch, so adding a constant makes this when fail to
            // compile until a drawable is mapped.
            helper.setImageResource(R.id.icon, when (item) {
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
            })
            helper.getView<RoundCircleView>(R.id.border).apply {
                // Color.parseColor throws IllegalArgumentException if themeColor is not a
                // parseable colour string.
                setStrokeColor(Color.parseColor(viewData.themeColor))
                // Only the row matching selectedIcon shows its ring, so changing the selection
                // needs a full rebind to move it.
                visibility = if (item == selectedIcon) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * A null value means no pick yet.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun setupDialogViews() {
        binding.confirmText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.iconList.apply {
            // Icons fill each row left to right and wrap onto new rows instead of scrolling
            // sideways.
            layoutManager = FlexboxLayoutManager(this@WrongNotesAddIconDialog.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = iconAdapter
        }
        // The first icon type is left out of the picker
        val iconEntryList = WrongNoteSubjectIconType.values().asList().drop(1)
        iconAdapter.setList(iconEntryList)
        iconAdapter.setOnItemClickListener { _, _, position ->
            selectedIcon = iconEntryList[position]
            // The rebind hides the old ring and shows the new one.
            iconAdapter.notifyDataSetChanged()
        }
        binding.cancelText.setOnClickListener {
            dismiss()
        }
        binding.confirmText.setOnClickListener {
            if (selectedIcon == null) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // selectedIcon is a mutable property, so the compiler cannot smart-cast it after
                // the null check. The elvis only supplies the non-null type the callback needs.
                callback?.invoke(selectedIcon ?: WrongNoteSubjectIconType.Icon1)
                dismiss()
            }
        }
    }

    override fun createViewBinding(): EducationDialogWrongNotesIconsBinding {
        return EducationDialogWrongNotesIconsBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    @SuppressLint("NotifyDataSetChanged")
    override fun show() {
        // The selection is cleared before the dialog appears, so reopening it shows no ring and
        // confirm needs a fresh pick.
        this.selectedIcon = null
        iconAdapter.notifyDataSetChanged()
        super.show()
    }

    override fun initView() {
        // Installs the grid, its click handling and both button handlers.
        setupDialogViews()
    }
}
