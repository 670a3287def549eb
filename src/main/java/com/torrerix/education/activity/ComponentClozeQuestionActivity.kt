/*
 * Shows a cloze question screen styled from the step data carried by the launching intent, and
 * adds the time spent on screen to a stored study total. setUpViews binds the
 * ClozaQuestionViewModel and loads its data. It then reads the step extra and paints the
 * background from an image URL or a top-to-bottom two-colour gradient, and tints both buttons with
 * the theme colour. The check button asks the view model whether the answer is right and locks the
 * options if so. The next button advances the index and reloads the question. onResume stamps a
 * start time that onPause turns into minutes added to the cache.
 */
package com.torrerix.education.activity

import android.graphics.drawable.GradientDrawable
import androidx.core.view.children
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityClozeQuestionBinding
import com.torrerix.education.viewmodel.ClozaQuestionViewModel
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.TimeUtils2

class ComponentClozeQuestionActivity : BaseActivity<EducationActivityClozeQuestionBinding>() {
    private var stepData: StepByEnglishViewData? = null
    /**
     * Created on first use in setUpViews and kept for the activity's lifetime.
     */
    private val viewModel by lazy {
        ClozaQuestionViewModel()
    }
    /**
     * Overwritten in every onResume, so the value read in onPause always measures the latest
     * visible stretch.
     */
    private var startTime: Long = System.currentTimeMillis()
    /**
     * 设置界面数据
     */
    override fun setUpViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.loadData(this)
        // The `as?` cast leaves stepData null when the extra is missing or of another type, and
        // then the styling, first question and next-button handler below are all skipped.
        stepData = intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        // 设置背景
        stepData?.let { data ->
            // 判断是否是动态背景
            if (data.bgImgUrl != null && !StringUtils3.isEmpty(data.bgImgUrl)) {
                // 这里处理动态背景图
                GlideUtils.loadImage(data.bgImgUrl!!, binding.root)
            } else {
                // A null start or end colour falls back to the decoded default; bgColorStart ends
                // up at the top and bgColorEnd at the bottom.
                val bgImgArray = intArrayOf(android.graphics.Color.parseColor(data.bgColorStart ?: StringDecoder.decode("")),android.graphics.Color.parseColor(data.bgColorEnd ?: StringDecoder.decode("")))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, bgImgArray)
                binding.root.background =gradientDrawable
            }
            // 设置按钮背景
            binding.checkButton.setBackgroundColor(android.graphics.Color.parseColor(data.themeColor ?: StringDecoder.decode("")))
            binding.nextButton.setBackgroundColor(android.graphics.Color.parseColor(data.themeColor ?: StringDecoder.decode("")))
            viewModel.loadQuestion(this,binding.optionsContainer, data)
            binding.nextButton.setOnClickListener {
                // nextIndex must run before loadQuestion so the reload shows the following
                // question, not the current one again.
                viewModel.nextIndex()
                viewModel.loadQuestion(this,binding.optionsContainer, data)
            }

        }


        //人物图片
        GlideUtils.loadImage(StringDecoder.decode(""), binding.peopleView)
        binding.checkButton.setOnClickListener {
            // On a correct answer every child of the options container stops taking clicks so the
            // choice can no longer change; a wrong answer only shows a toast.
            val isCorrect = viewModel.checkAnswer(this)
            if (isCorrect) {
                // 禁用所有选项
                binding.optionsContainer.children.forEach { it.isClickable = false }

            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        binding.clozeBack.setOnClickListener {
            finish()
        }


    }
    override fun inflateBinding(): EducationActivityClozeQuestionBinding {
        return EducationActivityClozeQuestionBinding.inflate(layoutInflater)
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
     * Adds this visit's minutes to a running total, reading a missing key as 0. Example: saved 12
     * and a 3-minute visit store 15; the first visit stores just its own duration.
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
