/*
 * Shows a card with the whole number of days left until a date the user picked for the selected
 * label. The host supplies colours through setDataJson and the label list through setDataListJson.
 * init inflates and styles the card, wires its clicks, then observes the activity-scoped view
 * model, whose LiveData drive the dropdown items, the dropdown visibility, the label text and the
 * day count. Picking a label or a date writes to MMKV and then republishes the type, so
 * onLabelChanged reads the stored target again and recomputes the days. setDataJson must run
 * before init, because bindViews and the adapter read countdownData.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ExtraTodoCountdownViewData
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.databinding.EducationItemDropdownTextBinding
import com.torrerix.education.databinding.EducationViewExtraTodoCountdownBinding
import com.torrerix.education.viewmodel.ExtraTodoCountdownViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DensityUtils
import unnamed.MmkvCache
import unnamed.StringDecoder

@SuppressLint("DefaultLocale")
class ExtraTodoCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, // 不想设置的时候可以不填
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; init attaches the root to this view with addView.
     */
    private val binding by lazy {
        EducationViewExtraTodoCountdownBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Taken from the host activity, so its LiveData values outlive this view and are shared with
     * anything else using the same activity's view model.
     */
    private val viewModel: ExtraTodoCountdownViewModel by getFragmentActivity().viewModels()
    /**
     * Assigned only in bindViews, so lastedLabel, getCountdown and putCountdown throw if used
     * before init.
     */
    private lateinit var mmkv: MMKV

    private lateinit var countdownData: ExtraTodoCountdownViewData

    /**
     * The last label the user chose, or null when none has been stored yet.
     */
    private val lastedLabel: String?
        get() = mmkv.getString(StringDecoder.decode(""), null)

    private fun putLastedLabel(label: String?): SharedPreferences.Editor {
        return mmkv.putString(StringDecoder.decode(""), label)
    }

    /**
     * Each row shows one label in the theme colour. A tap stores it as the last label, publishes
     * it as the current type (which triggers a day recount) and collapses the dropdown.
     */
    private val adapter by lazy {
        BindingAdapter<WrongNotesDefaultData, EducationItemDropdownTextBinding>(
            EducationItemDropdownTextBinding::inflate
        ) { adapter, binding, data, position ->
            binding.label.text = data.name
            binding.label.setTextColor(Color.parseColor(countdownData.themeColor))
            binding.root.setOnClickListener {
                lifecycleScope.launch { putLastedLabel(data.name) }
                viewModel.setTypeData(data.name)
                viewModel.setCountdownEnabledData(false)
            }
        }
    }

    /**
     * Parses the string the date dialog builds, so its pattern and the dialog's format string must
     * agree.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    /**
     * The picked date is saved only when a type is currently set. Setting that same type again
     * re-emits it, so the day count refreshes at once.
     */
    private val dateChooseDialog by lazy {
        val dialog = DatePickerDialog(context) { dateInfo: DateInfo ->
            val date = String.format(
                StringDecoder.decode(""),
                dateInfo.year, dateInfo.monthOfYear + 1, dateInfo.dayOfMonth
            )
            dateFormat.parse(date)?.let { dateTime ->
                val selectedTimestamp = dateTime.time
                lifecycleScope.launch {
                    viewModel.typeView.value?.let { type ->
                        putCountdown(type, selectedTimestamp)
                        viewModel.setTypeData(type)
                    }
                }
            }
        }
        // Styling is applied on each show, using the theme colour from countdownData, which must
        // already be set.
        dialog.setOnShowListener {
            dialog.binding.confirmButton.setBackgroundColor(
                Color.parseColor(
                    countdownData.themeColor
                )
            )
            dialog.binding.confirmButton.setTextColor(Color.WHITE)
            val padding = DensityUtils.dpToPx(20f)
            dialog.binding.root.setPadding(padding, padding, padding, padding)
        }
        dialog
    }

    /**
     * Replaces the whole colour set, but already styled views keep their colours until bindViews
     * runs again.
     */
    override fun setDataJson(dataJson: String) {
        countdownData = Gson().fromJson(dataJson, ExtraTodoCountdownViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * A list that lacks the marker text is ignored, and the previously published list stays in
     * place.
     */
    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.contains(StringDecoder.decode(""))) {
            return
        }
        val list = Gson().fromJson<List<WrongNotesDefaultData>>(
            dataListJson,
            object : TypeToken<List<WrongNotesDefaultData>>() {}.type
        )
        viewModel.setWrongNotesData(list)
    }

    @SensorsDataInstrumented
    private fun onRootClick(v: View) {
        viewModel.setCountdownEnabledData(false)
    }

    @SensorsDataInstrumented
    private fun onExpandClick(view: View?) {
        // A null state counts as collapsed, so the first tap opens the dropdown.
        viewModel.setCountdownEnabledData(!(viewModel.countdownEnabledView.value ?: false))
    }

    /**
     * The menu and its background are always shown or hidden together.
     */
    private fun updateVisibility(isEnabled: Boolean) {
        val visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.dropdownMenu.visibility = visibility
        binding.dropdownMenuBg.visibility = visibility
    }

    /**
     * Observers are bound to this view's lifecycle and receive the current value on registration.
     */
    private fun observeViewModel() {
        viewModel.wrongNotesView.observe(this) {
            onListChanged(it)
        }
        viewModel.countdownEnabledView.observe(this) {
            updateVisibility(it)
        }
        viewModel.typeView.observe(this) {
            onLabelChanged(it)
        }
    }

    /**
     * Null or empty shows placeholder text. A null type skips the recount and leaves the previous
     * number on screen.
     */
    private fun onLabelChanged(it: String?) {
        binding.typeText.text = if (it.isNullOrEmpty()) {
            StringDecoder.decode("")
        } else {
            it
        }
        it?.let { type ->
            lifecycleScope.launch {
                val target = getCountdown(type)
                val today = todayZeroTimestamp
                // An unset target is stored as 0, and a past date gives 0. A target exactly three
                // days past today's midnight gives a difference of 259,200,000 ms, which is 3
                // days.
                val days = if (target <= today) {
                    0L
                } else {
                    countDays(today, target)
                }
                withContext(Dispatchers.Main) {
                    binding.dayNumber.text = days.toString()
                }
            }
        }
    }

    /**
     * toDays truncates, so a 2.5-day difference shows as 2. abs keeps the result non-negative
     * whatever the argument order.
     */
    private fun countDays(start: Long, end: Long): Long {
        val diff = abs(end - start)
        return TimeUnit.MILLISECONDS.toDays(diff)

    }

    /**
     * Local midnight of the current day in the device's default time zone.
     */
    private val todayZeroTimestamp: Long
        get() {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.timeInMillis
        }

    /**
     * The key is a prefix plus the label, so each label keeps its own target. A label that was
     * never set returns 0.
     */
    private suspend fun getCountdown(label: String): Long {
        return withContext(Dispatchers.IO) {
            mmkv.getLong(StringDecoder.decode("") + label, 0)
        }
    }

    private suspend fun putCountdown(label: String, count: Long): SharedPreferences.Editor {
        return withContext(Dispatchers.IO) {
            mmkv.putLong(StringDecoder.decode("") + label, count)
        }
    }

    private fun onListChanged(list: List<WrongNotesDefaultData>) {
        adapter.setItems(list)
    }

    /**
     * Without a type there is no key to store the date under, so a toast is shown instead of the
     * dialog.
     */
    @SensorsDataInstrumented
    private fun onDateClick(v: View) {
        if (viewModel.typeView.value.isNullOrEmpty()) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        dateChooseDialog.show()
    }

    /**
     * mmkv must be assigned first, because lastedLabel is read further down in this method.
     */
    private fun bindViews() {
        mmkv = MmkvCache.getInstance(context, StringDecoder.decode(""))
        val themeColor = Color.parseColor(countdownData.themeColor)
        binding.title.setTextColor(themeColor)
        val buttonColor = Color.parseColor(countdownData.buttonColor)
        binding.typeText.setBackgroundColor(buttonColor)
        binding.typeText.setTextColor(themeColor)
        binding.arrowDown.setColorFilter(themeColor)
        binding.dayNumber.setTextColor(themeColor)
        binding.dayText.setTextColor(themeColor)
        binding.root.setBackgroundColor(Color.parseColor(countdownData.surfaceColor))
        binding.root.setBorderColor(Color.parseColor(countdownData.borderColor))
        binding.dropdownMenuBg.setBackgroundColor(buttonColor)
        binding.dropdownMenu.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.dropdownMenu.adapter = adapter
        binding.root.setOnClickListener { v -> onRootClick(v) }
        binding.typeText.setOnClickListener { v -> onExpandClick(v) }
        binding.dayNumber.setOnClickListener { v -> onDateClick(v) }
        viewModel.setTypeData(lastedLabel)
        // Re-apply the saved label every minute so the day count stays current
        lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                withContext(Dispatchers.Main) {
                    viewModel.setTypeData(lastedLabel)
                }
                // The loop runs until lifecycleScope is cancelled. The first pass runs
                // immediately, so the saved label is published twice at start.
                delay(60 * 1000)
            }
        }
    }

    /**
     * Observers are attached last, so the values they deliver land on views that are already
     * styled and wired.
     */
    override fun init() {
        addView(binding.getRoot())
        bindViews()
        observeViewModel()
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun onDestroy() {

    }
}
