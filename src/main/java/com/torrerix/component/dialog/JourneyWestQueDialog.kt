/*
 * Shows a result dialog that reports trueNumber after a decoded prefix, styled with the view
 * data's colors and a remote image. Its single button runs the callback and then dismisses the
 * dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding

import unnamed.StringDecoder

class JourneyWestQueDialog(
    context: Context,
    val data: JourneyWestQueViewData,
    val trueNumber: Int,
    val callBack: () -> Unit
) :
    BaseDialog<DialogJourneyWestQueBinding>(context) {
    override fun createBinding(): DialogJourneyWestQueBinding {
        return DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindViews() {
        with(getBinding()) {
            // The Int is concatenated after the decoded prefix, so it prints in decimal form.
            journeyWestDialogText.text =
                StringDecoder.decode("") + trueNumber + ""
            // The button uses docColor for its background and themeColor for its text, the same
            // color as the label's text.
            journeyWestDialogAgain.setBackgroundColor(Color.parseColor(data.docColor))
            journeyWestDialogAgain.setTextColor(Color.parseColor(data.themeColor))
            journeyWestDialogText.setTextColor(Color.parseColor(data.themeColor))

            Glide.with(context).load(data.dialogImgUrl)
                .into(journeyWestDialogImg)

            journeyWestDialogAgain.setOnClickListener {
                callBack.invoke()
                // Inside with, the receiver is the binding, so the label makes the dialog the
                // explicit target.
                this@JourneyWestQueDialog.dismiss()
            }
        }

    }
}
