/*
 * Lets the user edit, save or clear the job-goal part of a stored person record. onViewInflate
 * loads the record through JianLiViewModel and reads a JianLiViewData from the intent. Both must
 * be set before showJobInfo and applyThemeColor run. It then fills the four job fields, limits the
 * job name input and wires the buttons. The salary dialog changes only the two salary views, while
 * the record itself changes only when save passes validation or delete blanks it, and both paths
 * persist the whole record.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiGoalBinding
import com.torrerix.education.dialog.JianLiSalaryDialog
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel

import unnamed.StringDecoder
import unnamed.StringUtils3

class JianLiGoalActivity : BaseActivity<EducationActivityJianLiGoalBinding>() {
    /**
     * Loaded once in onViewInflate; save and delete change its job fields in place and write the
     * whole record back.
     */
    private lateinit var personData: PersonData
    /**
     * Supplies themeColor and is handed to both dialogs.
     */
    private lateinit var viewData: JianLiViewData

    /**
     * 展示岗位相关的信息
     */
    private fun showJobInfo() {
        binding.jobNameInput.setText(personData.job.jobName)
        binding.locationInput.setText(personData.job.location)
        binding.lowSalaryText.setText(personData.job.lowSalary)
        binding.highSalaryText.setText(personData.job.hiSalary)
    }

    /**
     * 点击事件
     */
    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            onCloseClick()
        }
        binding.container.setOnClickListener {
            onSalaryClick()
        }
        binding.saveButton.setOnClickListener {
            onSaveClick()
        }
        binding.deleteButton.setOnClickListener {
            onDeleteClick()
        }
    }

    /**
     * 设置布局颜色
     */
    private fun applyThemeColor() {
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun onViewInflate() {
        personData = JianLiViewModel().loadPersonData(this)
        // The cast throws if the extra is absent or of another type, so the page cannot open
        // without it.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        showJobInfo()
        // Filters run in array order, so the 10-character limit applies to text already stripped
        // of rejected characters.
        binding.jobNameInput.filters = arrayOf(
            object : InputFilter {
                // Built once per filter instance and reused for every edit.
                private val regex = Regex(StringDecoder.decode(""))

                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // 1.空则返回空
                    if (source == null) {
                        // Returning null tells the framework to keep the inserted text unchanged.
                        return null
                    }
                    // 2.逐个字符进行正则校验，只保留匹配的字符
                    val builder = StringBuilder()
                    for (i in start until end) {
                        val codePoint = source[i]
                        // Each character is tested alone, so it is kept only if the whole
                        // one-character string matches the pattern.
                        if (codePoint.toString().matches(regex)) {
                            builder.append(codePoint)
                        }
                    }
                    // For example, pasting four characters where one fails gives a builder of
                    // length 3 against 4, so the three kept characters replace the insertion. If
                    // all four pass, null keeps the original text.
                    if (builder.length != (end - start)) {
                        return builder.toString()
                    }
                    return null
                }
            },
            InputFilter.LengthFilter(10)
        )
        applyThemeColor()
        bindClickListeners()
    }

    override fun inflateBinding(): EducationActivityJianLiGoalBinding {
        return EducationActivityJianLiGoalBinding.inflate(layoutInflater)
    }

    /**
     * 切换薪资水平
     */
    private fun onSalaryClick() {
        // The callback receives the low salary and then the high one. Only the views change until
        // save runs.
        JianLiSalaryDialog(this, viewData) { s1: String, s2: String ->
            binding.lowSalaryText.setText(s1)
            binding.highSalaryText.setText(s2)
        }.show()
    }

    /**
     * 保存
     */
    private fun onSaveClick() {
        val jobNameInput = binding.jobNameInput.text.toString().trim()
        val locationInput = binding.locationInput.text.toString().trim()
        val lowSalary = binding.lowSalaryText.text.toString().trim()
        val hiSalary = binding.highSalaryText.text.toString().trim()
        // The checks use trimmed text, run in order and return at the first empty field, so at
        // most one toast shows.
        if (StringUtils3.isEmptyText(jobNameInput)) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (StringUtils3.isEmptyText(locationInput)) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        if (StringUtils3.isEmptyText(lowSalary) || StringUtils3.isEmptyText(hiSalary)) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        personData.job.jobName = jobNameInput
        personData.job.location = locationInput
        personData.job.lowSalary = lowSalary
        personData.job.hiSalary = hiSalary
        // Persisting happens before finish, so the stored record is updated when the page closes.
        JianLiViewModel().savePersonData(this, personData)
        finish()
    }

    /**
     * 删除
     */
    private fun onDeleteClick() {
        // The confirm action clears all four job fields to empty strings and saves. It then
        // refreshes the inputs from the now-blank record, and the page stays open.
        NormalDeleteDialog(this, viewData, {
            personData.job.jobName = ""
            personData.job.location = ""
            personData.job.lowSalary = ""
            personData.job.hiSalary = ""
            JianLiViewModel().savePersonData(this, personData)
            showJobInfo()
        }).show()
    }

    /**
     * 关闭页面
     */
    private fun onCloseClick() {
        // Closes without saving, so edits not yet saved are dropped.
        finish()
    }

}
