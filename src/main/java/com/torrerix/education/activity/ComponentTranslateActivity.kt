/*
 * Shows a translation exercise screen styled from the step data carried by the launching intent,
 * and adds time spent on screen to a stored study total. setUpViews binds the TranslateViewModel
 * and loads its questions. It reads the step extra, sets an image or gradient background, tints
 * the buttons with the theme colour and shows the first sentence. The check button sends the
 * trimmed input to the view model for checking. The next button moves to the following sentence.
 * onResume and onPause bracket each visible stretch for the duration count.
 */
package com.torrerix.education.activity

import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityTranslateBinding
import com.torrerix.education.viewmodel.TranslateViewModel
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.TimeUtils2

class ComponentTranslateActivity : BaseActivity<EducationActivityTranslateBinding>() {
    private var stepData: StepByEnglishViewData? = null
    private val viewModel by lazy {
        TranslateViewModel()
    }
    /**
     * Reset in every onResume, so onPause always measures from the latest resume.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun setUpViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Questions are loaded before the step data is read, so they exist when showSentence runs
        // below.
        viewModel.loadQuestions(this)
        // If the cast yields null, no background, button colour, sentence or next-button handler
        // is set up.
        stepData = intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        // 设置背景
        stepData?.let { data ->
            // 判断是否是动态背景
            if (data.bgImgUrl != null && !StringUtils3.isEmpty(data.bgImgUrl)) {
                // 这里处理动态背景图
                GlideUtils.loadImage(data.bgImgUrl!!, binding.root)
            } else {
                val bgImgArray = intArrayOf(android.graphics.Color.parseColor(data.bgColorStart ?: StringDecoder.decode("")),android.graphics.Color.parseColor(data.bgColorEnd ?: StringDecoder.decode("")))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, bgImgArray)
                binding.root.background =gradientDrawable
            }
            // 设置按钮背景
            binding.checkButton.setBackgroundColor(android.graphics.Color.parseColor(data.themeColor ?: StringDecoder.decode("")))
            binding.nextBtn.setBackgroundColor(android.graphics.Color.parseColor(data.themeColor ?: StringDecoder.decode("")))
            // The first sentence is shown only when step data exists, since showSentence needs it.
            viewModel.showSentence(this, data)
            binding.nextBtn.setOnClickListener {
                // 下一题
                viewModel.nextSentence()
                // The input is cleared between advancing and showing, so the previous answer never
                // sits under the new sentence.
                binding.translate.getEditText().setText("")
                viewModel.showSentence(this, data)
            }
        }

        GlideUtils.loadImage(StringDecoder.decode(""), binding.people)
        binding.checkButton.setOnClickListener {
            // 检查翻译
            viewModel.checkAnswer(this, binding.translate.getEditText().text.trim().toString())
        }
        binding.translateBack.setOnClickListener {
            finish()
        }
    }

    override fun inflateBinding(): EducationActivityTranslateBinding {
        return EducationActivityTranslateBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // 页面不可见或退出时记录时长
        saveStudyDuration()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    /**
     * Adds this visit's minutes to the cached total, treating a missing key as 0. Example: a saved
     * 20 plus a 5-minute visit stores 25.
     */
    private fun saveStudyDuration() {
        val endTime = System.currentTimeMillis()
        val duration = TimeUtils2.durationOf(startTime, endTime).minute.toInt() // 分钟数
        // 累加到缓存
        val key = StringDecoder.decode("")
        val mmkv = MmkvCache.getInstance(this)
        val saved = mmkv.getInt(key, 0)
        mmkv.putInt(key, saved + duration)
    }
}
