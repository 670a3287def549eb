/*
 * Closing screen of the daily idiom flow, built from DailyNewIdiomViewData in the intent. It loads
 * the background and two end images, and tints the button with the theme color. Tapping the button
 * opens DailyNewIdiomActivity with the same view data and the integer 1, then closes this screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomEndBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class DailyNewIdiomEndActivity : BaseActivity<EducationActivityDailyNewIdiomEndBinding>() {

    override fun initData() {
        // The non-null cast throws if the extra is missing or not a DailyNewIdiomViewData.
        val viewData: DailyNewIdiomViewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        Glide.with(this).load(viewData.endImgUrl1).into(binding.img)
        Glide.with(this).load(viewData.endImgUrl2).into(binding.img2)

        // Color.parseColor throws IllegalArgumentException on an unparseable string, so themeColor
        // must be a valid color such as "#RRGGBB".
        binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.btn.setOnClickListener {
            val intent = Intent(this, DailyNewIdiomActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            // A second extra carries the integer 1 under another decoded key, next to the view
            // data.
            intent.putExtra(StringDecoder.decode(""), 1)
            startActivity(intent)
            // Finishing here keeps this end screen out of the back stack behind the newly started
            // activity.
            finish()

        }
    }

    override fun getViewBinding(): EducationActivityDailyNewIdiomEndBinding =
        EducationActivityDailyNewIdiomEndBinding.inflate(layoutInflater)
}
