package com.torrerix.component.dialog

import android.content.Context
import android.view.View
import com.torrerix.component.databinding.ComponentDialogIdiomResultBinding

/** Tells a quiz's player whether the answer was right and why; "next" goes on to [onNext]. */
class BrainsDialog(
    context: Context,
    private val isCorrect: Boolean,
    private val reason: String,
    private val onNext: () -> Unit
) : BaseDialog<ComponentDialogIdiomResultBinding>(context) {

    override fun bindData() {
        binding.message.text = (if (isCorrect) "✓ " else "✗ ") + reason
        binding.again.visibility = View.GONE
        binding.next.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
