/*
 * Keeps a daily sign-in counter for this card. The count and the start-of-day time of the last
 * sign-in are stored in MMKV and read fresh on each access. A tap on the sign button is refused if
 * the stored day matches today. Otherwise it stores the new record, redraws the text and shows
 * AccruedSignDialog. Colours come from themeColor, which setDataJson may replace before initView
 * runs.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewAccruedSignBinding
import com.torrerix.education.dialog.AccruedSignDialog
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.ThrottledToast

class AccruedSignView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    val binding = EducationViewAccruedSignBinding.inflate(LayoutInflater.from(context))

    /**
     * Shared prefix for both MMKV keys; each key adds its own decoded suffix.
     */
    private val signKey = StringDecoder.decode("")

    /**
     * Defaults to 0 before the first sign-in. It is re-read on every access, so it reflects
     * saveSignRecord at once.
     */
    private val signDay: Int
        get() = MmkvCache
            .getInstance3(context)
            .getInt("$signKey${StringDecoder.decode("")}", 0)

    /**
     * Holds the day-start timestamp of the last sign-in, or 0 if there has been none.
     */
    private val signTime: Long
        get() = MmkvCache
            .getInstance3(context)
            .getLong("$signKey${StringDecoder.decode("")}", 0)

    /**
     * Kept as the default when setDataJson gets an empty string, so themeColor then comes from
     * this default object.
     */
    private var viewData = BaseJsonViewData()

    constructor(context: Context) : this(context, null)

    init {
        addView(binding.root)
    }

    private fun renderSignText() {
        // Builds decoded prefix, then the count in the theme colour, then decoded suffix. For
        // example, a count of 3 shows 3 coloured between the two fixed texts.
        val signText = SpannableStringBuilder()
        signText.append(StringDecoder.decode(""))
        val span = SpannableStringBuilder(signDay.toString())
        span.setSpan(
            ForegroundColorSpan(Color.parseColor(viewData.themeColor)),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        signText.append(span)
        signText.append(StringDecoder.decode(""))

        binding.text.text = signText
    }

    /**
     * Compares day starts, not raw times, so a sign-in at 09:00 and a tap at 21:00 on the same day
     * match.
     */
    private fun isSignedToday(): Boolean {
        val todadyTime = CalendarUtil.getDayStart(System.currentTimeMillis())
        return signTime == todadyTime
    }

    private fun saveSignRecord() {
        // Adds one on each new day signed, whether or not days were skipped in between.
        MmkvCache.getInstance3(context)
            .putInt("$signKey${StringDecoder.decode("")}", signDay + 1)
        MmkvCache.getInstance3(context)
            .putLong(
                "$signKey${StringDecoder.decode("")}",
                CalendarUtil.getDayStart(System.currentTimeMillis())
            )
    }

    override fun initView() {
        binding.sign.setOnClickListener {
            if (isSignedToday()) {
                ThrottledToast.showOnce(context, StringDecoder.decode(""), 1000)
                return@setOnClickListener
            }
            //之后存储
            saveSignRecord()
            //再重新渲染文案
            renderSignText()
            //再弹弹窗
            val dialog = AccruedSignDialog(context)
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
        renderSignText()

        // Uses themeColor as it stands when initView runs, so setDataJson has to come first to
        // apply the configured colour.
        binding.sign.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    override fun onViewDestroy() {
    }

    override fun onViewPause() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onViewResume() {
    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils3.isEmpty(dataJson)) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }
}
