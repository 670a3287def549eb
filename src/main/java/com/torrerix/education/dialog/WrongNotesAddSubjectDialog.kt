/*
 * Dialog that collects a name and an icon for a new wrong-notes subject and reports them to the
 * caller. The dialog never picks an icon itself: tapping the icon view only fires
 * iconClickCallback, and the caller is expected to answer by calling updateIcon, which stores the
 * choice and swaps the image. Confirm checks that the name is not blank and that an icon is set,
 * then passes both to submitCallback and dismisses. Each show() clears the previous name and icon.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.databinding.EducationDialogWrongNotesAddSubjectBinding
import unnamed.StringDecoder

class WrongNotesAddSubjectDialog(
    dialogContext: Context,
    private val viewData: BaseJsonViewData
) : BaseDialog<EducationDialogWrongNotesAddSubjectBinding>(dialogContext) {

    /**
     * Stays null until updateIcon runs; confirm refuses to submit while it is null, and show()
     * sets it back to null.
     */
    private var selectedIcon: WrongNoteSubjectIconType? = null
    

    /**
     * Given the chosen icon and the validated non-blank name; if never set, confirm still
     * validates and dismisses.
     */
    private var submitCallback: ((WrongNoteSubjectIconType ,String) -> Unit)? = null


    private var cancelCallback: (() -> Unit)? = null


    private var iconClickCallback: (() -> Unit)? = null



    override fun initView() {
        setupDialogViews()
    }

    override fun createViewBinding(): EducationDialogWrongNotesAddSubjectBinding {
        return EducationDialogWrongNotesAddSubjectBinding.inflate(LayoutInflater.from(getContext()))
    }


    private fun setupDialogViews() {
        // 设置背景颜色
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

        // 点击取消
        binding.cancelButton.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }

        // 点击确认
        binding.confirmButton.setOnClickListener {
            // A null text stays null here, so isNullOrBlank rejects both a missing value and
            // whitespace-only input such as "  ".
            val subjectName = binding.subjectName.text?.toString()
            if (subjectName.isNullOrBlank()) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            // Copied into a local so Kotlin can smart-cast it to non-null for the invoke below,
            // which it cannot do with a mutable field.
            val icon = selectedIcon
            if (icon == null) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            submitCallback?.invoke(icon, subjectName)
            dismiss()
        }


        // Only notifies the caller, which should call updateIcon with whatever it chooses.
        binding.addIcon.setOnClickListener {
            iconClickCallback?.invoke()
        }
    }

    /**
     * 设置提交回调
     */
    fun setSubmitCallback(callback: (WrongNoteSubjectIconType, String) -> Unit) {
        this.submitCallback = callback
    }

    /**
     * 设置取消回调
     */
    fun setCancelCallback(callback: (() -> Unit)?) {
        this.cancelCallback = callback
    }

    /**
     * 设置图标点击回调
     */
    fun setIconClickCallback(callback: (() -> Unit)?) {
        this.iconClickCallback = callback
    }

    /**
     * 更新图标显示
     */
    fun updateIcon(icon: WrongNoteSubjectIconType) {
        // Stored before the image changes so a later confirm submits this icon.
        selectedIcon = icon
        
        // 更新图标显示
        val iconRes = when (icon) {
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
        
        binding.addIcon.setImageResource(iconRes)
    }


    /**
     * Reopening starts clean: no icon, empty name, placeholder image, so confirm will reject until
     * the caller calls updateIcon again.
     */
    override fun show() {
        // 重置状态
        selectedIcon = null
        super.show()
        binding.subjectName.setText("")
        binding.addIcon.setImageResource(R.drawable.ic_add_card)
    }
}
