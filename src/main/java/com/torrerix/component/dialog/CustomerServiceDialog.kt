/*
 * Presents a customer-service prompt whose text and button color come from
 * CustomerServiceViewData. The button passes the dialog's context to CustomerServiceUtils and then
 * closes the dialog. The delete icon just closes it.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentDialogCustomerServiceBinding

import unnamed.CustomerServiceUtils
import unnamed.StringDecoder

class CustomerServiceDialog(
    val dialogContext: Context,  val viewData: CustomerServiceViewData
) : BaseDialog<ComponentDialogCustomerServiceBinding>(dialogContext) {
    override fun createBinding(): ComponentDialogCustomerServiceBinding {
        return ComponentDialogCustomerServiceBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun bindViews() {
        with(getBinding()) {
            button.setOnClickListener {
                CustomerServiceUtils.openCustomerService(dialogContext)
                dismiss()
            }
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
            // string.
            button.setBackgroundColor(
                Color.parseColor(viewData.themeColor)
            )
            // Glide is bound to the application context, so this load follows the app's lifecycle
            // rather than the dialog's.
            Glide.with(dialogContext.applicationContext).load(StringDecoder.decode(""))
                .into(deleteImage)
            contentText.text = viewData.dialogText
            deleteImage.setOnClickListener {
                dismiss()
            }
        }
    }
}
