/*
 * Shows one idiom passed in by intent: onViewInflate reads the extras into fields, then
 * bindContent fills the layout from them. Title and subtitle go into the header text views, and a
 * background is attached from the source extra. Four character tiles each get an image loaded by
 * Glide plus one character of the name, and four labels get the pinyin syllables. Both back
 * controls close the screen and report the click to the analytics tracker.
 */
package com.torrerix.education.activity

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.databinding.EducationActivityColumIdiomDetailBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class ColumIdiomDetailActivity : BaseActivity<EducationActivityColumIdiomDetailBinding>() {

    /**
     * Null until onViewInflate reads the intent, and bindContent returns without binding anything
     * while it stays null.
     */
    private var columnIdiomItem: ColumnIdiomItem?= null
    private var source = ""
    private var bgImgUrl = StringDecoder.decode("")
    private var title = ""
    private var subtitle = ""


    /**
     * The fields must be filled before bindContent reads them, so every extra is read first and
     * the bind call comes last.
     */
    override fun onViewInflate() {
        source = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        columnIdiomItem = intent.getSerializableExtra(StringDecoder.decode("")) as ColumnIdiomItem
        bgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        title = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        subtitle = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        bindContent()
    }

    override fun inflateBinding(): EducationActivityColumIdiomDetailBinding {
        return EducationActivityColumIdiomDetailBinding.inflate(layoutInflater)
    }

    private fun bindContent() {
        val data = columnIdiomItem?: return
        with(binding) {
            tvBack.text = title
            tvTitle.text = subtitle
            GlideUtils.attachBg(source, root)
            ivBack.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tvBack.setOnClickListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            with(idiom1) {
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringDecoder.decode(""))
                    .into(image)
            }
            with(idiom2) {
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringDecoder.decode(""))
                    .into(image)
            }
            with(idiom3) {
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringDecoder.decode(""))
                    .into(image)
            }
            with(idiom4) {
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringDecoder.decode(""))
                    .into(image)
            }

            // Each tile shows one character by index, so the name needs at least four characters
            // or indexing throws here; any characters after the fourth are not shown.
            idiom1.text.text = data.name[0].toString()
            idiom2.text.text = data.name[1].toString()
            idiom3.text.text = data.name[2].toString()
            idiom4.text.text = data.name[3].toString()

            // Splitting on single spaces turns "a b c d" into four parts. Fewer than four parts
            // throws on the indexes below, and a double space yields an empty part that shifts the
            // later syllables.
            val pin = data.pinyin.split(" ")
            pinyin1.text = pin[0]
            pinyin2.text = pin[1]
            pinyin3.text = pin[2]
            pinyin4.text = pin[3]

            // The remaining item fields are copied to their text views as they are.
            tvExplain.text = data.explanation
            tvFrom.text = data.from
            tvUse.text = data.use
            tvExample.text = data.example
            tvCorrect.text = data.correctPro
            tvDiscriminate.text = data.discriminate
            tvRiddle.text = data.riddle
        }
    }


}
