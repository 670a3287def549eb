/*
 * Shows a prompt text with an edit field, a live character counter, and back and confirm buttons,
 * with the confirm button tinted by the view data's theme color. The counter is refreshed after
 * every text change. Confirming closes the dialog and passes the entered text to the callback
 * unless StringUtils3.isEmpty reports it empty, in which case a short toast is shown instead. Back
 * only closes the dialog and never calls the callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInputStringBinding
import unnamed.StringDecoder
import unnamed.StringUtils3

class InputStringDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val callback: (text: String) -> Unit
): BaseDialog<EducationDialogInputStringBinding>(dialogContext) {

    override fun inflateBinding(): EducationDialogInputStringBinding {
        return EducationDialogInputStringBinding.inflate(
            LayoutInflater.from(dialogContext)
        )
    }

    override fun initView() {
        // 设置主题色
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // 设置监听
        binding.back.setOnClickListener {
            dismiss()
        }
        // 设置输入内容
        binding.container.text = text
        // 输入监听
        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The count is the length of the whole current text in UTF-16 chars, so typing
                // "abc" shows 3 followed by the decoded suffix.
                binding.size.text = "${s.toString().length}${StringDecoder.decode("")}"
            }

        })


        // 确定按钮
        binding.yes.setOnClickListener {
            // The dialog is dismissed first, so the toast or the callback runs after it has
            // closed.
            dismiss()
            if (StringUtils3.isEmpty(binding.edit.text.toString())) {
                Toast.makeText(dialogContext, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                callback.invoke(binding.edit.text.toString())
            }
        }
    }
}
