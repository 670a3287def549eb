/*
 * Shows a confirmation dialog with the given text and tints the yes button with the theme color
 * from viewData. Cancel only closes the dialog, while yes runs action and then dismisses it.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding

/**
 * 是/否确认提示弹窗，点击确认时执行 action
 */
class YesOrNoDialog (context: Context, val viewData: BaseJsonViewData, val text:String,
                     val action: () -> Unit
) : BaseDialog<EducationDialogNoteBookTipBinding>(context) {
    override fun createBinding(): EducationDialogNoteBookTipBinding {
        return  EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.container.text=text
        // Color.parseColor throws IllegalArgumentException for a malformed themeColor.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            action.invoke()
            dismiss()
        }
    }
}
