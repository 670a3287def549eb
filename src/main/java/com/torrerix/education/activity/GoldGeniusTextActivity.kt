/*
 * Shows one character entry at a time from a list loaded through GoldGeniusTextViewModel, with its
 * words, idioms and story, themed from the intent's BaseJsonViewData. initView picks the starting
 * index, the next button moves through the list, and showCurrentItem marks each displayed entry
 * learned. Once all entries are learned, the first next press shows GoldGeniusDialog once, tracked
 * by a flag in MmkvCache, and later presses wrap to index 0. onPause saves the index and the whole
 * list.
 */
package com.torrerix.education.activity

import android.graphics.Color

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusTextBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.component.util.GlideUtils

import unnamed.MmkvCache
import unnamed.StringDecoder

class GoldGeniusTextActivity : BaseActivity<EducationActivityGoldGeniusTextBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private var currentIndex = 0
    /**
     * This is read from the intent in initView. A value of 1 resumes at the first unlearned entry,
     * and any other value takes the starting index from the intent.
     */
    private var mode = 1
    private var items: List<GoldGeniusTextData> = mutableListOf()

    override fun initView() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        binding.backButton.setOnClickListener {
            finish()
        }

        applyTheme()

        Glide.with(this).load(StringDecoder.decode("")).into(binding.backButton)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.firstImageView)

        mode = intent.getIntExtra(StringDecoder.decode(""), 1)
        val viewModel = GoldGeniusTextViewModel()
        items = viewModel.getGoldGeniusTexts(this)

        // For items [learned, learned, unlearned], the loop below sets currentIndex to 2.
        if (mode == 1) {
            // Find first unlearned item
            currentIndex = -1
            for (i in items.indices) {
                if (!items[i].isLearned) {
                    currentIndex = i
                    break
                }
            }
            // If all are learned, start from 0
            if (currentIndex == -1) {
                currentIndex = 0
            }
        } else {
            // Use provided index or default to 0
            currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        }

        // This runs before the click listeners are set, so the starting entry is marked learned as
        // soon as the screen opens.
        showCurrentItem()

        val bgImgUrl = viewData.bgImgUrl
        GlideUtils.bg(bgImgUrl, binding.root)
        binding.finishButton.setOnClickListener {
            finish()
        }

        binding.nextButton.setOnClickListener {
            // The index is raised before progress is checked, and the entry just left was already
            // marked learned by showCurrentItem.
            currentIndex++
            val hasShownCompletionDialog = MmkvCache.getInstance(this).getBoolean(StringDecoder.decode(""), false)
            val allLearned = items.all { it.isLearned }
            if (allLearned) {
                if (!hasShownCompletionDialog) {
                    MmkvCache.getInstance(this).putBoolean(StringDecoder.decode(""), true)
                    val dialog = GoldGeniusDialog(this, 1, viewData, object : GoldGeniusDialog.OnActionListener {
                        override fun finish() {
                            this@GoldGeniusTextActivity.finish()
                        }

                        override fun next() {
                            // No-op
                        }
                    })
                    dialog.show()
                } else {
                if (currentIndex >= items.size) {
                    currentIndex = 0
                }
                    showCurrentItem()
                }
            } else {
                // With 5 entries and index 4, the press gives 5, so the index jumps to the first
                // unlearned entry. One exists here because allLearned was false.
                if (currentIndex == items.size) {
                    currentIndex = items.indexOfFirst { !it.isLearned }
                }
                showCurrentItem()
            }

        }

    }

    private fun applyTheme() {
        Glide.with(this).load(StringDecoder.decode("")).into(binding.backButton)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.firstImageView)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.wordsText.setTextColor(themeColor)
        binding.nextButton.setBackgroundColor(themeColor)
    }

    private fun showCurrentItem() {
        // Viewing an entry counts as learning it. The flag lives only in memory until onPause
        // saves the list.
        items[currentIndex].isLearned = true
        binding.ziText.text = items[currentIndex].name
        // Each entry needs at least two words and two idioms, or this indexing throws.
        val firstWord= "${items[currentIndex].words[0]} ${items[currentIndex].words[1]}"
        val secondWord= "${items[currentIndex].idioms[0]} ${items[currentIndex].idioms[1]}"
        binding.wordsText.text = "$firstWord\n$secondWord"

        binding.storyText.text = items[currentIndex].story
    }

    override fun createBinding(): EducationActivityGoldGeniusTextBinding {
        return EducationActivityGoldGeniusTextBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        MmkvCache.getInstance(this).putInt(StringDecoder.decode(""), currentIndex)
        // The list is serialized with Gson and passed to the view model, so the learned flags set
        // in showCurrentItem are included in what is saved.
        GoldGeniusTextViewModel().saveGoldGeniusTexts(this, Gson().toJson(items))
     }
}
