package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationActivityExtraTodoAddBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.view.RoundSwitch
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ExtraTodoDao
import unnamed.SizeHelper
import unnamed.StringDecoder

@SuppressLint(value = ["", "DefaultLocale"])
class ExtraTodoAddActivity : BaseActivity<EducationActivityExtraTodoAddBinding>() {

    /**
     * Opened lazily on first use, which is when the ViewModel factory below first needs it.
     */
    private val dao: ExtraTodoDao by lazy { ExtraTodoDatabase.getDatabase(this).getTodoDao() }

    /**
     * Built by ExtraTodoViewModelFactory around the shared dao, so saves and deletes go through
     * the same database instance.
     */
    private val viewModel by viewModels<ExtraTodoViewModel> {
        ExtraTodoViewModelFactory(dao);
    }

    override fun inflateBinding(): EducationActivityExtraTodoAddBinding {
        return EducationActivityExtraTodoAddBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * loadArguments runs first so the ViewModel already holds the intent values when the observers
     * attach and receive the latest state.
     */
    override fun initData() {
        loadArguments()
        observeViewModel()
    }

    /**
     * Parses the string built by the date picker back into a Date; it also fills the first date
     * label, using the device locale.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    /**
     * Defaults to now and is replaced by the long extra read in loadArguments.
     */
    private var selectedTime = System.currentTimeMillis()

    /**
     * Lazy, so the dialog is only created when the date row is first tapped.
     */
    private val datePickerDialog: DatePickerDialog by lazy {
        DatePickerDialog(this) { data ->
            val format = StringDecoder.decode("")
            // The picker's month is zero-based, so 1 is added: a month of 0 is written as 1.
            val date = String.format(format, data.year, data.monthOfYear + 1, data.dayOfMonth)
            // A string that does not parse yields null, and the chosen day is then left unchanged.
            dateFormat.parse(date)?.let {
                viewModel.setTime(it.time)
            }
        }
    }

    /**
     * The new value goes through parseTimeOfDay, so it uses the same units as the stored endTime.
     */
    private val startTimePickerDialog: TimePickerDialog by lazy {
        TimePickerDialog(this) { data ->
            val format = StringDecoder.decode("")
            val time = String.format(format, data.hour, data.minute)
            val result = viewModel.parseTimeOfDay(time)
            val endTime = viewModel.endTime.value ?: 0
            // A start equal to or later than the current end is rejected with a toast, so the
            // range can never be empty or reversed.
            if (result >= endTime) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setStartTime(result)
        }
    }

    private val endTimePickerDialog: TimePickerDialog by lazy {
        TimePickerDialog(this) { data ->
            val format = StringDecoder.decode("")
            val time = String.format(format, data.hour, data.minute)
            val result = viewModel.parseTimeOfDay(time)
            val startTime = viewModel.startTime.value ?: 0
            // Mirrors the start check: an end that is not strictly after the start is refused.
            if (result <= startTime) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            viewModel.setEndTime(result)
        }
    }

    /**
     * Set at the start of loadArguments; any use before initData would throw.
     */
    private lateinit var viewData: ExtraTodoViewData

    /**
     * The cast fails if that extra is missing or has another type, since nothing handles a null
     * value.
     */
    private fun loadArguments() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as ExtraTodoViewData
        val themeColor = Color.parseColor(viewData.themeColor)
        val surfaceColor = Color.parseColor(viewData.surfaceColor)
        val containerColor = Color.parseColor(viewData.containerColor)
        binding.titleEdit.setBackgroundColor(containerColor)
        binding.dateChooser.setBackgroundColor(containerColor)
        binding.startTimeChooser.setBackgroundColor(containerColor)
        binding.endTimeChooser.setBackgroundColor(containerColor)
        binding.placeEdit.setBackgroundColor(containerColor)
        binding.descriptionEdit.setBackgroundColor(containerColor)
        binding.checkBox.setCheckedThumbColor(themeColor)
         // An alpha of 50 out of 255 gives the switch track about a 20% tint of the theme color.
         binding.checkBox.setCheckedContainerColor(ColorUtils.setAlphaComponent(themeColor, 50))

        selectedTime = intent.getLongExtra(StringDecoder.decode(""), System.currentTimeMillis())
        viewModel.setMode(intent.getIntExtra(StringDecoder.decode(""), 0))
        intent.getSerializableExtra(StringDecoder.decode("")).let {
            entity = it as? ExtraTodoEntity
            if (entity != null) {
                binding.titleEdit.setText(entity!!.title)
                binding.placeEdit.setText(entity!!.place)
                binding.descriptionEdit.setText(entity!!.description)
                // The stored absolute times are split into a day start plus offsets. For example,
                // if startMillis is dayStart + X, the start offset is X.
                val (dayStart, _) = viewModel.getDayRange(entity!!.startMillis)
                viewModel.setTime(dayStart)
                val minutesStart = ((entity!!.startMillis - dayStart)).toLong()
                val minutesEnd = ((entity!!.endMillis - dayStart)).toLong()
                viewModel.setStartTime(minutesStart)
                viewModel.setEndTime(minutesEnd)
                // Posted so the switch is set after it has been laid out and sized.
                binding.checkBox.post {
                    updateAllDayCheck(this, minutesEnd, minutesStart)
                }
            }
        }

        viewModel.setMode(intent.getIntExtra(StringDecoder.decode(""), 0))
        // Marks the chosen day in the ViewModel; when editing, this comes after setTime(dayStart).
        viewModel.selectDate(selectedTime)

        binding.checkBox.setSwitchSize(
            RoundSwitch.SwitchSize(
                SizeHelper.dp(66),
                SizeHelper.dp(32),
            )
        )
        // Turning all-day on resets start to 0 and end to the parsed full-day value. Turning it
        // off keeps the current offsets.
        binding.checkBox.setOnCheckedListener {
            viewModel.setAllDay(it)
            if (it) {
                viewModel.setStartTime(0)
                viewModel.setEndTime(viewModel.parseTimeOfDay(StringDecoder.decode("")))
            }
        }

        binding.back.setOnClickListener { onCancelClick(this) }

        binding.topRightButton.also {
            it.text = StringDecoder.decode("")
            it.setBackgroundColor(Color.parseColor(viewData.themeColor))
            it.setTextColor(Color.WHITE)
            it.setOnClickListener { onSaveClick(this) }
        }

        binding.dateChooser.setOnClickListener { onDateClick(this) }
        binding.dateText.text = dateFormat.format(selectedTime).toString()
        binding.startTimeChooser.setOnClickListener { onStartTimeClick(this) }
        binding.endTimeChooser.setOnClickListener { onEndTimeClick(this) }
        // Delete is offered only when an existing entity was passed in.
        binding.remove.visibility = if (entity == null) View.GONE else View.VISIBLE
        binding.remove.setOnClickListener { onDeleteClick(this) }
    }

    /**
     * The start and end labels react only to ViewModel updates, never to direct edits of the
     * views.
     */
    private fun observeViewModel() {
        viewModel.time.observe(this) { updateDateText(this@ExtraTodoAddActivity, it) }
        viewModel.startTime.observe(this) { showEndText(this@ExtraTodoAddActivity, it) }
        viewModel.endTime.observe(this) { showTotalDuration(this@ExtraTodoAddActivity, it) }
    }

    /**
     * One reused Calendar, so each call to updateDateText resets every field it reads.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Clears the time-of-day fields and shows year, one-based month and day using the decoded
     * format.
     */
    private fun updateDateText(activity: ExtraTodoAddActivity, time: Long) {
        activity.calendar.run {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        activity.binding.dateText.text = String.format(
            StringDecoder.decode(""),
            activity.calendar[Calendar.YEAR],
            activity.calendar[Calendar.MONTH] + 1,
            activity.calendar[Calendar.DAY_OF_MONTH]
        )
    }

    /**
     * The switch shows as on only when the span equals exactly the parsed full-day length.
     */
    private fun updateAllDayCheck(activity: ExtraTodoAddActivity, endTime: Long, startTime: Long) {
        activity.binding.checkBox.setChecked(endTime - startTime == activity.viewModel.parseTimeOfDay(StringDecoder.decode("")))
    }

    /**
     * Despite its name, this fills the start-time label.
     */
    private fun showEndText(activity: ExtraTodoAddActivity, time: Long) {
        activity.binding.startTimeText.text = activity.viewModel.formatRelativeTime(time)
    }

    /**
     * Fills the end-time label from the end offset.
     */
    private fun showTotalDuration(activity: ExtraTodoAddActivity, time: Long) {
        activity.binding.endTimeText.text = activity.viewModel.formatRelativeTime(time)
    }

    private var entity: ExtraTodoEntity? = null

    /**
     * Title is checked first and then place, and only the first missing field is reported. The
     * description may be empty.
     */
    private fun onSaveClick(activity: ExtraTodoAddActivity) {
        val title = activity.binding.titleEdit.text?.toString()
        val place = activity.binding.placeEdit.text?.toString()
        val description = activity.binding.descriptionEdit.text?.toString()

        // If no day is set, time 0 is passed to getDayRange.
        val (dayStart, _) = activity.viewModel.getDayRange(activity.viewModel.time.value ?: 0)
        val startTimeStamp = activity.viewModel.startTime.value ?: 0
        val endTimeStamp = activity.viewModel.endTime.value ?: 0

        if (title.isNullOrBlank()) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else if (place.isNullOrBlank()) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            // When editing, copy keeps the entity's other fields and replaces the edited ones.
            var todo = entity?.copy(
                title = title,
                place = place,
                startMillis = dayStart + startTimeStamp,
                endMillis = dayStart + endTimeStamp,
                description = description ?: "",
            )
            // Runs only when copy produced null, that is, when there was no existing entity.
            todo = todo ?: ExtraTodoEntity(
                title = title,
                place = place,
                startMillis = dayStart + startTimeStamp,
                endMillis = dayStart + endTimeStamp,
                description = description ?: "",
            )
            // The screen finishes only inside addTodo's callback, so it stays open until the
            // ViewModel calls back.
            activity.viewModel.addTodo(activity.viewModel.mode.value ?: 0, todo) {
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }

    private fun onCancelClick(activity: ExtraTodoAddActivity) {
        activity.finish()
    }

    /**
     * The toast and finish run whether or not an entity exists.
     */
    private fun onDeleteClick(activity: ExtraTodoAddActivity) {
        activity.entity?.let {
            activity.viewModel.removeTodo(it)
        }
        Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    private fun onDateClick(activity: ExtraTodoAddActivity) {
        activity.datePickerDialog.show()
    }

    /**
     * While all-day is on, both time pickers are blocked so the full-day range stays fixed.
     */
    private fun onStartTimeClick(activity: ExtraTodoAddActivity) {
        if (activity.binding.checkBox.getChecked()) {
            return
        }
        activity.startTimePickerDialog.show()
    }

    private fun onEndTimeClick(activity: ExtraTodoAddActivity) {
        if (activity.binding.checkBox.getChecked()) {
            return
        }
        activity.endTimePickerDialog.show()
    }
}
