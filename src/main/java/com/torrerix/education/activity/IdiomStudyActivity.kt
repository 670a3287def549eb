/*
 * Shows an idiom study-plan screen styled from an IdiomStudyData passed in the launching Intent,
 * and lets the user pick a study mode and a daily count. initData first applies the icon, text
 * colors, title text and either a background image or a two-color gradient, then wires buttons
 * that write to the shared StudyState object. The two mode buttons post 0 or 1 to dataLive and
 * swap highlights, and the second is clicked in code so mode 1 starts selected. Tapping the target
 * text opens showNumberInputDialog, and its validated number rewrites position, toastLive, the
 * daily-count label and the end date.
 */
package com.torrerix.education.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudySecondBinding

import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.StudyState

class IdiomStudyActivity : BaseActivity<EducationIdiomStudySecondBinding>() {
    /**
     * A bare type name used as a value, so every screen reading StudyState shares this one object
     * and its live data.
     */
    val viewModel = StudyState

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
           // 接收 Intent 数据
        (intent.getSerializableExtra(StringDecoder.decode("")) as? IdiomStudyData)?.let { data ->
            // 使用数据初始化 UI
            data.imageIcon?.let {
                 Glide.with(this).load(it).into(binding.imageView22)
            }
                 val textColor = data.textColor?:StringDecoder.decode("")
               // Color.parseColor throws on a string it cannot parse, so textColor must be a valid
               // color string such as #RRGGBB.
               binding.studyButton.setBackgroundColor(Color.parseColor(textColor))
               binding.targetText.setTextColor(Color.parseColor(textColor))
               binding.changeButton.setTextColor(Color.parseColor(textColor))
                 val idiom = data.textString?:StringDecoder.decode("")
                    binding.themeText.text = idiom
            // 设置背景颜色
            val bgImgUrl = data.bgImgUrl
            // The image wins only when the URL is non-null and not empty by StringUtils3;
            // otherwise the root gets a top-to-bottom gradient from bgColorStart to bgColorEnd.
            if (bgImgUrl!=null&&!StringUtils3.isEmpty(bgImgUrl)){
                GlideUtils.loadBackground(
                    data.bgImgUrl!!,
                    binding.root )
            }else {
                val startColor = Color.parseColor(data.bgColorStart ?: StringDecoder.decode(""))
                val endColor = Color.parseColor(data.bgColorEnd ?: StringDecoder.decode(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }

        }

        // 设置按钮点击事件
        binding.randomButton.setOnClickListener {
            viewModel.dataLive.postValue(0)  // 直接更新数据
            it.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.hintText48.setBackgroundColor(Color.WHITE)
        }

        binding.hintText48.setOnClickListener {
            viewModel.dataLive.postValue(1)  // 直接更新数据
            it.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.randomButton.setBackgroundColor(Color.WHITE)
        }
        // Runs the listener above, so mode 1 is posted and highlighted before the user touches
        // anything.
        binding.hintText48.performClick()

        binding.changeButton.visibility = View.GONE
        // Reads as remaining over total: selectedIndex 20 with 5 idioms in the list shows "15/20";
        // idiomListLive must already hold a list.
        binding.sizeText.text = "${viewModel.selectedIndex - viewModel.idiomListLive.value!!.size}/${viewModel.selectedIndex}"
        binding.progressBar.progress = viewModel.resultLive.value ?: 0
        // 初始化学习计划信息
        val everydayNum = if (viewModel.position == 0) 1 else viewModel.position
        binding.targetText.text = "${viewModel.toastLive.value.toString()}"
        binding.everydayText.text = "${StringDecoder.decode("")}${everydayNum}${StringDecoder.decode("")}"
        // Days left use integer division: 30 idioms at 4 per day gives 7 days, not 7.5.
        binding.endTimeText.text = "${StringDecoder.decode("")}${DateUtils2.getDateAfterDays(viewModel.selectedIndex / everydayNum)}"
       //自定义数量
        binding.targetText.setOnClickListener{
        // The callback only ever receives 1 through selectedIndex, so the division on the end-date
        // line below cannot be by zero.
        showNumberInputDialog(this){ newValue ->
            viewModel.position = newValue
            binding.everydayText.text = "${StringDecoder.decode("")}${newValue}${StringDecoder.decode("")}"
            binding.endTimeText.text = "${StringDecoder.decode("")}${DateUtils2.getDateAfterDays(viewModel.selectedIndex/newValue)}"
            binding.targetText.text = newValue.toString()
            // The value is set right away on the main thread, and then the same value is posted
            // again.
            viewModel.toastLive.value = newValue
            viewModel.toastLive.postValue(newValue)
        }
        }

        // Both this button and the back button leave the screen through onBackPressed.
        binding.studyButton.setOnClickListener {
            onBackPressed()
        }

        binding.backButton.setOnClickListener{
            onBackPressed()
        }
    }

    fun showNumberInputDialog(
        context: Context,
        onInputReceived: (Int) -> Unit,
        ) {
        val editText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Number-only input with at most three digits caps entries at 999, and no minus sign
            // can be typed.
            filters = arrayOf(InputFilter.LengthFilter(3))
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle(StringDecoder.decode(""))
            .setMessage(StringDecoder.decode(""))
            .setView(editText)
            .setPositiveButton(StringDecoder.decode(""), null) // 先设为 null 禁止自动关闭
            .setNegativeButton(StringDecoder.decode("")){
                dialog,_->
                dialog?.cancel()
            }
            .create()

        // The positive button gets its listener only after show, because the dialog must exist
        // before getButton returns it; invalid input then shows an error and leaves the dialog
        // open.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                val inputText = editText.text.toString().trim()

                when {
                    inputText.isEmpty() -> {
                        editText.error = StringDecoder.decode("")
                    }
                    else -> {
                        val number = inputText.toIntOrNull()
                        // Accepts only 1 through selectedIndex: with selectedIndex 50, an entry of
                        // 60 or 0 shows the error.
                        if (number != null && number > 0 && number <= viewModel.selectedIndex) {
                            onInputReceived(number)
                            dialog.dismiss()
                        } else {
                            editText.error = StringDecoder.decode("")
                        }
                    }
                }
            }

        }

        dialog.show()
    }

    /**
     * Builds the view binding from this activity's inflater, and initData reads every view through
     * it.
     */
    override fun inflateBinding() = EducationIdiomStudySecondBinding.inflate(LayoutInflater.from(this))
}
