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
        return EducationDialogHappyResetBinding.inflate(LayoutInflater.from(getContext()))
    }

    override fun initView() {
        binding.resetButton.setOnClickListener {
            dismiss()
        }
        binding.scoreText.setOnClickListener {
            dismiss()
            click.onDiscard()
        }
        binding.bigText.setOnClickListener {
            dismiss()
            click.onKeep()
        }
        binding.timerText.setOnClickListener {
            click.onReset()
            dismiss()
        }
    }

    interface ResetCallback {
        fun onReset()
        fun onKeep()
        fun onDiscard()
    }
}
