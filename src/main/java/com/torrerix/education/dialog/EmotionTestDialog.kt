/*
 * Shows a confirmation dialog whose buttons take the theme color. Confirming dismisses it and then
 * runs the click callback; cancelling only dismisses it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogEmotionTestBinding

class EmotionTestDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val click: () -> Unit
) : BaseDialog<EducationDialogEmotionTestBinding>(dialogContext) {

    override fun createBinding(): EducationDialogEmotionTestBinding {
        return EducationDialogEmotionTestBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupView() {
        val color = Color.parseColor(viewData.themeColor)
        binding.yes.setBackgroundColor(color)
        binding.cancel.setTextColor(color)
        binding.yes.setOnClickListener(::onConfirmClick)
        binding.cancel.setOnClickListener(::onCloseClick)
    }
}

/**
 * The dialog is dismissed first, then the callback runs.
 */
private fun EmotionTestDialog.onConfirmClick(view: View) {
    dismiss()
    click.invoke()
}

/**
 * Unlike confirm, this never invokes click.
 */
private fun EmotionTestDialog.onCloseClick(view: View) {
    dismiss()
}
