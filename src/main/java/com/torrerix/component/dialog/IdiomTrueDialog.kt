package com.torrerix.component.dialog

import android.content.Context
import android.view.View
import com.torrerix.component.data.IdiomData
import com.torrerix.component.databinding.ComponentDialogIdiomResultBinding

/** Tells the idiom test's player the answer was right; "next" goes on to [onNext]. */
class IdiomTrueDialog(context: Context, val data: IdiomData, private val onNext: () -> Unit) :
    BaseDialog<ComponentDialogIdiomResultBinding>(context) {

    override fun bindData() {
        binding.message.text = "✓"
        binding.again.visibility = View.GONE
        binding.next.setOnClickListener {
            dismiss()
            onNext()
        }
    }
}
