/*
 * Shows an authentication prompt whose background image and theme color come from the constructor.
 * The start button runs confirmCallback and then dismisses, while the close button only dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogStartAuthenticationBinding
import unnamed.StringDecoder

class StartAuthenticationDialog(
    context: Context,
    private val themeColor: String,
    private val bgImg: String,
    private val confirmCallback: () -> Unit
) : BaseDialog<EducationDialogStartAuthenticationBinding>(context) {
    override fun getWidthPercent(): Int = 80

    override fun createBinding(): EducationDialogStartAuthenticationBinding {
        return EducationDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

    override fun refreshView() {
        binding.apply {
            // The background image is loaded onto the root view itself rather than onto a child
            // image view.
            GlideUtils.loadImage(bgImg, root)
            GlideUtils.loadImage(StringDecoder.decode(""), ivTip)
            // An unparseable themeColor makes parseColor throw here, before any click listener is
            // set.
            content.setTextColor(Color.parseColor(themeColor))
            startAuthen.setBackgroundColor(Color.parseColor(themeColor))

            startAuthen.setOnClickListener {
                // The confirm callback runs before dismiss.
                confirmCallback.invoke()
                dismiss()
            }

            close.setOnClickListener {
                dismiss()
            }

        }
    }
}
