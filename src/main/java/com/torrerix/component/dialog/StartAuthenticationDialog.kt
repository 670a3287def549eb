/*
 * Shows a dialog that invites the user to start authentication. It has a background image, a tip
 * icon, and text and a button tinted with themeColor. The start button runs the callback and then
 * dismisses, while close only dismisses. The extension properties at the end expose the binding's
 * ivTip and startAuthen views under the names bindData uses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import com.torrerix.component.databinding.ComponentDialogStartAuthenticationBinding
import com.torrerix.component.util.GlideUtils

import unnamed.StringDecoder

class StartAuthenticationDialog(context: Context
,private val themeColor: String
,private val bgImg: String
, private val callback: () -> Unit): BaseDialog<ComponentDialogStartAuthenticationBinding>(context){
    override fun createBinding(): ComponentDialogStartAuthenticationBinding  = ComponentDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))

    /**
     * with(binding) lets bindData name views directly. The trailing Unit makes the expression body
     * evaluate to Unit for the override.
     */
    override fun bindData() = with(binding){
        // The background image is loaded into the root view itself rather than into a child view.
        GlideUtils.loadImage(bgImg, root)
        GlideUtils.loadImage(StringDecoder.decode(""), tipIcon)
        content.setTextColor(Color.parseColor(themeColor))
        startAuthenButton.setBackgroundColor(Color.parseColor(themeColor))
        startAuthenButton.setOnClickListener {
            callback.invoke()
            dismiss()
        }
        close.setOnClickListener {
            dismiss()
        }
        Unit
    }

    /**
     * Overrides the base dialog's gravity hook to return Gravity.BOTTOM.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
}

// The binding's views under the names this file gives them.
private val ComponentDialogStartAuthenticationBinding.tipIcon: android.widget.ImageView get() = ivTip
private val ComponentDialogStartAuthenticationBinding.startAuthenButton: com.torrerix.component.view.RoundTextView get() = startAuthen
