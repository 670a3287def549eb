package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class ReactionTrainFailDialog(context: Context,
                              val callback: () -> Unit,
): BaseDialog<EducationDialogReactionTrainFailBinding>(context) {

    override fun inflateBinding(): EducationDialogReactionTrainFailBinding {
        return EducationDialogReactionTrainFailBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {

        ImageLoader.with(context).load(StringDecoder.decode(""))
            .into(binding.dialogReactionTrainImg)

        binding.dialogReactionTrainButton.setOnClickListener {
            callback.invoke()
        }
    }
}
