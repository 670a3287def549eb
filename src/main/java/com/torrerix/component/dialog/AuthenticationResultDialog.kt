/*
 * Shows a bottom-anchored dialog with a title, a message and a remote background, with both the
 * title and the confirm button tinted in one theme color. createBinding supplies the inflated
 * layout that bindViews reads through getBinding. The close icon only dismisses the dialog, while
 * the confirm button runs the callback first.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import com.torrerix.component.databinding.ComponentDialogAuthenticationResultBinding
import com.torrerix.component.util.GlideUtils

class AuthenticationResultDialog(
    context: Context,
    private val titleStr:String,
    private val contentStr: String,
    private val bgUrl:String,
    private val themeColor:String,
    private val callback: () -> Unit
) : BaseDialog<ComponentDialogAuthenticationResultBinding>(context) {
    override fun createBinding(): ComponentDialogAuthenticationResultBinding {
        return ComponentDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        with(getBinding()){
            titleText.setText(titleStr)
            contentText.setText(contentStr)
            GlideUtils.loadBackground(bgUrl,root)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a recognized
            // color string, so a bad value stops binding before the click listeners below are set.
            titleText.setTextColor(Color.parseColor(themeColor))
            confirmButton.setBackgroundColor(Color.parseColor(themeColor))
            closeImage.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                callback.invoke()
                dismiss()
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
