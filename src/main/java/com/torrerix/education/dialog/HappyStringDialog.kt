/*
 * Lets the user edit a string, prefilled with name. back closes the dialog without a result. yes
 * closes it and then checks the text with StringUtils3.isEmpty. Empty text shows a toast, and any
 * other text is passed to callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyStringBinding
import unnamed.StringDecoder
import unnamed.StringUtils3

class HappyStringDialog(
    dialogContext: Context,
    val name: String,
    val callback: (String) -> Unit
) :
    BaseDialog<EducationDialogHappyStringBinding>(dialogContext) {

    private val context = dialogContext

    val hostContext: Context
        get() = context

    override fun inflateBinding(): EducationDialogHappyStringBinding {
        return EducationDialogHappyStringBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.edit.setText(name)
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            // The dialog is dismissed before validation, so empty input still closes it. For
            // example, clearing "abc" to nothing and tapping yes gives only the toast, and
            // callback is never called.
            dismiss()
            if (StringUtils3.isEmpty(binding.edit.text.toString())) {
                Toast.makeText(hostContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // The text is read again from the binding after dismiss(), and it is passed on as
                // typed.
                callback.invoke(binding.edit.text.toString())

            }
        }
    }
}
