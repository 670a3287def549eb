/*
 * Shows a step count together with finish and again buttons tinted with viewData.themeColor. Each
 * button dismisses the dialog first and then notifies StepActiveListener: finish calls onFinish
 * and again calls onAction.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStepActiveBinding

class StepActiveDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val number: Int,
    val listener: StepActiveListener
) : BaseDialog<EducationDialogStepActiveBinding>(dialogContext) {
    override fun createBinding(): EducationDialogStepActiveBinding {
        return EducationDialogStepActiveBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun refreshView() {
        // Shown as a plain decimal string, so a number of 3 displays "3".
        binding.number.text = number.toString()
        // 设置主题色
        binding.finish.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.text.setTextColor(Color.parseColor(viewData.themeColor))
        binding.again.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // 设置结束按钮点击事件
        binding.finish.setOnClickListener {
            // Unlike the other dialogs, dismiss runs before the listener here.
            dismiss()
            listener.onFinish()
        }
        // 设置 again 按钮点击事件
        binding.again.setOnClickListener {
            dismiss()
            listener.onAction()
        }
    }

    /**
     * Each button click leads to exactly one call on this listener.
     */
    interface StepActiveListener {
        fun onFinish()
        fun onAction()
    }
}
