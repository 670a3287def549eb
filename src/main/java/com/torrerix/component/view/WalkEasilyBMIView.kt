/*
 * Implements a BMI calculator view. loadView adds the inflated layout, installs the numeric filter
 * and change watchers on the weight and height fields, then colours them from viewData.
 * setDataJson must therefore come first. Each edit to either field runs calculateBmi, which reads
 * both fields, computes the value and category, and hands off to updateResultView.
 * updateResultView shows the number, status text, colour and image for that category.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.databinding.ComponentWalkEasilyMbiViewBinding
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.StringDecoder

/**
 * Walk Easily视图-BMI
 */
class WalkEasilyBMIView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent, so nothing is visible until loadView adds its root.
     */
    private val binding = ComponentWalkEasilyMbiViewBinding.inflate(LayoutInflater.from(context))
    private var viewData: BaseJsonViewData? = null
    // BMI值
    private var bmiText: String = ""
    // 体重
    private var weight: Double = 0.0
    // 身高
    private var height: Double = 0.0
    // BMI分类（1-过轻，2-正常，3-超重，4-肥胖）
    private var bmiCategory: Int = 0

    constructor(context: Context) : this(context, null)

    override fun loadView() {
        addView(binding.root)
        bindInputs()
        applyThemeColor()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData wholesale; its themeColor is read only once, in loadView.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun onReset() {}

    override fun onRelease() {}

    override fun onDestroy() {}

    /**
     * 绑定输入框监听，实时更新结果。
     *
     * - 拦截非法字符，仅保留数字与小数点即可。
     */
    private fun bindInputs() {
        // Sets the initial image; updateResultView replaces it once a category is shown.
        Glide.with(context).load(StringDecoder.decode("")).into(binding.img)
        // 输入过滤
        binding.weight.filters = arrayOf(numberDecimalFilter)
        // Both fields share one filter instance, which keeps no state between calls.
        binding.height.filters = arrayOf(numberDecimalFilter)

        binding.height.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // calculateBmi re-reads both fields itself, so either watcher recomputes from the
                // current pair of values.
                calculateBmi(s.toString(), binding.height)
            }
        })

        binding.weight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                calculateBmi(s.toString(), binding.weight)
            }
        })
    }

    /**
     * Builds the text as it would read after the edit. A pattern match accepts the edit by
     * returning null. On a mismatch, multi-character input such as a paste is cut down to its
     * digits and dots, and a single character is rejected with "". For example, pasting "7a5"
     * inserts "75", and typing "x" inserts nothing. The stripped paste is not checked against the
     * pattern again.
     */
    val numberDecimalFilter = InputFilter { source, start, end, dest, dstart, dend ->
        // 不匹配时仅保留数字与小数点
        val updated = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        // Deleting all text is accepted without any pattern check.
        if (updated.isEmpty()) return@InputFilter null
        val matcher: Matcher = Pattern.compile(StringDecoder.decode("")).matcher(updated)
        if (!matcher.matches()) {
            if (end - start > 1) {
                val sb = StringBuilder()
                for (i in start until end) {
                    val c = source[i]
                    if (c == '.' || c.isDigit()) sb.append(c)
                }
                sb
            } else {
                ""
            }
        } else {
            null
        }
    }

    /**
     * 将主题色应用到关键UI：
     * - viewData.themeColor：决定输入框与结果文字的主色。
     */
    private fun applyThemeColor() {
        // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise it
        // throws IllegalArgumentException.
        val primary = Color.parseColor(viewData?.themeColor)
        binding.weight.setTextColor(primary)
        binding.height.setTextColor(primary)
        binding.bmi.setTextColor(primary)
    }

    fun calculateBmi(s: String, et: EditText) {
        // Dividing by 100 turns 170 into 1.7; empty or unparsable text counts as 0.0.
        height = (binding.height.text.toString().toDoubleOrNull() ?: 0.0) / 100
        weight = binding.weight.text.toString().toDoubleOrNull() ?: 0.0
        // Worked example: 70 / (1.7 × 1.7) ≈ 24.22, which is category 2. A zero height gives
        // Infinity or NaN instead of throwing, and updateResultView's zero check keeps that value
        // off screen.
        val bmi = weight / (height * height)
        bmiText =  String.format(StringDecoder.decode(""), bmi)
        // 确定BMI分类
        bmiCategory = when {
            bmi < 18.5 -> 1 // 过轻
            bmi < 25 -> 2 // 正常
            bmi < 30 -> 3 // 超重
            else -> 4 // 肥胖
        }
        // 更新结果显示
        updateResultView()
    }

    /**
     * 更新BMI结果的显示
     */
    private fun updateResultView() {
        // 如果体重或身高为0，不显示BMI结果
        if (weight == 0.0 || height == 0.0) {
            // The previous result stays on screen when a field is cleared or set to zero.
            return
        }

        // 显示BMI数值
        binding.bmi.text = bmiText

        // 根据BMI分类设置不同的提示和颜色
        when (bmiCategory) {
            1 -> { // 过轻
                binding.state.text = StringDecoder.decode("")
                binding.state.setTextColor(Color.parseColor(StringDecoder.decode("")))
                Glide.with(context).load(StringDecoder.decode("")).into(binding.img)
            }
            2 -> { // 正常
                binding.state.text = StringDecoder.decode("")
                binding.state.setTextColor(Color.parseColor(StringDecoder.decode("")))
                Glide.with(context).load(StringDecoder.decode("")).into(binding.img)
            }
            3 -> { // 超重
                binding.state.text = StringDecoder.decode("")
                binding.state.setTextColor(Color.parseColor(StringDecoder.decode("")))
                Glide.with(context).load(StringDecoder.decode("")).into(binding.img)
            }
            4 -> { // 肥胖
                binding.state.text = StringDecoder.decode("")
                binding.state.setTextColor(Color.parseColor(StringDecoder.decode("")))
                Glide.with(context).load(StringDecoder.decode("")).into(binding.img)
            }
        }
    }
}

// The binding's views under the names this file gives them.
private val ComponentWalkEasilyMbiViewBinding.weight: com.torrerix.component.view.RoundEditText get() = walkBmiWeight
private val ComponentWalkEasilyMbiViewBinding.height: com.torrerix.component.view.RoundEditText get() = walkBmiHeight
private val ComponentWalkEasilyMbiViewBinding.bmi: com.torrerix.component.view.RoundTextView get() = walkBmiBmi
private val ComponentWalkEasilyMbiViewBinding.state: com.torrerix.component.view.RoundTextView get() = walkBmiState
private val ComponentWalkEasilyMbiViewBinding.img: android.widget.ImageView get() = walkBmiImg
