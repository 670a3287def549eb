/*
 * Shows a closing screen once every English lesson is finished, styled from a
 * StepByEnglishViewData passed in the launching Intent. The initData override runs bindViewData,
 * which stores the extra in viewData and paints the root with either a remote image or a gradient.
 * Both back controls only close the screen, and a fixed illustration is loaded into the people
 * view in every case.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityEnglishFinishAllBinding
import unnamed.StringDecoder
import unnamed.StringUtils3

/**
 * 英语学完了全部课程时返回的页面
 */
class EnglishFinishAllActivity : BaseActivity<EducationActivityEnglishFinishAllBinding>() {

    private var viewData: StepByEnglishViewData? = null

    private fun bindViewData() {
        // The as? cast yields null for a missing or differently typed extra; then the styling
        // block is skipped, but the listeners and illustration below still bind.
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? StepByEnglishViewData
        this.viewData = viewData
        viewData?.let {
            // 设置背景图
            val bgImgUrl = it.bgImgUrl
            // Null is tested first so StringUtils3.isBlank only sees a String; the gradient path
            // is taken when the URL is null or reported blank, and the Glide path otherwise.
            if (bgImgUrl == null || StringUtils3.isBlank(bgImgUrl)) {
                // A missing color string falls back to a decoded default before parsing, and the
                // same holds for the end color and the button's theme color.
                val startColor = Color.parseColor(it.bgColorStart ?: StringDecoder.decode(""))
                val endColor = Color.parseColor(it.bgColorEnd ?: StringDecoder.decode(""))

                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = drawable
            } else {
                GlideUtils.loadImage(
                    bgImgUrl,
                    binding.root
                )
            }
            // 按钮颜色
            binding.btnBack.setBackgroundColor(
                Color.parseColor(
                    it.themeColor ?: StringDecoder.decode("")
                )
            )
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        GlideUtils.loadImage(
            StringDecoder.decode(""),
            binding.people
        )
    }

    override fun initData() {
        bindViewData()

    }

    override fun createBinding(): EducationActivityEnglishFinishAllBinding {
        return EducationActivityEnglishFinishAllBinding.inflate(layoutInflater)
    }
}
