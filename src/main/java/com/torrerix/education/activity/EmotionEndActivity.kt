/*
 * Shows a mood test result from an integer score and a choice index in the intent. The score picks
 * one of three tiers at the thresholds 50 and 35. Each tier loads its own image and saves a code
 * of 2, 1 or 0 through EmotionTestViewModel. Within the tier, the choice index from 0 to 4 picks
 * the tip text. Finally the theme color from BaseJsonViewData tints the divider line and the
 * result text.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityEmotionEndBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel
import unnamed.StringDecoder

/**
 * 心情测试结果页
 */
class EmotionEndActivity : BaseActivity<EducationActivityEmotionEndBinding>() {

    private val labels = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun initData() {
        // The non-null cast throws if the extra is absent or not a BaseJsonViewData.
        val viewData: BaseJsonViewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData

        // Both extras default to 0 when absent, so a missing score falls into the lowest tier and
        // a missing choice picks the first tip of that tier.
        val result = intent.getIntExtra(StringDecoder.decode(""), 0)
        val choose = intent.getIntExtra(StringDecoder.decode(""), 0)
        // Tiers are checked from the top down. A score of 50 or more is the top tier, 35 to 49 is
        // the middle, and anything lower is the bottom. For example, 49 lands in the middle tier
        // and 34 in the bottom.
        if (result >= 50) {
            Glide.with(this)
                .load(StringDecoder.decode(""))
                .into(binding.img)
            // The top tier stores code 2, using a new view model instance each time.
            EmotionTestViewModel().saveEmotionCode(this, 2)

            // A choice outside 0 to 4 matches no branch, so the tip keeps whatever text the layout
            // gave it.
            when (choose) {
                0 -> binding.tip.text =
                    StringDecoder.decode("")
                1 -> binding.tip.text =
                    StringDecoder.decode("")
                2 -> binding.tip.text =
                    StringDecoder.decode("")
                3 -> binding.tip.text =
                    StringDecoder.decode("")
                4 -> binding.tip.text =
                    StringDecoder.decode("")
            }

        } else if (result >= 35) {
            // Middle tier, for scores 35 through 49, which stores code 1.
            Glide.with(this)
                .load(StringDecoder.decode(""))
                .into(binding.img)

            EmotionTestViewModel().saveEmotionCode(this, 1)
            when (choose) {
                0 -> binding.tip.text =
                    StringDecoder.decode("")
                1 -> binding.tip.text =
                    StringDecoder.decode("")
                2 -> binding.tip.text =
                    StringDecoder.decode("")
                3 -> binding.tip.text =
                    StringDecoder.decode("")
                4 -> binding.tip.text =
                    StringDecoder.decode("")
            }
        } else {
            // Bottom tier for every score below 35, negatives included, which stores code 0.
            Glide.with(this)
                .load(StringDecoder.decode(""))
                .into(binding.img)
            EmotionTestViewModel().saveEmotionCode(this, 0)
            when (choose) {
                0 -> binding.tip.text =
                    StringDecoder.decode("")
                1 -> binding.tip.text =
                    StringDecoder.decode("")
                2 -> binding.tip.text =
                    StringDecoder.decode("")
                3 -> binding.tip.text =
                    StringDecoder.decode("")
                4 -> binding.tip.text =
                    StringDecoder.decode("")
            }
        }


        binding.back.setOnClickListener {
            finish()
        }

        // The theme color is applied after the tier content. parseColor throws on an invalid
        // string, and in that case the divider and result text are never tinted.
        val color = Color.parseColor(viewData.themeColor)
        binding.line1.setBackgroundColor(color)
        binding.result.setTextColor(color)
    }

    override fun getViewBinding(): EducationActivityEmotionEndBinding =
        EducationActivityEmotionEndBinding.inflate(layoutInflater)

}
