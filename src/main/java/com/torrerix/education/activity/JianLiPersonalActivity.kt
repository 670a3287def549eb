/*
 * Lets the user edit and save a résumé's personal details (name, gender, age, phone, WeChat,
 * email). On inflate, it reads a JianLiViewData from the launching intent and loads a PersonData
 * through JianLiViewModel. It then attaches input filters, fills the form, wires the buttons and
 * tints the save button with the theme color. Saving checks the fields in a fixed order, copies
 * them into the same PersonData object, persists it and closes the screen. Deleting resets that
 * object to its empty sentinels, persists it and refills the form.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiPersonalBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.StringDecoder
import unnamed.StringUtils3

class JianLiPersonalActivity : BaseActivity<EducationActivityJianLiPersonalBinding>() {
    /**
     * Gender code: -1 means nothing chosen, 1 is male and 2 is female. fillForm and the radio
     * listener write it, and the save handler reads it.
     */
    private var gender = -1
    /**
     * Comes from the intent, supplies the save button's theme color and is passed to the delete
     * dialog.
     */
    private lateinit var jianLiData: JianLiViewData

    /**
     * Loaded once and mutated in place by both save and delete before being written back through
     * JianLiViewModel.
     */
    private lateinit var personData: PersonData

    override fun onViewInflate() {
        // The extra must be present, because casting null to the non-null JianLiViewData throws.
        jianLiData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        personData = JianLiViewModel().loadPersonData(this)
        // Filters run in array order, so matches are stripped before LengthFilter caps the text at
        // 15 characters. Returning null accepts the typed text unchanged.
        getBinding().wechatInput.setFilters(arrayOf<InputFilter>(object : InputFilter {
            private val regex = Regex(StringDecoder.decode(""))
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (source == null) {
                    return null
                }
                if (regex.containsMatchIn(source)) {
                    return regex.replace(source, "")
                }
                return null
            }
        }, InputFilter.LengthFilter(15)))
        getBinding().emailInput.filters = arrayOf<InputFilter>(object : InputFilter {
            private val regex = Regex(StringDecoder.decode(""))
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (source == null) {
                    return null
                }
                if (regex.containsMatchIn(source)) {
                    return regex.replace(source, "")
                }
                return null
            }
        }, InputFilter.LengthFilter(15))
        // Unlike the other two filters, this one tests each typed character alone and keeps only
        // those the whole pattern matches. The result is then capped at 5 characters.
        getBinding().nameInput.setFilters(arrayOf<InputFilter>(object : InputFilter {
            private val regex = Regex(StringDecoder.decode(""))
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                if (source == null) {
                    return null
                }
                // 只保留与正则匹配的字符
                val stringBuilder = StringBuilder()
                for (i in start until end) {
                    val c = source.get(i)
                    if (regex.matches(c.toString())) {
                        stringBuilder.append(c)
                    }
                }
                // Returns replacement text only when something was dropped. For example, if 3
                // characters are pasted and 1 fails, the 2 kept characters are returned; otherwise
                // null keeps the source as typed.
                if (stringBuilder.length != (end - start)) {
                    return stringBuilder.toString()
                }
                return null
            }
        }, InputFilter.LengthFilter(5)))
        // Runs after the filters are set, so the stored values are also passed through them when
        // setText inserts them.
        fillForm()
        initClickListeners()
        applyThemeColor()
    }

    override fun inflateBinding() = EducationActivityJianLiPersonalBinding.inflate(layoutInflater)


    private fun fillForm() {
        getBinding().nameInput.setText(personData.name)
        // Values other than 1 or 2 clear the radio group.
        when (personData.gander) {
            1 -> {
                getBinding().maleRadio.isChecked = true
                gender=1
            }

            2 -> {
                getBinding().femaleRadio.isChecked = true
                gender=2
            }

            else -> {
                getBinding().genderGroup.clearCheck()
            }
        }

        // Age -1 is the "unset" sentinel, which delete also writes, so it shows as an empty field.
        if (personData.age != -1) {
            getBinding().ageInput.setText(personData.age.toString())
        } else {
            getBinding().ageInput.setText("")
        }

        getBinding().phoneInput.setText(personData.phNumber)
        getBinding().emailInput.setText(personData.email)
        getBinding().wechatInput.setText(personData.weChat)
    }

    private fun applyThemeColor() {
        // Color.parseColor throws if themeColor is not a color string it accepts.
        getBinding().saveButton.setBackgroundColor(Color.parseColor(jianLiData.themeColor))
    }

    private fun initClickListeners() {
        // 关闭按钮
        getBinding().backButton.setOnClickListener {
            finish()

        }

        // 性别选择
        getBinding().genderGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.male -> gender = 1
                R.id.female -> gender = 2
            }
        }

        // 保存按钮
        getBinding().saveButton.setOnClickListener {

            // Each check below shows a toast and returns at the first failure, so nothing is saved
            // unless every field passes.
            val name = getBinding().nameInput.text.toString().trim()
            val age = getBinding().ageInput.text.toString().trim()
            val phone = getBinding().phoneInput.text.toString().trim()
            val wechat = getBinding().wechatInput.text.toString().trim()
            val email = getBinding().emailInput.text.toString().trim()

            // 验证姓名
            if (StringUtils3.isEmpty(name)) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()

            // 验证性别
            if (gender == -1) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()

            if (StringUtils3.isEmpty(age)) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()


            val ages = age.toInt()

            if (age.toInt() == -1) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()

            // The accepted range is 18 to 65 inclusive: 17 and 66 are rejected, and 18 and 65
            // pass.
            if (age.toInt() > 65 || age.toInt() < 18) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()

            if (StringUtils3.isEmpty(phone)) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()

            if (StringUtils3.isEmpty(wechat)) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()

            if (StringUtils3.isEmpty(email)) return@setOnClickListener Toast.makeText(
                this,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()


            // These fields are copied only after every check has passed.
            personData.name = name
            personData.age = ages
            personData.gander = gender
            personData.phNumber = phone
            personData.weChat = wechat
            personData.email = email
            // Saves first and then finishes, so the screen closes only after the write call has
            // returned.
            JianLiViewModel().savePersonData(this, personData)
            finish()
        }

        // 删除按钮
        getBinding().deleteButton.setOnClickListener {
            // The callback runs on confirm. It restores the sentinels (empty strings, -1 age and
            // gender), saves them and calls fillForm so the form shows the cleared record.
            NormalDeleteDialog(this, jianLiData, {
                personData.name = ""
                personData.age = -1
                personData.gander = -1
                personData.phNumber = ""
                personData.weChat = ""
                personData.email = ""
                JianLiViewModel().savePersonData(this, personData)
                fillForm()

            }).show()


        }

    }

}
