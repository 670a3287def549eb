/*
 * Lets the user pick a board size, then opens StepFiveChessActivity with that choice. Each of the
 * four size buttons builds an Intent with three extras: its fixed size (9, 13, 15 or 19), the
 * playType given to the constructor, and the optional data object. It then dismisses the dialog
 * and starts the activity from the dialog's context. cancelImage only dismisses the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.data.StepFiveChessViewData
import com.torrerix.component.databinding.StepFiveChessSizeDialogBinding
import unnamed.StringDecoder

/**
 * data may be null and is put into the intent as it is, so the activity can receive no data
 * object.
 */
class StepFiveChessSizeDialog(context: Context,
                              val playType: Int,
                              val data: StepFiveChessViewData?
) : BaseDialog<StepFiveChessSizeDialogBinding>(context){

    override fun createBinding(): StepFiveChessSizeDialogBinding =
        StepFiveChessSizeDialogBinding.inflate(LayoutInflater.from(context))


    override fun bindContent() {
        Glide.with(context).load(StringDecoder.decode("")).into(binding.cancelImage)
        binding.cancelImage.setOnClickListener { dismiss() }
        // The four listeners are the same except for the size number. The extra keys come from
        // StringDecoder and must match the keys StepFiveChessActivity reads.
        binding.chessSize9Button.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 9)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            dismiss()
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, and it is not set here. So this works only when the dialog's context is
            // an Activity.
            context.startActivity(intent)
        }
        binding.chessSize13Button.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 13)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize15Button.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 15)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
        binding.chessSize19Button.setOnClickListener {
            val intent = Intent(context, StepFiveChessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), 19)
            intent.putExtra(StringDecoder.decode(""), playType)
            intent.putExtra(StringDecoder.decode(""), data)
            dismiss()
            context.startActivity(intent)
        }
    }


}
