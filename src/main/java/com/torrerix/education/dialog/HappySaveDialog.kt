/*
 * Asks for confirmation. cancel only dismisses the dialog. yes dismisses it and then runs the
 * constructor lambda, which is read back through onYes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappySaveBinding

class HappySaveDialog(dialogContext: Context, private val yes: () -> Unit) :
    BaseDialog<EducationDialogHappySaveBinding>(dialogContext) {

    private val context = dialogContext

    val onYes: () -> Unit
        get() = yes

    val hostContext: Context
        get() = context

    override fun inflateBinding(): EducationDialogHappySaveBinding {
        return EducationDialogHappySaveBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // dismiss() is requested before onYes runs, so the callback cannot count on the dialog
        // still being shown.
        binding.yes.setOnClickListener {
            dismiss()
            onYes.invoke()
        }
    }
}
