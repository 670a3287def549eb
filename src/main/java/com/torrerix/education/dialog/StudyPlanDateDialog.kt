/*
 * A bottom dialog with a `DatePicker`. Its complete button sends the picked year, month and day to
 * the caller's callback as `DateInfo` and then closes; cancel only closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanBottomBinding

/**
 * The callback runs only on the complete button, never on cancel.
 */
class StudyPlanDateDialog(context: Context, private val callback: (date: DateInfo) -> Unit): BaseDialog<EducationDialogStudyPlanBottomBinding>(context) {
    override fun inflateBinding() = EducationDialogStudyPlanBottomBinding.inflate(LayoutInflater.from(context))

    override fun setupView() {
        initListeners()
    }

    private fun initListeners() {

        // `month` is passed through unchanged in zero-based form, so callers must add one for
        // display.
        binding.completeButton.setOnClickListener{
            callback(
                DateInfo(
                    binding.datePicker.year,
                    binding.datePicker.month,
                    binding.datePicker.dayOfMonth
                )
            )
            dismiss()
        }
        binding.cancelButton.setOnClickListener{ dismiss() }
    }

    /**
     * Sets the dialog height to 80 percent.
     */
    override fun getDialogHeightPercent(): Int {
        return 80
    }
}
