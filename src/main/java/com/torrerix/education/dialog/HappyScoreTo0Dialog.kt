/*
 * Asks for confirmation with a message chosen by code and written into container. cancel only
 * closes the dialog. yes closes it and then runs the yes lambda, so the caller acts only on
 * confirmation.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyScoreTo0Binding
import unnamed.StringDecoder

class HappyScoreTo0Dialog(dialogContext: Context, val code: Int, val yes: () -> Unit) :
    BaseDialog<EducationDialogHappyScoreTo0Binding>(dialogContext) {

    private val context = dialogContext

    val hostContext: Context
        get() = context

    override fun inflateBinding(): EducationDialogHappyScoreTo0Binding {
        return EducationDialogHappyScoreTo0Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Message text depends on the code passed in
        when (code) {
            1 -> {
                binding.container.setText(StringDecoder.decode(""))
            }

            2 -> {
                binding.container.setText(StringDecoder.decode(""))
            }

            3 -> {
                binding.container.setText(StringDecoder.decode(""))
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
        // The lambda runs after dismiss() is requested. If it is never tapped, yes is never
        // called.
        binding.yes.setOnClickListener {
            dismiss()
            yes()
        }
    }
}
