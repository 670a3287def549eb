/*
 * Shows the results screen after a rhythm practice session. It reads the session's view data,
 * mode, accuracy and base value from the launching intent, picks result texts by accuracy band,
 * and adds the session's points to today's entry in the saved records. It then themes the screen
 * from the view data. Its buttons either close the screen or start a new practice with the same
 * view data and mode.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeEndBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import unnamed.StringDecoder

class RhythmPracticeEndActivity : BaseActivity<EducationActivityPhythmPracticeEndBinding>() {
    private lateinit var viewData: RhythmPracticeViewData
    private var baseValue: Long = 0
    private var accuracy: Float = 0.0f
    /**
     * Computed once when the activity is created. Using the start of the day as the map key makes
     * every session on the same day add to one entry.
     */
    private val todayMillis = CalendarUtil.getDayStart(System.currentTimeMillis())
    private var mode: Int = 0
    private val viewModel = RhythmPracticeViewModel()
    private var dailyPoints: MutableMap<Long, Long> = mutableMapOf()
    override fun inflateBinding(): EducationActivityPhythmPracticeEndBinding {
        return EducationActivityPhythmPracticeEndBinding.inflate(layoutInflater)
    }

    override fun initData() {
        //解析传递的参数
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as RhythmPracticeViewData
        // Mode defaults to 1 when the extra is missing.
        mode = intent.getIntExtra(StringDecoder.decode(""), 1)
        accuracy = intent.getFloatExtra(StringDecoder.decode(""), 0f)
        baseValue = intent.getLongExtra(StringDecoder.decode(""), 0)


        dailyPoints = viewModel.loadRhythmRecords(this)
        // Bands are checked separately. For example, 0.75 matches only the second band, and a
        // negative value falls into the last one. A value above 1.0 matches no band, so the texts
        // stay unchanged.
        if (accuracy in 0.9..1.0) {
            binding.text.text = StringDecoder.decode("")
            binding.imageText.text = StringDecoder.decode("")
        }
        if (accuracy >= 0.7 && accuracy < 0.9) {
            binding.text.text = StringDecoder.decode("")
            binding.imageText.text = StringDecoder.decode("")
        }
        if (accuracy >= 0.5 && accuracy < 0.7) {
            binding.text.text = StringDecoder.decode("")
            binding.imageText.text = StringDecoder.decode("")
        }
        if (accuracy < 0.5) {
            binding.text.text = StringDecoder.decode("")
            binding.imageText.text = StringDecoder.decode("")
        }
        // The multiplier is (mode + 1) squared, so mode 2 with baseValue 5 gives 45. Any other
        // mode scores 0, but that 0 is still written for today.
        val points = when (mode) {
            1 -> 4L * baseValue
            2 -> 9L * baseValue
            3 -> 16L * baseValue
            else -> 0L
        }
        // 根据当天时间，累加积分
        if (dailyPoints.containsKey(todayMillis)) {
            // The containsKey check above guarantees this entry exists.
            val previousPoints = dailyPoints[todayMillis]!!
            dailyPoints[todayMillis] = previousPoints + points
        } else {
            dailyPoints[todayMillis] = points
        }
        // Writes the whole map back, including earlier days.
        viewModel.saveRhythmRecords(this, dailyPoints)
        //初始化view
        applyTheme()

        //初始化监听事件
        bindClickListeners()

    }




    private fun applyTheme() {
        // 背景
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // 动态颜色设置
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.finishText.setTextColor(themeColor)
        binding.finishButton.setStrokeColor(themeColor)
        binding.againButton.setBackgroundColor(themeColor)
    }

    private fun bindClickListeners() {

        // 关闭按钮
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.finishButton.setOnClickListener {
            finish()
        }
        binding.againButton.setOnClickListener {
            // Passes the same view data and mode back so the repeated session uses the same
            // settings.
            val intent = Intent(this, RhythmPracticeActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), mode)
            }
            startActivity(intent)
            // Finishing here keeps this results screen off the back stack.
            finish()
        }
    }
}
