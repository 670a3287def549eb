/*
 * Shows a themed dialog with a title and two buttons, tinting the header background, back text and
 * continue button with the passed color string. Back runs the caller's callback and then closes at
 * once, while continue hands the caller a closing lambda, so the dialog stays open until that
 * lambda is called.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EduactionDialogIdiomTrainsBinding

class IdiomTrainsDialog(
    context: Context,
    private val title: String,
    private val back: () -> Unit,
    private val continues: (callback: () -> Unit) -> Unit,
    private val themColor: String
) : BaseDialog<EduactionDialogIdiomTrainsBinding>(context) {

    override fun inflateBinding(): EduactionDialogIdiomTrainsBinding {
        return EduactionDialogIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindListeners()

        // 主题色
        binding.backBg.setBackgroundColor(Color.parseColor(themColor))
        binding.back.setTextColor(Color.parseColor(themColor))
        binding.continues.setBackgroundColor(Color.parseColor(themColor))
        binding.title.text = title
    }

    private fun bindListeners() {
        binding.back.setOnClickListener {
            back.invoke()
            dismiss()
        }
        binding.continues.setOnClickListener {
            // the caller decides when the dialog is closed
            continues.invoke {
                dismiss()
            }
        }
    }
}
