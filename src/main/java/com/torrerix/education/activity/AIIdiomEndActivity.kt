/*
 * Shows a result page whose content depends on an integer mode extra. Mode 1 shows a count with
 * subtitle and label, mode 2 only swaps the image, and mode 3 sets the title and text. The view
 * data extra is required to load the background and is passed back when the input page is
 * reopened. Back only closes this page, while next restarts AIIdiomActivity and then closes it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

/**
 * 成语 结束页
 */
class AIIdiomEndActivity : BaseActivity<EducationActivityAiIdiomEndBinding>() {

    override fun inflateBinding(): EducationActivityAiIdiomEndBinding {
        return EducationActivityAiIdiomEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        val aiIdiomViewData = intent.getSerializableExtra(StringDecoder.decode("")) as AIIdiomViewData
        GlideUtils.loadBackground(aiIdiomViewData.bgImgUrl, binding.root)

        // A missing mode defaults to -1, which matches no branch, so only the background is loaded
        // and the layout's own defaults stay.
        when (intent.getIntExtra(StringDecoder.decode(""), -1)) {
            1 -> {
                Glide.with(this@AIIdiomEndActivity)
                    .load(StringDecoder.decode(""))
                    .into(binding.img)

                // If the count extra is absent, n is -1 and the index shows "-1".
                val n = intent.getIntExtra(StringDecoder.decode(""), -1)
                binding.title.visibility = View.INVISIBLE
                binding.text.visibility = View.INVISIBLE
                binding.subtitle.visibility = View.VISIBLE
                binding.index.text = n.toString()
                binding.index.visibility = View.VISIBLE
                binding.label.visibility = View.VISIBLE
            }
            2 -> {
                Glide.with(this@AIIdiomEndActivity)
                    .load(StringDecoder.decode(""))
                    .into(binding.img)

            }
            // 出现错误成语
            3 -> {
                Glide.with(this@AIIdiomEndActivity)
                    .load(StringDecoder.decode(""))
                    .into(binding.img)
                binding.title.text = StringDecoder.decode("")
                binding.text.text = StringDecoder.decode("")
            }
        }

        binding.back.setOnClickListener {
            finish()
        }
        // Only the view data is forwarded, which is the single extra AIIdiomActivity reads.
        binding.next.setOnClickListener {
            val intent = Intent(this@AIIdiomEndActivity, AIIdiomActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), aiIdiomViewData)
            startActivity(intent)
            finish()
        }


    }
}
