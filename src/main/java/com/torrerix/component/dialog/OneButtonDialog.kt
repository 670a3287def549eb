/*
 * Shows a one-button dialog whose layout and text come from a DialogConfig. bindData sets the
 * container's side margins, fills in the title, content and button label, tints the button, and
 * wires its click so the caller's callback runs before the dialog dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrerix.component.databinding.ComponentDialogOneButtonBinding

import unnamed.DialogConfig

class OneButtonDialog(val dialogContext: Context, val data: DialogConfig, val callBack: () -> Unit) : BaseDialog<ComponentDialogOneButtonBinding>(dialogContext) {

    override fun bindData() {
        // The cast assumes the container's parent is a ConstraintLayout. Assigning the params back
        // afterwards is what applies the new margins.
        val layoutParam = binding.container.layoutParams as ConstraintLayout.LayoutParams
        val marginDp = dpToPx(data.horizontalMargin, dialogContext)
        layoutParam.marginStart = marginDp
        layoutParam.marginEnd = marginDp
        binding.container.layoutParams = layoutParam

        binding.title.text = data.title
        binding.content.text = data.content
        binding.btn.text = data.buttonText
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it recognizes, such as "#RRGGBB".
        binding.btn.setBackgroundColor(Color.parseColor(data.themeColor))

        binding.btn.setOnClickListener {
            callBack.invoke()
            dismiss()
        }
    }

    /**
     * Multiplies by screen density and truncates toward zero. For example, 15 dp at density 2.75
     * gives 41.25, which becomes 41 px.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun createBinding(): ComponentDialogOneButtonBinding = ComponentDialogOneButtonBinding.inflate(LayoutInflater.from(dialogContext))
}
