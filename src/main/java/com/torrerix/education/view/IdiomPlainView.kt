/*
 * Shows one four-character idiom card with pinyin over each character, a definition and an
 * example, chosen from a JSON list. setDataListJson parses the list, or a built-in default when
 * the list is empty, then either reuses the index saved in MMKV for today or draws a random one
 * and saves it with today's dotted date, so the card stays the same across reloads within a day.
 * The refresh button draws and saves a new index, then rebinds the card.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PhraseData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding
import com.tencent.mmkv.MMKV

import kotlin.random.Random

import unnamed.DateUtils
import unnamed.StringDecoder

class IdiomPlainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; init attaches it to this frame at wrap-content size.
     */
    private val binding =
        EducationIdiomCardLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        addView(
            binding.root,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Parsed entries are appended on each setDataListJson call and are not cleared here.
     */
    private val phrases = mutableListOf<PhraseData>()

    /**
     * Set by pickRandomIndex or restored from storage, and wrapped by modulo before use.
     */
    var item: Int = 0

    /**
     * Needs at least four elements in phrase and four comma-separated pinyin parts; fewer makes
     * the index access throw.
     */
    private fun setTextItems(item: PhraseData) {
        val pinyin = splitPinyin(item.pinyin)
        val text1 = item.phrase[0]
        val text2 = item.phrase[1]
        val text3 = item.phrase[2]
        val text4 = item.phrase[3]

        val text11 = pinyin[0]
        val text22 = pinyin[1]
        val text33 = pinyin[2]
        val text44 = pinyin[3]

        val shiyi = item.definition
        val shili = item.example

        binding.text1.text = text1.toString()
        binding.text2.text = text2.toString()
        binding.text3.text = text3.toString()
        binding.text4.text = text4.toString()

        binding.text11.text = text11
        binding.text22.text = text22
        binding.text33.text = text33
        binding.text44.text = text44

        binding.shiyi.text = shiyi
        binding.shili.text = shili
    }

    /**
     * For example, "yi,xin,yi,yi" gives four parts; spaces are not trimmed.
     */
    fun splitPinyin(string: String): List<String> =
        string.split(',').toMutableList()

    /**
     * Falls back to 0 when no value is stored.
     */
    val lastRandom: Int
        get() = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(""), 0)

    val lastDay: String
        get() = MMKV.defaultMMKV().decodeString(StringDecoder.decode(""), "")

    /**
     * Saves the index and the date together, so the next load on the same day restores this index.
     */
    fun savePlainState() {
        MMKV.defaultMMKV().apply {
            encode(StringDecoder.decode(""), item)
            encode(StringDecoder.decode(""), DateUtils.getTodayDotted())
        }

    }

    /**
     * Applies to the inner background view, not to the outer frame.
     */
    override fun setBackground(background: Drawable?) {
        binding.background.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.background.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.background.setBackgroundResource(resid)
    }

    override fun setDataListJson(dataListJson: String) {
        //默认数据
        val DEF_LIST = StringDecoder.decode("")

        //解析并填充 list
        val list: MutableList<PhraseData> =
            Gson().fromJson(dataListJson, object : TypeToken<MutableList<PhraseData>>() {}.type)

        if (list.isEmpty()) { //检测为空，加载默认值
            list.addAll(
                Gson().fromJson<MutableList<PhraseData>>(
                    DEF_LIST,
                    object : TypeToken<MutableList<PhraseData>>() {}.type
                )
            )
        }

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + list)

        if (list.isNotEmpty())
            phrases.addAll(list)

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + phrases)

        // On a new day a random index is drawn and persisted; on the same day the saved index is
        // reused.
        if (lastDay != DateUtils.getTodayDotted()) {
            pickRandomIndex()
            savePlainState()
        } else {
            item = lastRandom
        }
        // The modulo keeps a stored index in range; for example, a stored 7 with five entries
        // gives index 2.
        setTextItems(phrases[item % list.size])

        // Refresh does not check the day, so it replaces today's saved index.
        binding.refresh.setOnClickListener {
            pickRandomIndex()
            setTextItems(phrases[item % list.size])
        }
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun initData() {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun release() {
    }

    fun pickRandomIndex() {
        // Gives 0 until size-1, and throws if phrases is empty.
        item = Random.nextInt(0, phrases.size)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + item)
        savePlainState()
    }

}
