package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemAnalysisBinding
import unnamed.StringDecoder

/** Shows a poem with its analysis; opened from PoemDetailActivity with the poem and the background URL. */
class PoemAnalysisActivity : BaseActivity<EducationActivityPoemAnalysisBinding>() {

    override fun inflateBinding(): EducationActivityPoemAnalysisBinding {
        return EducationActivityPoemAnalysisBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val poem = intent.getSerializableExtra(StringDecoder.decode("")) as? PoemsDataItem
        val bgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        binding.run {
            if (bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(bgImgUrl, root)
            }
            poem?.let {
                poemTitle.text = it.title
                poemAuthor.text = it.author
                poemContent.text = it.content
                analysisContent.text = it.analysis
            }
            backButton.setOnClickListener { finish() }
        }
    }
}
