/*
 * Lets the user create or edit a countdown entry with a name, a remark and an end date that must
 * fall after today. initView creates the view model, then reads the launch intent to theme the
 * screen and wire the buttons. An option value of 2 fills the fields from an existing
 * GoldTopTimerData; otherwise the date defaults to tomorrow. endDate is shared by intent loading,
 * the date picker and save, and save reads the option extra again to either update the entry at
 * editPosition or add a new one.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import java.util.Calendar
import unnamed.StringDecoder
import unnamed.StringUtils

class GoldTopTimerActivity : BaseActivity<EducationActivityGoldTopTimerBinding>() {

    /**
     * Holds the chosen end date with a 0-based month, as Calendar reports it; each date label adds
     * 1 for display, so month 0 shows as 1月.
     */
    private var endDate: Dateinfo? = null
    /**
     * Index of the entry being edited; it stays -1 outside edit mode, and save updates only when
     * it is not -1.
     */
    private var editPosition: Int = -1
    private lateinit var viewModel: GoldTopViewModel

    override fun initView() {
        viewModel = GoldTopViewModel()
        initPlaceholder()
        // 加载传入数据
        loadIntentData()
        // 设置点击事件
        bindClickListeners()
    }

    private fun initPlaceholder() {


    }

    private fun loadIntentData() {
        val view = getBinding().root
        // The extra must be present and hold a GoldTopTimerViewData, or this non-null cast throws.
        val viewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerViewData
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts.
        getBinding().yes.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadImage(viewData.bgImgUrl, view)
        val optionForEdit = intent.getIntExtra(StringDecoder.decode(""), -1)

        if (optionForEdit == 2) {
            val timerData =
                intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerData

        // 编辑模式：填充已有数据
        editPosition = intent.getIntExtra(StringDecoder.decode(""), -1)
        getBinding().nameEdit.setText(timerData.name)
            getBinding().remark.setText(timerData.beizhu)
            endDate = timerData.endTime
            getBinding().dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        } else {
            // 默认日期：明天
            val now = Calendar.getInstance()
            // Adding one day rolls over month and year, so on the last day of December the default
            // becomes January 1 of the next year.
            now.add(Calendar.DATE, 1)
            endDate = Dateinfo(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE))
            getBinding().dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }
    }

    private fun bindClickListeners() {
        // 日期选择按钮
        getBinding().dateEdit.setOnClickListener {
            showDatePickerDialog()
        }
        // 确定按钮
        getBinding().yes.setOnClickListener {
            save()
        }
        getBinding().back.setOnClickListener{
            finish()
        }
    }

    /**
     * 弹出日期选择器：只能选择今天之后（不含今天）的日期
     */
    private fun showDatePickerDialog() {
        DatePickerDialog(this) { date ->
            // 校验日期：不能选择今天和今天之前的时间，只能选择明天及以后的时间
            val now = Calendar.getInstance()
            val currentYear = now.get(Calendar.YEAR)
            val currentMonth = now.get(Calendar.MONTH) // 0-based
            val currentDay = now.get(Calendar.DATE)

            // Compares year, then month, then day, and the first difference decides; an equal date
            // falls to else, so today is rejected. With today at month 5, day 10, picking month 5,
            // day 11 gives true and day 10 gives false.
            val isAfterToday = when {
                date.year > currentYear -> true
                date.year < currentYear -> false
                date.monthOfYear > currentMonth -> true
                date.monthOfYear < currentMonth -> false
                date.dayOfMonth > currentDay -> true
                else -> false
            }

            if (!isAfterToday) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                // Leaves only the picker callback, so the previous endDate and label stay in
                // place.
                return@DatePickerDialog
            }

            endDate = Dateinfo(date.year, date.monthOfYear, date.dayOfMonth)
            getBinding().dateEdit.text = "${endDate?.year}年${endDate?.monthOfYear?.plus(1)}月${endDate?.dayOfMonth}日"
        }.show()
    }

    private fun save() {
        val name = getBinding().nameEdit.text.toString().trim()
        val remark = getBinding().remark.text.toString().trim()

        if (StringUtils.isBlank(name)) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (endDate == null) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        val newData =
            GoldTopTimerData(name = name, endTime = endDate!!, beizhu = remark)
        // The mode is read from the intent again rather than stored, so it matches what
        // loadIntentData saw.
        val optionForEdit = intent.getIntExtra(StringDecoder.decode(""), -1)

        if (optionForEdit == 2 && editPosition != -1) {
            // 编辑模式：更新数据
            viewModel.updateTimer(
                this, newData, editPosition)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            // 添加模式：新增倒计时
            viewModel.addTimer(this, newData)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        // Closes the screen after either path.
        finish()
    }

    override fun createBinding(): EducationActivityGoldTopTimerBinding {
        return EducationActivityGoldTopTimerBinding.inflate(layoutInflater)
    }


}
