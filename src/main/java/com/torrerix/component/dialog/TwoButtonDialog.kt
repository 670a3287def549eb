/*
 * A two-button confirmation dialog styled by a ConfirmDialogConfig. bindContent applies one theme
 * colour to the cancel text, the circle stroke and the confirm background. It copies the texts and
 * gives the container equal start and end margins, converted from dp. Callers register callbacks
 * through setPrimaryAction and setSecondaryAction. Cancel runs the primary action and confirm runs
 * the secondary one, and each click then dismisses the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrerix.component.databinding.ComponentDialogTwoButtonBinding
import unnamed.ConfirmDialogConfig

class TwoButtonDialog(val dialogContext: Context, val data : ConfirmDialogConfig)
    : BaseDialog<ComponentDialogTwoButtonBinding>(dialogContext) {

    /**
     * Stays null until a setter is called, and then a click only dismisses. The listeners read
     * these fields when clicked, so setting them after bindContent still works.
     */
    private var primaryAction: (() -> Unit)? = null
    private var secondaryAction: (() -> Unit)? = null

    override fun createBinding(): ComponentDialogTwoButtonBinding {
        return ComponentDialogTwoButtonBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun bindContent() {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable
            // colour, such as "#RRGGBB".
            cancelButton.setTextColor(Color.parseColor(data.themeColor))
            cancelCircle.setStrokeColor(Color.parseColor(data.themeColor))
            sureButton.setBackgroundColor(Color.parseColor(data.themeColor))
            title.text = data.title
            content.text = data.content
            cancelButton.text = data.cancelBtnText
            sureButton.text = data.sureBtnText
            // The cast expects the container's parent to be a ConstraintLayout; any other parent
            // gives a ClassCastException. Assigning the params back applies the new margins.
            val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = data.horizontalMargin.dpToPx(this@TwoButtonDialog.dialogContext)
            layoutParams.marginStart = data.horizontalMargin.dpToPx(this@TwoButtonDialog.dialogContext)
            container.layoutParams = layoutParams
            cancelButton.setOnClickListener {
                primaryAction?.invoke()
                dismiss()
            }
            sureButton.setOnClickListener {
                secondaryAction?.invoke()
                dismiss()
            }
        }
    }

    fun setPrimaryAction(block: () -> Unit) {
        primaryAction = block
    }

    fun setSecondaryAction(block: () -> Unit) {
        secondaryAction = block
    }


    /**
     * Truncates toward zero. For example, 15dp at density 1.5 gives 22.5, which becomes 22px.
     */
    private fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (this * density).toInt()
    }
}
