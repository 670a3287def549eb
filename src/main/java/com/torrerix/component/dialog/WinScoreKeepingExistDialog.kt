/*
 * Confirmation dialog with two buttons: the no button only dismisses, while the yes button runs
 * callback and leaves the dialog open, so closing it after that depends on what the callback does.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(
    context: Context,
    val callback: () -> Unit
) : BaseDialog<DialogWinScoreKeepingExistBinding>(context) {

    override fun inflateBinding() =
        DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        binding.yesButton.setOnClickListener {
            callback()
        }

        binding.noButton.setOnClickListener {
            dismiss()
        }
    }
}
