/*
 * Shows a yes/no confirmation dialog whose message is picked by type. Both buttons close the
 * dialog, but only the confirm button runs the click callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationDialogDeleteOrAddBinding
import com.torrerix.component.dialog.BaseDialog
import unnamed.StringDecoder

class DeleteOrAddDialog(
    val dialogContext: Context,
    val type: Int,
    val click: () -> Unit
) : BaseDialog<EducationDialogDeleteOrAddBinding>(dialogContext) {
    override fun initViews() {
        // Only type 1 selects the first message. Any other value, including 0 or negative numbers,
        // falls through to the second message.
        if (type == 1) {
            binding.container.text = StringDecoder.decode("")
        } else {
            binding.container.text = StringDecoder.decode("")
        }

        with(binding) {
            // 取消
            dismiss.setOnClickListener { dismiss() }
            // 确定
            yes.setOnClickListener {
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // showing.
                click.invoke()
                dismiss()
            }
        }
    }

    override fun createBinding(): EducationDialogDeleteOrAddBinding {
        return EducationDialogDeleteOrAddBinding.inflate(
            LayoutInflater.from(
                dialogContext
            )
        )
    }
}
