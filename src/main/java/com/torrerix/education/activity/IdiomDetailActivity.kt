/*
 * Shows one idiom's detail screen. initData first fills the views from a JSON string extra parsed
 * as IdiomStoreData, then styles the screen background from a JSON string extra parsed as
 * ACommonData. Each of the first four characters of the idiom name goes into its own tile, each
 * tile gets a background image through Glide, and the explanation, example and source texts fill
 * three scrollable views. When an extra is absent or empty, that step leaves its views as the
 * layout defines them.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityIdiomDetailBinding

import unnamed.StringDecoder
import unnamed.StringUtils3

/**
 * @description    成语详情
 * @fileName IdiomDetailActivity
 */
class IdiomDetailActivity : BaseActivity<EducationActivityIdiomDetailBinding>() {
    override fun inflateBinding(): EducationActivityIdiomDetailBinding {
        return EducationActivityIdiomDetailBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The two steps each read and parse their own extra, so neither relies on the other having
     * succeeded.
     */
    override fun initData() {
        bindViews()
        applyBackground()
    }

    private fun bindViews() {
        binding.idiomBack.setOnClickListener { finish() }
        // ScrollingMovementMethod lets these text views scroll long text within their own bounds
        // instead of cutting it off.
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()
        // An absent extra falls back to an empty value, so the isEmpty check below skips parsing
        // and the views keep their layout defaults.
        val dataStr = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils3.isEmpty(dataStr)) {
            val idiomStoreData = Gson().fromJson(dataStr, IdiomStoreData::class.java)
            // Each tile takes one character of the name by index, so the name must hold at least
            // four characters; a four-character idiom fills tiles one to four in order.
            binding.idiomOne.idiomText.text = idiomStoreData.name.get(0).toString()
            binding.idiomTwo.idiomText.text = idiomStoreData.name.get(1).toString()
            binding.idiomThree.idiomText.text = idiomStoreData.name.get(2).toString()
            binding.idiomFour.idiomText.text = idiomStoreData.name.get(3).toString()
            // Loading through the application context ties these Glide requests to the
            // application's lifecycle rather than to this activity's.
            Glide.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiomOne.bgImage)
            Glide.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiomTwo.bgImage)
            Glide.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiomThree.bgImage)
            Glide.with(applicationContext).load(StringDecoder.decode("")).into(binding.idiomFour.bgImage)
            binding.idiomExplain.text = idiomStoreData.explain
            binding.idiomExample.text = idiomStoreData.example
            binding.idiomFrom.text = idiomStoreData.from
        }
    }

    private fun applyBackground() {
        val dataStr = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils3.isEmpty(dataStr)) {
            val backgroundData = Gson().fromJson(dataStr, ACommonData::class.java)
            // An image URL takes priority; the gradient is used only when no non-empty URL exists
            // and both colour strings are non-empty, and otherwise the root keeps its layout
            // background.
            if (backgroundData.bgImgUrl != null && !StringUtils3.isEmpty(backgroundData.bgImgUrl)) {
                GlideUtils.display(backgroundData.bgImgUrl ?: "", binding.root)
            } else if (backgroundData.bgColorStart != null && !StringUtils3.isEmpty(backgroundData.bgColorStart)
                && backgroundData.bgColorEnd != null && !StringUtils3.isEmpty(backgroundData.bgColorEnd)
            ) {
                // Colours run left to right, so a start of "#FF0000" and an end of "#0000FF" give
                // red on the left fading to blue on the right.
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(backgroundData.bgColorStart),
                        Color.parseColor(backgroundData.bgColorEnd)
                    )
                )
                binding.root.background = drawable
            }
        }
    }
}
