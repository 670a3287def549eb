package com.torrerix.component.dialog

import android.content.Context
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogIdiomResultBinding

/** Tells the idiom test's player the answer was wrong: start again ([onAgain]) or go on ([onNext]). */
class IdiomFaultDialog(
    context: Context,
    val data: IdiomData,
    private val onAgain: () -> Unit,
    private val onNext: () -> Unit
) : BaseDialog<ComponentDialogIdiomResultBinding>(context) {

    override fun bindData() {
        binding.message.text = "✗"
        binding.again.setOnClickListener {
            dismiss()
            onAgain()
        }
        binding.next.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
