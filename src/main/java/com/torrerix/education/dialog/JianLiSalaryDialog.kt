/*
 * Shows a dialog with two picker wheels for choosing a salary range. Both wheels are filled from
 * one list of decoded labels. On confirm, the two selected labels are turned into integers by
 * removing a decoded substring, and a pair whose low value is not below the high value is rejected
 * with a toast. A valid pair is passed to the caller's callback as the original labels, and the
 * dialog then closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.databinding.EducationDialogJianLiSalaryBinding
import unnamed.StringDecoder

/**
 * The click callback receives the selected labels unchanged, not the parsed numbers.
 */
class JianLiSalaryDialog(
    val dialogContext: Context,
    val viewData: JianLiViewData,
    val click: (low: String, hi: String) -> Unit
) :
    BaseDialog<EducationDialogJianLiSalaryBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogJianLiSalaryBinding {
        return EducationDialogJianLiSalaryBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun getDialogHeight(): Int {
        return 80
    }

    override fun initViews() {

        // themeColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.yesText.setTextColor(Color.parseColor(viewData.themeColor))

        val salaryData =
            mutableListOf<String>(
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")
            )

        // Both pickers share the same list, so a position from either wheel indexes salaryData
        // directly.
        binding.hiPicker.setData(salaryData)
        binding.lowPicker.setData(salaryData)

        binding.disText.setOnClickListener {
            dismiss()
        }

        binding.yesText.setOnClickListener {

            // Each label must become an integer once the decoded text is stripped, or toInt throws
            // NumberFormatException.
            val lowValue =
                salaryData[binding.lowPicker.currentItemPosition].replace(
                    StringDecoder.decode(""),
                    ""
                ).toInt()
            val hiValue =
                salaryData[binding.hiPicker.currentItemPosition].replace(
                    StringDecoder.decode(""),
                    ""
                ).toInt()
            // The lower bound must stay below the upper bound
            if (lowValue >= hiValue) {
                Toast.makeText(dialogContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()

                // Returning here keeps the dialog open so the user can adjust the wheels.
                return@setOnClickListener
            }
            click(
                salaryData[binding.lowPicker.currentItemPosition],
                salaryData[binding.hiPicker.currentItemPosition]
            )
            // The dialog is dismissed only after a valid pair has been delivered.
            dismiss()
        }

    }


}
