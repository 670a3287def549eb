/*
 * Edits one section of a stored résumé record, either the education entry or the work entry,
 * picked by an integer extra. onViewInflate loads the record, reads the view data and the type
 * from the intent, relabels the form for type 2, installs the input filters, fills the fields and
 * wires the buttons. Save validates the fields in a fixed order, replaces only the chosen section
 * on the shared personData, persists the whole record and closes the screen. Delete resets that
 * section, persists it and refills the form, and the screen stays open.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.education.data.EducationExp
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.data.WorkExp
import com.torrerix.education.databinding.EducationActivityJianLiEduAndWorkBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringDecoder.decode
import unnamed.StringUtils3

/**
 * Shares one form between two layouts: the name, level and class fields hold the school, level and
 * subjects for type 1, and the office, location and work content for type 2.
 */
class JianLiEduAndWorkActivity : BaseActivity<EducationActivityJianLiEduAndWorkBinding>() {

    /**
     * Supplies the theme colour for the save button and is passed to the delete dialog.
     */
    private lateinit var viewData: JianLiViewData
    /**
     * Holds 0 when the extra is absent. Only 1 and 2 have branches, so for any other value the
     * form stays unfilled and save writes no section before persisting.
     */
    private var type = 0
    /**
     * Holds the full record, so saving one section keeps the other section unchanged.
     * onViewInflate must assign it before fillForm or any listener reads it.
     */
    private lateinit var personData: PersonData

    override fun onViewInflate() {
        personData = JianLiViewModel().loadPersonData(this)
        // The cast throws if the extra is missing, because a null result cannot be cast to the
        // non-null type.
        viewData = intent.getSerializableExtra( decode("")
        ) as JianLiViewData
        type = intent.getIntExtra( decode(""), 0)
        if (type == 1) {
            binding.title.setText(
                decode("")
            )
        } else if (type == 2) {
            binding.title.setText(
                decode("")
            )
            // Type 2 has no subject field, so its edit box, label and divider are hidden. The work
            // branch of save never reads subjectEdit.
            binding.subjectEdit.visibility = View.GONE
            binding.subjectName.visibility = View.GONE
            binding.view4.visibility = View.GONE
            binding.nameText.setText(decode(""))
            binding.nameEdit.hint = decode("")
            binding.levelText.setText(decode(""))
            binding.level.hint = decode("")
            binding.timeText.setText(decode(""))
            binding.classText.setText(decode(""))
            binding.classEdit.hint = decode("")
        }
        // Android runs the filters in array order, so characters are screened before LengthFilter
        // caps the field at 10.
        binding.nameEdit.filters = arrayOf<InputFilter>(object : InputFilter {
            private val regex = decode("").toRegex()

            // Tests each inserted character on its own against the regex and keeps only the
            // matches. Returning null accepts the insertion unchanged, with its spans. For
            // example, pasting 3 characters of which 1 is rejected returns a 2-character string.
            // If none match, the result is an empty string and nothing is inserted.
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                return StringBuilder().apply {
                    for (index in start until end) {
                        val char = source[index]
                        if (regex.matches(char.toString())) {
                            append(char)
                        }
                    }
                }.toString().takeIf { it.length != end - start }
            }
        }, InputFilter.LengthFilter(10))
        // Uses the same character filter with its own regex, followed by a 5-character cap.
        binding.level.filters = arrayOf<InputFilter>(object : InputFilter {
            private val regex = decode("").toRegex()

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                return StringBuilder().apply {
                    for (index in start until end) {
                        val char = source[index]
                        if (regex.matches(char.toString())) {
                            append(char)
                        }
                    }
                }.toString().takeIf { it.length != end - start }
            }
        }, InputFilter.LengthFilter(5))
        // Uses the same character filter with its own regex, followed by a 15-character cap.
        binding.subjectEdit.filters = arrayOf<InputFilter>(object : InputFilter {
            private val regex = decode("").toRegex()

            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                if (source == null) {
                    return null
                }
                return StringBuilder().apply {
                    for (index in start until end) {
                        val char = source[index]
                        if (regex.matches(char.toString())) {
                            append(char)
                        }
                    }
                }.toString().takeIf { it.length != end - start }
            }
        }, InputFilter.LengthFilter(15))
        // Filters are installed first, so setText in fillForm also passes stored values through
        // them. A stored value longer than the cap shows truncated.
        fillForm()
        applyThemeColor()
        setClickListeners()
        // The watcher is added after fillForm, so the initial fill does not fire it. That is why
        // fillForm sets the counter itself.
        binding.classEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so "  abc " shows 3.
                val str = s.toString().trim()
                binding.size.text = str.length.toString() + decode("")
            }
        })
    }

    override fun inflateBinding(): EducationActivityJianLiEduAndWorkBinding {
        return EducationActivityJianLiEduAndWorkBinding.inflate(layoutInflater)
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener { finish() }
        // The dialog runs its callback only on confirmation. Each call creates a new
        // JianLiViewModel for persistence.
        binding.del.setOnClickListener {
            NormalDeleteDialog(this, viewData) {
                when (type) {
                    1 -> {
                        // Resets the section to a default-constructed object rather than removing
                        // it. fillForm then shows that object's values.
                        personData.education = EducationExp()
                    }
                    2 -> {
                        personData.work = WorkExp()
                    }
                }
                JianLiViewModel().savePersonData(this, personData)
                fillForm()
            }.show()
        }
        // Checks run in a fixed order and the first failure shows a toast and returns. No partial
        // entry is stored, and the screen closes only after a successful save.
        binding.save.setOnClickListener {
            when (type) {
                1 -> {
                    val schoolName = binding.nameEdit.text.toString().trim()
                    val schoolLeve = binding.level.text.toString().trim()
                    val startTime = binding.startTime.text.toString().trim()
                    val endTime = binding.endTime.text.toString().trim()
                    val professional = binding.subjectEdit.text.toString().trim()
                    val subjects = binding.classEdit.text.toString().trim()
                    if (StringUtils3.isEmpty(schoolName)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(schoolLeve)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(startTime)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(endTime)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(professional)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(subjects)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // Identical strings are rejected before parsing. Equal dates written the same
                    // way never reach the after() check, which would accept them.
                    if (startTime == endTime) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // A field that does not fit the pattern makes parse throw ParseException,
                    // which the catch below turns into a toast.
                    val sdf = SimpleDateFormat(decode(""), Locale.CHINA)
                    try {
                        val date1 = sdf.parse(startTime)
                        if (date1 == null) {
                            Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        val date2 = sdf.parse(endTime)
                        if (date2 == null) {
                            Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        // Rejects a start later than the end. For example, a start on the 5th and
                        // an end on the 3rd of the same month fail here, while the reverse passes.
                        if (date1.after(date2)) {
                            Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // The arguments go to the constructor in the order in which the fields were
                    // read above.
                    val educationExp = EducationExp(
                        schoolName, schoolLeve, startTime, endTime, professional, subjects
                    )
                    personData.education = educationExp
                }
                2 -> {
                    // Mirrors the type 1 branch without the subject field. The level input is read
                    // as the location.
                    val officeName = binding.nameEdit.text.toString().trim()
                    val locatio = binding.level.text.toString().trim()
                    val startOnTime = binding.startTime.text.toString().trim()
                    val endOnTime = binding.endTime.text.toString().trim()
                    val workContent = binding.classEdit.text.toString().trim()
                    if (StringUtils3.isEmpty(officeName)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(locatio)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(startOnTime)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(endOnTime)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (StringUtils3.isEmpty(workContent)) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // ✅ 在保存时校验时间
                    if (startOnTime == endOnTime) {
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val sdf = SimpleDateFormat(decode(""), Locale.CHINA)
                    try {
                        val date1 = sdf.parse(startOnTime)
                        if (date1 == null) {
                            Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        val date2 = sdf.parse(endOnTime)
                        if (date2 == null) {
                            Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (date1.after(date2)) {
                            Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        Toast.makeText(this, decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val workExp = WorkExp(
                        officeName, locatio, startOnTime, endOnTime, workContent
                    )
                    personData.work = workExp
                }
            }
            // Persists the whole record, not only the edited section, and then closes the screen.
            JianLiViewModel().savePersonData(this, personData)
            finish()
        }
        binding.startTime.setOnClickListener {
            // Builds the label from the year, the month plus one and the day, with the literal
            // pieces between them. For example, monthOfYear 0 is shown as 1. The save check later
            // parses this text with its pattern.
            DatePickerDialog(this) { date: DateInfo ->
                binding.startTime.text =
                    date.year.toString() + "" + (date.monthOfYear + 1) + "" + date.dayOfMonth + ""
            }.show()
        }
        binding.endTime.setOnClickListener {
            // Uses the same label building as the start date, so both fields are parsed with one
            // pattern on save.
            DatePickerDialog(this) { date: DateInfo ->
                binding.endTime.text =
                    date.year.toString() + "" + (date.monthOfYear + 1) + "" + date.dayOfMonth + ""
            }.show()
        }
    }

    /**
     * Copies the chosen section into the form. It is called on start and again after a delete.
     */
    private fun fillForm() {
        when (type) {
            1 -> {
                binding.nameEdit.setText(personData.education.schoolName)
                binding.level.setText(personData.education.schoolLeve)
                binding.startTime.text = personData.education.startTime
                binding.endTime.text = personData.education.endTime
                binding.subjectEdit.setText(personData.education.professional)
                binding.classEdit.setText(personData.education.subjects)
                // Uses the untrimmed stored length, whereas the watcher counts trimmed text while
                // the user types.
                binding.size.text =
                    personData.education.subjects.length.toString() + decode("")
            }
            2 -> {
                // Fills the same shared views as type 1, and classEdit shows the work content.
                binding.nameEdit.setText(personData.work.officeName)
                binding.level.setText(personData.work.locatio)
                binding.startTime.text = personData.work.startOnTime
                binding.endTime.text = personData.work.endOnTime
                binding.classEdit.setText(personData.work.workContent)
                binding.size.text =
                    personData.work.workContent.length.toString() + decode("")
            }
        }
    }

    private fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts, which would stop onViewInflate.
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }
}
