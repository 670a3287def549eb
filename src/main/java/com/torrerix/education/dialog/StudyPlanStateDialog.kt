/*
 * A picker dialog with two option strings. Scrolling stores the text of the selected item, and
 * tapping the confirm text passes that text to the caller's callback and dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanStateBinding
import unnamed.StringDecoder

class StudyPlanStateDialog(
    context: Context,
    private val callback: (addPlanData: String) -> Unit
) : BaseDialog<EducationDialogStudyPlanStateBinding>(context) {


    /**
     * Holds the selected option's text, not an index. It is preset so that confirming without
     * scrolling still returns a value.
     */
    private var selectedPosition: String = StringDecoder.decode("")
    override fun inflateBinding(): EducationDialogStudyPlanStateBinding {
        return EducationDialogStudyPlanStateBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        initListeners()

    }

    private fun initListeners() {
        // The picker's data is exactly these two decoded options.
        binding.completePicker.setData(listOf(StringDecoder.decode(""), StringDecoder.decode("")))
        // The item text is read back from the picker's own data at the reported position.
        binding.completePicker.setOnItemSelectedListener { _, _, position ->
            selectedPosition = binding.completePicker.data[position].toString()
        }
        binding.completeText.setOnClickListener{
            callback(selectedPosition)

            dismiss()
        }
    }

    /**
     * The dialog takes 80 percent of the height.
     */
    override fun getDialogHeightPercent(): Int {
        return 80
    }
}
