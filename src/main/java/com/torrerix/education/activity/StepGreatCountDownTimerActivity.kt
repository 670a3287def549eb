/*
 * A screen for creating or editing a countdown timer entry. It reads a theme colour, a background
 * image and an optional existing entry from the launching intent, then fills in the name, remark
 * and target date. The user can pick a new date, which must fall after today. On confirm, the
 * entry is either updated at its stored position or added through the view model, and the screen
 * closes. The fields selectedDate and itemPosition carry state between intent loading, the date
 * picker and saving.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.DatePickerDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationActivityStepGreatBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import java.util.Calendar
import unnamed.StringDecoder
import unnamed.StringUtils3

class StepGreatCountDownTimerActivity : BaseActivity<EducationActivityStepGreatBinding>() {
    /**
     * Created in initView before the click listeners are bound, so saveTimer can always use it.
     */
    private lateinit var viewModel: GoldTopViewModel
    /**
     * The month is zero-based, like Calendar.MONTH. Every place that shows the date adds 1 to it.
     */
    private var selectedDate: Dateinfo? = null
    /**
     * A value of -1 means no list position was given. In that case saveTimer adds a new entry
     * instead of updating one.
     */
    private var itemPosition = -1

    private fun showDatePickerDialog() {

        DatePickerDialog(this) { dateInfo: DateInfo ->
            // 获取当前日期（使用系统日期）
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            // 验证日期是否有效（必须晚于当前系统日期）
            val isValidDate = when {
                dateInfo.year < currentYear -> false
                dateInfo.year == currentYear && dateInfo.monthOfYear < currentMonth -> false
                dateInfo.year == currentYear && dateInfo.monthOfYear == currentMonth && dateInfo.dayOfMonth <= currentDay -> false
                else -> true
            }

            // A rejected pick leaves the previous selectedDate and its text unchanged.
            if (isValidDate) {
                // 日期有效，更新UI
                selectedDate = Dateinfo(
                    dateInfo.year,
                    dateInfo.monthOfYear,
                    dateInfo.dayOfMonth
                )
                binding.dateView.text = "${selectedDate?.year}年${selectedDate?.monthOfYear?.plus(1)}月${selectedDate?.dayOfMonth}日"
            } else {
                // 日期无效，显示错误提示
                Toast.makeText(
                    this,
                    StringDecoder.decode(""),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }.show()
    }
    override fun initView() {
        viewModel = GoldTopViewModel()
        initState()
        loadIntentData()
        bindClickListeners()
    }

    override fun createBinding(): EducationActivityStepGreatBinding {
        return EducationActivityStepGreatBinding.inflate(layoutInflater)
    }

    private fun initState() {

    }


    private fun loadIntentData(){
        //获取业务数据
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerViewData
        //设置按钮颜色
        binding.yesButton.setBackgroundColor(Color.parseColor(data.themeColor))
        //设置背景图片
        GlideUtils.loadBackground(data.bgImgUrl,binding.root)

        //获取编辑位置
        val actionType = intent.getIntExtra(StringDecoder.decode(""),-1)
        // Action type 2 is the edit path, which also supplies the stored entry and its list
        // position. Any other value, including the default -1, starts a new entry.
        if (actionType == 2){
            val itemData = intent.getSerializableExtra(StringDecoder.decode("")) as GoldTopTimerData
            itemPosition = intent.getIntExtra(StringDecoder.decode(""),-1)
            binding.nameEdit.setText(itemData.name)
            binding.remarkEdit.setText(itemData.beizhu)
            // The stored end date is taken as is, without the future-date check that the picker
            // applies.
            selectedDate = itemData.endTime
            binding.dateView.text = "${selectedDate?.year}年${selectedDate?.monthOfYear?.plus(1)}月${selectedDate?.dayOfMonth}日"
        }else{
            val calendar = Calendar.getInstance()
            // Adding one day rolls over month and year boundaries; for example, the last day of a
            // month becomes the 1st of the next month. This keeps the default in line with the
            // picker's after-today rule.
            calendar.add(Calendar.DATE, 1)
            val tomorrowYear = calendar.get(Calendar.YEAR)
            val tomorrowMonth = calendar.get(Calendar.MONTH)
            val tomorrowDay = calendar.get(Calendar.DAY_OF_MONTH)
            selectedDate = Dateinfo(
                tomorrowYear,
                tomorrowMonth,
                tomorrowDay
            )
            binding.dateView.text = "${selectedDate?.year}年${selectedDate?.monthOfYear?.plus(1)}月${selectedDate?.dayOfMonth}日"
        }

    }

    private fun saveTimer(){
        val name = binding.nameEdit.text.toString().trim()
        val remark = binding.remarkEdit.text.toString().trim()

        // The name was trimmed above, so a name made only of spaces is rejected here.
        if (StringUtils3.isBlank(name)){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (selectedDate == null){
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        val timer = GoldTopTimerData(
            name,selectedDate!!,remark
        )
        // The action type is read from the intent again. An update needs both type 2 and the
        // position that loadIntentData stored.
        val atcionType = intent.getIntExtra(StringDecoder.decode(""),-1)
        if (atcionType == 2&&itemPosition!=-1){
            viewModel.updateTimer(this,timer,itemPosition)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }else{
            viewModel.addTimer(this,timer)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        // The screen closes after either the update or the add. It is not reached when validation
        // fails.
        finish()
    }

    private fun bindClickListeners(){
        binding.dateView.setOnClickListener{
            showDatePickerDialog()
        }

        binding.yesButton.setOnClickListener {
            saveTimer()
        }
        binding.backButton.setOnClickListener {
            // Leaves without saving any edits.
            finish()
        }
    }

}
