/*
 * Dialog that shows the EducationDialogAccruedSignBinding layout, inflated with the dialog's
 * context.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogAccruedSignBinding

class AccruedSignDialog(context: Context) :
    BaseDialog<EducationDialogAccruedSignBinding>(context) {

    override fun createBinding(): EducationDialogAccruedSignBinding {
        return EducationDialogAccruedSignBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Nothing is bound here, so the layout has no click listeners of its own.
     */
    override fun initView() {

    }
}
