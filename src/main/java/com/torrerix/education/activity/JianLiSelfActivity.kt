/*
 * Edits one text field of a stored PersonData record, the comment or the self-introduction, chosen
 * by an int intent extra. initData reads the view data and the edit type from the intent and loads
 * the record through JianLiViewModel. It then wires the buttons, fills the input and its labels,
 * and attaches a watcher that keeps the length label current. Save writes the trimmed input into
 * the chosen field, persists it and closes the screen. Delete empties the field through a dialog
 * and persists it, but leaves the screen open.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.JianLiViewData
import com.torrerix.education.data.PersonData
import com.torrerix.education.databinding.EducationActivityJianLiSelfBinding
import com.torrerix.education.dialog.NormalDeleteDialog
import com.torrerix.education.viewmodel.JianLiViewModel
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.ThrottledToast

class JianLiSelfActivity : BaseActivity<EducationActivityJianLiSelfBinding>() {

    /**
     * Assigned in initData, so the click handlers and refreshText must not run before it is
     * loaded.
     */
    private lateinit var personData: PersonData
    // 0 edits the comment, 1 edits the self-introduction
    private var editType = 0
    /**
     * Comes from the intent, supplies the save button's theme colour and is handed to the delete
     * dialog.
     */
    private lateinit var viewData: JianLiViewData

    private fun initClick() {
        val activity = this

        binding.backButton.setOnClickListener {
            activity.finish()
        }
        binding.saveButton.setOnClickListener {
            // The input is trimmed first, so whitespace-only text counts as empty, shows a
            // throttled toast and saves nothing.
            val finished = activity.binding.editInput.text.toString().trim()
            if (StringUtils3.isEmpty(finished)) {
                ThrottledToast.showOnce(activity, StringDecoder.decode(""), 600L)
                return@setOnClickListener
            }
            // An editType other than 0 or 1 matches no branch, so nothing is saved and the screen
            // stays open.
            when (activity.editType) {
                0 -> {
                    activity.personData.comment = finished
                    JianLiViewModel().savePersonData(activity, activity.personData)
                    activity.finish()
                }
                1 -> {
                    activity.personData.self = finished
                    JianLiViewModel().savePersonData(activity, activity.personData)
                    activity.finish()
                }
            }
        }
        binding.deleteButton.setOnClickListener {
            // The lambda given to the dialog clears the chosen field, shows the emptied text and
            // saves the record without finishing.
            NormalDeleteDialog(activity, activity.viewData) {
                when (activity.editType) {
                    0 -> {
                        activity.personData.comment = ""
                    }
                    1 -> {
                        activity.personData.self = ""
                    }
                }
                activity.refreshText()
                JianLiViewModel().savePersonData(activity, activity.personData)
            }.show()
        }
    }

    private fun refreshText() {
        when (editType) {
            0 -> {
                binding.editInput.setText(personData.comment)
                // This label counts the stored string untrimmed, while the watcher counts trimmed
                // input, so a stored "ab " shows 3 here but 2 after any edit.
                binding.sizeLabel.text = "${personData.comment.length}${StringDecoder.decode("")}"
            }
            1 -> {
                binding.editInput.setText(personData.self)
                binding.sizeLabel.text = "${personData.self.length}${StringDecoder.decode("")}"
            }
        }
    }

    override fun createBinding(): EducationActivityJianLiSelfBinding {
        return EducationActivityJianLiSelfBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The cast throws if the extra is absent or of another type.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as JianLiViewData
        personData = JianLiViewModel().loadPersonData(this)
        binding.saveButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // A missing extra defaults to 0.
        editType = intent.getIntExtra(StringDecoder.decode(""), 0)
        // refreshText runs before the watcher is attached, so the first fill sets the length label
        // itself rather than through afterTextChanged.
        initClick()
        refreshText()
        when (editType) {
            0 -> {
                binding.titleLabel.text = StringDecoder.decode("")
                binding.textLabel.text = StringDecoder.decode("")
                binding.editInput.hint = StringDecoder.decode("")
            }
            1 -> {
                binding.titleLabel.text = StringDecoder.decode("")
                binding.textLabel.text = StringDecoder.decode("")
                binding.editInput.hint = StringDecoder.decode("")
            }
        }
        binding.editInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Leading and trailing spaces are not counted, so "  hi " shows 2.
                val length = s.toString().trim().length
                binding.sizeLabel.text = length.toString() + StringDecoder.decode("")
            }

            // TextWatcher requires these callbacks, and only afterTextChanged does any work.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

}
