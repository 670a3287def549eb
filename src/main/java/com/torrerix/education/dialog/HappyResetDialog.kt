/*
 * Offers four buttons, and every one of them dismisses the dialog. Three of them also report a
 * choice through ResetCallback, and btn only closes. The order differs: score and big dismiss
 * first and then call back, while timer calls onReset before dismissing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyResetBinding

class HappyResetDialog(dialogContext: Context, val click: ResetCallback) :
    BaseDialog<EducationDialogHappyResetBinding>(dialogContext) {

    private val context = dialogContext

    val activityContext: Context
        get() = context

    override fun inflateBinding(): EducationDialogHappyResetBinding {
        // Inflates from the dialog's own getContext() rather than the constructor context used
        // elsewhere.
        return EducationDialogHappyResetBinding.inflate(LayoutInflater.from(getContext()))
    }

    override fun initView() {
        binding.btn.setOnClickListener {
            dismiss()
        }
        binding.score.setOnClickListener {
            dismiss()
            click.onDiscard()
        }
        binding.big.setOnClickListener {
            dismiss()
            click.onKeep()
        }
        // onReset runs while the dialog is still showing.
        binding.timer.setOnClickListener {
            click.onReset()
            dismiss()
        }
    }

    /**
     * Each click calls at most one of these methods.
     */
    interface ResetCallback {
        fun onReset()
        fun onKeep()
        fun onDiscard()
    }
}
