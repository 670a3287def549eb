/*
 * Shows the result at the end of a player-versus-player five-chess game. It chooses the winner
 * text from player, shows timer after a decoded label, and offers exit and play-again actions.
 * Both actions dismiss the dialog before invoking their callback, so the dialog is already closing
 * when the game reacts.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.databinding.DialogStepFiveChessFinalBinding

import unnamed.StringDecoder

class StepFiveChessFinalPVPDialog(context: Context,val player: Int,val timer:String,val onExitGame: () -> Unit,val onRestart: () -> Unit): BaseDialog<DialogStepFiveChessFinalBinding>(context){
    override fun createBinding(): DialogStepFiveChessFinalBinding  = DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))

    override fun bindData() {
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.fiveChessPvpFinalExist)
        // Players 1 and 2 each get their own winner text. Any other value, such as 0, falls
        // through to the else branch.
        when (player){
            1 -> {
                binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
            }
            2 ->{
                binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")

            }
            else -> {
                binding.fiveChessPvpFinalWinner.text = StringDecoder.decode("")
            }
        }
        // timer is appended exactly as given, so callers must pass it already formatted for
        // display.
        binding.fiveChessPvpFinalTime.text = StringDecoder.decode("") + timer
        // The image view loaded above also acts as the exit button.
        binding.fiveChessPvpFinalExist.setOnClickListener {
            dismiss()
            onExitGame.invoke()
        }

        // Play-again follows the same order as exit: dismiss first, then hand control to
        // onRestart.
        binding.fiveChessPvpFinalAgain.setOnClickListener {
            dismiss()
            onRestart.invoke()
        }
    }


}
