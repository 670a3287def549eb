/*
 * Provides a screen that either creates a seated-guests event or edits one already stored,
 * depending on extras in the launching intent. onViewInflate reads the page data and a mode flag,
 * and when the flag is 1 it fills the form from the stored event at the given index. A collapsible
 * list of theme buttons, three character counters and a date picker fill the form. The done button
 * checks the fields in a fixed order, then updates the indexed event in place or inserts a new one
 * at the front, saves the whole list through the view model and closes.
 */
package com.torrerix.education.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Event
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.StringChecks
import unnamed.StringDecoder

class GuestsSeatedAddEventActivity :
    BaseActivity<EducationGuestsSeatedAddEventBinding>() {
    private val viewModel: GuestsSeatedViewModel = GuestsSeatedViewModel()
    private lateinit var pageData: BaseJsonViewData
    /**
     * Loaded by a field initializer when the activity object is built, before onViewInflate runs.
     * The done button edits or extends this same list and then hands all of it back to the view
     * model, so every stored event is saved again on each save.
     */
    private var events: MutableList<Event> = viewModel.getSeatedEvents(this)
    /**
     * When false, the next arrow click shows the theme list. The arrow listener flips the value,
     * and each theme button resets it to false because picking a theme hides the list.
     */
    private var isExpanded: Boolean = false
    /**
     * All five theme buttons do the same four things: copy their own label into themeButton, hide
     * the list, turn the arrow back to 180 degrees and mark the list collapsed. Without the reset,
     * the next arrow click would try to hide a list that is already hidden.
     */
    private fun setupClickListeners() {
        binding.marriageButton.setOnClickListener({ v: View ->
            binding.themeButton.text = binding.marriageButton.text
            binding.linerLayout.setVisibility(View.INVISIBLE)
            binding.clickIcon.setRotation(180f)
            isExpanded = false
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        binding.otherButton.setOnClickListener({ v: View ->
            binding.themeButton.text = binding.otherButton.text
            binding.linerLayout.setVisibility(View.INVISIBLE)
            binding.clickIcon.setRotation(180f)
            isExpanded = false
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        binding.eattingButton.setOnClickListener({ v: View ->
            binding.themeButton.text = binding.eattingButton.text
            binding.linerLayout.setVisibility(View.INVISIBLE)
            binding.clickIcon.setRotation(180f)
            isExpanded = false
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        binding.meetingButton.setOnClickListener({ v: View ->
            binding.themeButton.text = binding.meetingButton.text
            binding.linerLayout.setVisibility(View.INVISIBLE)
            binding.clickIcon.setRotation(180f)
            isExpanded = false
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        binding.studyButton.setOnClickListener({ v: View ->
            binding.themeButton.setText(binding.studyButton.getText())
            binding.linerLayout.setVisibility(View.INVISIBLE)
            binding.clickIcon.setRotation(180f)
            isExpanded = false
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }

    override fun onViewInflate() {
        // The as cast throws if the extra is absent or of another type. bgImgUrl from this data is
        // loaded as the background of the root view.
        pageData = getIntent().getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        val bgUrl = pageData.bgImgUrl
        GlideUtils.loadBackground(bgUrl, binding.root)
        // 设置各个选项的点击监听器
        setupClickListeners()

        // Defaults to -1 when the extra is absent, so only an explicit 1 selects edit mode. The
        // done listener captures this value too, to choose between updating and inserting.
        val intentPage = getIntent().getIntExtra(StringDecoder.decode(""), -1)
        // 编辑已有活动时回填数据
        if (intentPage == 1) {

            // Defaults to 0 and must address an existing entry of events, because every field
            // below is read from events at this index.
            val eventIndex: Int = getIntent().getIntExtra(StringDecoder.decode(""), 0)

            binding.nameInput.setText(events.get(eventIndex).name)
            binding.themeButton.setText(events.get(eventIndex).theme)
            binding.dateButton.setText(events.get(eventIndex).date)
            binding.locationInput.setText(events.get(eventIndex).location)
            // invited is stored as a number, so it is turned into text for the input.
            binding.asdInput.setText(events.get(eventIndex).invited.toString())
            binding.extraInput.setText(events.get(eventIndex).extra)
            // The counters are filled by hand here because the text watchers are attached only
            // further down. The setText calls above therefore do not update them.
            binding.nameSizeText.setText(events.get(eventIndex).name.length.toString() + StringDecoder.decode(""))
            binding.locationSizeText.setText(events.get(eventIndex).location.length.toString() + StringDecoder.decode(""))
            binding.extraSizeText.setText(events.get(eventIndex).extra.length.toString() + StringDecoder.decode(""))
        }

        // Closes without saving, so any unsaved form edits are dropped.
        binding.backIcon.setOnClickListener { it: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // beforeTextChanged first writes the old length, and afterTextChanged then overwrites it
        // with the new length. For example, typing "b" after "a" leaves 2 on screen.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.nameSizeText.setText(s.toString().length.toString() + StringDecoder.decode(""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.nameSizeText.setText(s.toString().length.toString() + StringDecoder.decode(""))
            }
        })

        // Keeps the location counter in step with the location text in the same way as the name
        // counter.
        binding.locationInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.locationSizeText.setText(s.toString().length.toString() + StringDecoder.decode(""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.locationSizeText.setText(s.toString().length.toString() + StringDecoder.decode(""))
            }
        })

        // Keeps the counter for the extra notes in step with their text in the same way.
        binding.extraInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.extraSizeText.setText(s.toString().length.toString() + StringDecoder.decode(""))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.extraSizeText.setText(s.toString().length.toString() + StringDecoder.decode(""))
            }
        })

        // 旋转箭头和显示/隐藏线性布局
        binding.clickIcon.setOnClickListener { v: View ->
            if (isExpanded) {
                // 收起：隐藏线性布局，箭头转回180度
                binding.linerLayout.setVisibility(View.INVISIBLE) // 隐藏布局
                // An angle of 180 degrees marks the collapsed state, matching what the theme
                // buttons set.
                binding.clickIcon.setRotation(180f)
            } else {
                // 展开：显示线性布局，箭头转到270度
                binding.linerLayout.setVisibility(View.VISIBLE) // 显示布局
                // An angle of 270 degrees marks the expanded state. INVISIBLE above keeps the
                // list's space in the layout, while VISIBLE here shows it again.
                binding.clickIcon.setRotation(270f)
            }
            // 切换展开状态
            isExpanded = !isExpanded
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // date
        binding.dateButton.setOnClickListener { v: View ->
            DatePickerDialog(this) { dateInfo: DateInfo ->
                binding.dateButton.setText(
                    dateInfo.year
                        .toString() + "" + (dateInfo.monthOfYear + 1) + "" + dateInfo.dayOfMonth + ""
                )
            }.show()
            // The picker's callback runs later, after this tracking call. It writes the year, the
            // month plus one and the day into dateButton, so a DateInfo with monthOfYear 0 shows
            // month 1.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        binding.doneButton.setOnClickListener { v: View ->
            run {
                // Trimming makes input made only of spaces count as empty in the checks below.
                val name =
                    binding.nameInput.getText().toString().trim()
                val theme =
                    binding.themeButton.getText().toString().trim()
                val date = binding.dateButton.getText().toString().trim()
                val location =
                    binding.locationInput.getText().toString().trim()
                val numberField =
                    binding.asdInput.getText().toString().trim()
                val extra = binding.extraInput.getText().toString().trim()

                // Fields are checked in order: name, theme, date, location, then count. Only the
                // first failing field shows a toast, and return@run ends the handler before
                // anything is saved. The extra notes are never checked, so they may stay empty.
                if (StringChecks.isEmpty(name)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@run
                }
                if (StringChecks.isEmpty(theme)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@run
                }
                if (StringChecks.isEmpty(date)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@run
                }
                if (StringChecks.isEmpty(location)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@run
                }
                if (StringChecks.isEmpty(numberField)) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@run
                }

                // toInt throws for non-digits such as "12a" and for values beyond the Int range
                // such as "99999999999". Both cases end at the toast below.
                val number: Int
                try {
                    number = numberField.toInt()
                } catch (e: NumberFormatException) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@run
                }

                // Rejects 0 and negative counts such as "-3", which pass the parse above.
                if (number <= 0) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@run
                }

                // Edit mode reads the index again with the same default of 0 and overwrites the
                // fields of the existing Event object in place.
                if (intentPage == 1) {
                    val eventIndex = getIntent().getIntExtra(StringDecoder.decode(""), 0)
                    events.get(eventIndex).name = name
                    events.get(eventIndex).theme = theme
                    events.get(eventIndex).date = date
                    events.get(eventIndex).location = location
                    events.get(eventIndex).invited = number
                    events.get(eventIndex).extra = extra
                } else {
                    // A new event starts with two empty lists for its remaining constructor
                    // arguments.
                    val event: Event = Event(
                        name,         // 名字
                        theme,           // 主题
                        date,         // 日期
                        location,             // 地点
                        number,                // 受邀人数
                        extra,                // extra
                        ArrayList(),
                        ArrayList()
                    )
                    // Inserting at position 0 puts the newest event first in the saved list.
                    events.add(0, event)
                }

                // The list is saved before finish, so it is already stored when this screen
                // closes.
                viewModel.saveSeatedEvents(this, events)
                finish()

                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Builds the view binding that BaseActivity exposes as binding to the rest of the class.
     */
    override fun inflateBinding(): EducationGuestsSeatedAddEventBinding {
        return EducationGuestsSeatedAddEventBinding.inflate(getLayoutInflater())
    }
}
