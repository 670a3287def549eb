/*
 * A confirmation dialog with a dismiss button and a confirm button. The confirm button is tinted
 * with the theme colour. Confirming runs confirmCallback and then closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationDialogDeleteBinding
import com.torrerix.component.dialog.BaseDialog

class NormalDeleteDialog(val dialogContext: Context,
                         val viewData: BaseJsonViewData,
                         val confirmCallback: () -> Unit): BaseDialog<EducationDialogDeleteBinding>(dialogContext) {

    override fun onViewInflate() {

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor must be a form like "#RRGGBB" or "#AARRGGBB".
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.dis.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // The callback runs before dismiss, so it still sees this dialog open.
            confirmCallback()
            dismiss()
        }
    }

    override fun inflateBinding(): EducationDialogDeleteBinding {
        return EducationDialogDeleteBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
