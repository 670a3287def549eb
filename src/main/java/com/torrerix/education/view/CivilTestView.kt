/*
 * Renders a card with three question sets (civil, politics, number), each showing correct,
 * unanswered and incorrect counts, and opens CivilActivity when any of its three areas is tapped.
 * The host hands configuration JSON to setDataJson, which replaces data; initView then binds
 * clicks, fills the counters and applies backgrounds and card images from that data, so
 * setDataJson must run first or defaults are used. Counters are recomputed from the view model's
 * stored lists at start and again whenever TravelRepository.refreshing emits.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CivilActivity
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationViewCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import unnamed.StringDecoder
import unnamed.TravelRepository

class CivilTestView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated with no parent, so the init block below must add its root or nothing is shown.
     */
    val binding = EducationViewCivilBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts as a default CivilTestData; initView and every click read whatever object is held
     * here at that moment.
     */
    var data = CivilTestData()
    private val viewModel = CivilTestViewmodel()

    init {
        addView(binding.root)
    }

    override fun initView() {
        bindListeners()
        updateCounts()
        loadBackgroundAndCards()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data; malformed JSON makes Gson throw instead of being
        // ignored.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, CivilTestData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) { }

    override fun setViewJson(viewJson: String) { }

    override fun onPageResume() { }

    override fun onPagePause() { }

    override fun onRelease() { } // 无额外释放逻辑

    // 绑定点击事件和观察者
    private fun bindListeners() {
        binding.civilLayout.setOnClickListener {
            // Serialized at click time, so the activity receives the latest data even if
            // setDataJson ran after initView.
            val text = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                putExtra(StringDecoder.decode(""), text)
            }
            context.startActivity(intent)
        }
        binding.rightLayout.setOnClickListener {
            val text = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                putExtra(StringDecoder.decode(""), text)
            }
            context.startActivity(intent)
        }
        binding.rightLayoutBo.setOnClickListener {
            val text = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                putExtra(StringDecoder.decode(""), text)
            }
            context.startActivity(intent)
        }
        // The emitted value is ignored; each emission simply reloads all three lists and rewrites
        // all nine counters.
        TravelRepository.refreshing.observe(this) {
            updateCounts()
        }
    }

    // 更新文案数量
    private fun updateCounts() {
        val civilData = viewModel.loadCivilList(context)
        val politicsData = viewModel.loadPoliticsList(context)
        val mathData = viewModel.loadNumberList(context)

        // 重置文本
        binding.correctTv.text = StringDecoder.decode("")
        binding.unFinishTv.text = StringDecoder.decode("")
        binding.incorrectTv.text = StringDecoder.decode("")
        binding.correctTvPolitics.text = StringDecoder.decode("")
        binding.unFinishTvPolitics.text = StringDecoder.decode("")
        binding.incorrectTvPolitics.text = StringDecoder.decode("")
        binding.correctTvNumber.text = StringDecoder.decode("")
        binding.unFinishTvNumber.text = StringDecoder.decode("")
        binding.incorrectTvNumber.text = StringDecoder.decode("")

        // The reset above matters here: an empty list skips its block, so its three fields keep
        // the reset text rather than stale counts from an earlier refresh.
        if (civilData.isNotEmpty()) {
            // selectPosition -1 marks an unanswered item. Example: selectPositions [-1, 2, 0, 1]
            // with isCorrect [false, true, false, null] give correct 1, unfinished 1, incorrect 1;
            // the null answered item fits no bucket, so the three counts can sum to less than the
            // list size.
            binding.correctTv.text = civilData.count { it.isCorrect == true && it.selectPosition != -1 }.toString()
            binding.unFinishTv.text = civilData.count { it.selectPosition == -1 }.toString()
            binding.incorrectTv.text = civilData.count { it.isCorrect == false && it.selectPosition != -1 }.toString()
        }
        if (politicsData.isNotEmpty()) {
            binding.correctTvPolitics.text = politicsData.count { it.isCorrect == true && it.selectPosition != -1 }.toString()
            binding.unFinishTvPolitics.text = politicsData.count { it.selectPosition == -1 }.toString()
            binding.incorrectTvPolitics.text = politicsData.count { it.isCorrect == false && it.selectPosition != -1 }.toString()
        }
        if (mathData.isNotEmpty()) {
            binding.correctTvNumber.text = mathData.count { it.isCorrect == true && it.selectPosition != -1 }.toString()
            binding.unFinishTvNumber.text = mathData.count { it.selectPosition == -1 }.toString()
            binding.incorrectTvNumber.text = mathData.count { it.isCorrect == false && it.selectPosition != -1 }.toString()
        }
    }

    // 加载背景图与卡片图像
    private fun loadBackgroundAndCards() {
        // An image URL wins over colors; the gradient is used only when both colors are non-blank,
        // and Color.parseColor throws on a string it cannot parse.
        if (!data.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(data.bgImgUrl, binding.civilLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayoutBo)
        } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
            // One drawable instance is shared as the background of all three areas.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
            binding.civilLayout.background = gd
            binding.rightLayout.background = gd
            binding.rightLayoutBo.background = gd
        }

        if (!data.card1Url.isNullOrBlank()) {
            // Each card loads independently with the application context; a blank URL leaves that
            // ImageView's current image unchanged.
            Glide.with(context.applicationContext).load(data.card1Url).into(binding.cardIv)
        }
        if (!data.card2Url.isNullOrBlank()) {
            Glide.with(context.applicationContext).load(data.card2Url).into(binding.cardIvPolitics)
        }
        if (!data.card3Url.isNullOrBlank()) {
            Glide.with(context.applicationContext).load(data.card3Url).into(binding.cardIvNumber)
        }
    }
}
