/*
 * Bottom-anchored dialog that shows a caller-given title and message. It passes bgUrl and the root
 * view to GlideUtils.toGlide and tints the title and confirm button with themeColor. The close
 * control only dismisses; confirm runs the callback and then dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogAuthenticationResultBinding

class AuthenticationResultDialog(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit
) : BaseDialog<EducationDialogAuthenticationResultBinding>(context) {

    override fun createBinding(): EducationDialogAuthenticationResultBinding {
        return EducationDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        getBinding().apply {
            this.title.text = titleStr
            this.content.text = contentStr
            GlideUtils.toGlide(bgUrl, root)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
            // string.
            this.title.setTextColor(Color.parseColor(themeColor))
            this.btnConfirm.setBackgroundColor(Color.parseColor(themeColor))

            close.setOnClickListener { dismiss() }
            btnConfirm.setOnClickListener {
                // The callback runs before dismiss, so it still runs while the dialog is showing.
                callback.invoke()
                dismiss()
            }
        }
    }

    /**
     * Gravity.BOTTOM places the dialog at the bottom of the screen.
     */
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
