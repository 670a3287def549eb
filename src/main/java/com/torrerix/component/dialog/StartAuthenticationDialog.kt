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

    override fun bindData() = with(binding){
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

    override fun getGravity(): Int = Gravity.BOTTOM
}
