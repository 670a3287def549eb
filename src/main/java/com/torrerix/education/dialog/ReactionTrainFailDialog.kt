/*
 * A dialog that loads one image through Glide into its image view and invokes callback when its
 * button is tapped.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding
import unnamed.StringDecoder

class ReactionTrainFailDialog(context: Context,
                              val callback: () -> Unit,
): BaseDialog<EducationDialogReactionTrainFailBinding>(context) {

    override fun inflateBinding(): EducationDialogReactionTrainFailBinding {
        return EducationDialogReactionTrainFailBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {

        Glide.with(context).load(StringDecoder.decode(""))
            .into(binding.dialogReactionTrainImg)

        // The click does not dismiss the dialog itself. Each tap invokes callback again while the
        // dialog stays shown.
        binding.dialogReactionTrainButton.setOnClickListener {
            callback.invoke()
        }
    }
}
