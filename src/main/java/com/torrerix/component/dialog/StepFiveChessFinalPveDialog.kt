/*
 * Shows a result dialog with a timer label, a title picked by the player value, and two ways out:
 * an exit image and a restart button. createBinding supplies the inflated binding that bindContent
 * fills in. Each click handler closes the dialog and then calls the matching constructor callback,
 * so the caller decides what exiting or restarting means.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding
import unnamed.StringDecoder

class StepFiveChessFinalPveDialog(
    context: Context,
    val player: Int,
    val timer: String,
    val onExitGame: () -> Unit,
    val onRestart: () -> Unit,
) : BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {

    override fun createBinding(): DialogStepFiveChessFinalPveBinding =
        DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))


    override fun bindContent() {
        Glide.with(context).load(StringDecoder.decode("")).into(binding.existImage)
        // The timer string is added after the decoded label unchanged, so any formatting must
        // already be in the value passed in.
        binding.timeText.text = StringDecoder.decode("") + timer
        // Players 1 and 2 both show titleImage and hide titleSecondImage, and differ only in their
        // decoded text and image. Any other value, such as 0 or 3, uses titleSecondImage instead.
        // Each branch sets both visibilities, so only one title image is shown whatever the
        // layout's defaults are.
        when (player) {
            1 -> {
                binding.titleImage.visibility = View.VISIBLE
                binding.titleSecondImage.visibility = View.GONE
                binding.contentText.text = StringDecoder.decode("")
                Glide.with(context).load(StringDecoder.decode("")).into(binding.titleImage)
                binding.titleText.text = StringDecoder.decode("")
            }
            2 -> {
                binding.titleImage.visibility = View.VISIBLE
                binding.titleSecondImage.visibility = View.GONE
                binding.contentText.text = StringDecoder.decode("")
                Glide.with(context).load(StringDecoder.decode("")).into(binding.titleImage)
                binding.titleText.text = StringDecoder.decode("")
            }
            else -> {
                binding.titleImage.visibility = View.GONE
                binding.titleSecondImage.visibility = View.VISIBLE
                binding.contentText.text = StringDecoder.decode("")
                Glide.with(context).load(StringDecoder.decode("")).into(binding.titleSecondImage)
                binding.titleText.text = StringDecoder.decode("")
            }
        }

        // dismiss runs before the callback, so onExitGame and onRestart are called after the
        // dialog has started closing.
        binding.existImage.setOnClickListener {
            this.dismiss()
            onExitGame()
        }
        binding.againButton.setOnClickListener {
            this.dismiss()
            onRestart()
        }
    }

}
