/*
 * Shows a delete confirmation dialog styled with the theme color from data. The confirm button
 * runs onCertain and then closes the dialog. The cancel button only closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDriverDeleteBinding

class DriverDeleteDialog(
    context: Context,
    private val data: BaseJsonViewData,
    private val onCertain: () -> Unit
): BaseDialog<EducationDialogDriverDeleteBinding>(context) {

    override fun createBinding(): EducationDialogDriverDeleteBinding {
        return EducationDialogDriverDeleteBinding.inflate(LayoutInflater.from(context))
    }

    override fun initViews() {
        binding.run {
            cancel.setOnClickListener { dismiss() }
            add.setOnClickListener {
                // The callback runs before dismiss.
                onCertain.invoke()
                dismiss()
            }
            // The same themeColor is parsed three times. It must be a valid color string, or
            // initViews throws IllegalArgumentException.
            cancelBg.setStrokeColor(Color.parseColor(data.themeColor))
            cancel.setTextColor(Color.parseColor(data.themeColor))
            add.setBackgroundColor(Color.parseColor(data.themeColor))
        }

    }
}
