/*
 * A home-screen style card for idiom study that hosts an inflated layout and is fed its style and
 * its idiom list as JSON. Study counters and the remaining idiom list live in shared StudyState
 * LiveData, which this view loads from MMKV and writes back to MMKV. setDataListJson parses and
 * filters the list, loads saved state, seeds the list on the first run, then wires click handlers
 * and observers that redraw counts and progress. onPause persists the state, and onBindView
 * applies colours, icon and gradient taken from the parsed style data.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.DailySaysData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.IdiomStudyActivity
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomStudyLayoutBinding
import com.tencent.mmkv.MMKV
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.StudyState

class IdiomStudyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Style data parsed by setDataJson; it stays null until then, so bindViews returns early and
     * both activities receive a null extra.
     */
    private var studyData: IdiomStudyData? = null
    private val binding: EducationIdiomStudyLayoutBinding =
        EducationIdiomStudyLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * The layout was inflated without a parent, so it is attached here as a wrap_content child of
     * this container.
     */
    init {
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root, lp)
    }

    override fun onPause() {
        saveToStorage()
    }


    /**
     * Background setters are redirected to the inner background view instead of this container.
     */
    override fun setBackgroundColor(color: Int) {
        binding.background.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.background.setBackgroundResource(resid)
    }

    override fun setBackground(background: Drawable?) {
        binding.background.background = background
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Each call replaces studyData, and bindViews must run afterwards for the new style to show.
     */
    override fun setDataJson(dataJson: String) {
        studyData = Gson().fromJson(dataJson, IdiomStudyData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        Logger2.debugLong(StringDecoder.decode(""), dataListJson)
        val data: MutableList<IdiomStudy> =
            Gson().fromJson(dataListJson, object : TypeToken<MutableList<IdiomStudy>>() {}.type)
        // An empty parsed list gets a single built-in entry with id 1 before filtering.
        if (data.isEmpty()) {
            data.add(
                IdiomStudy(
                    1,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
        }
        // Keep only four-character idioms whose pinyin has four parts
        val importantIdioms = data.filter {
            it.phrase.length == 4 && it.pinyin.split(StringDecoder.decode("")).size == 4
        }.toList()

        // selectedIndex holds the total of filtered idioms, while idiomListLive holds the ones
        // still remaining, so total minus remaining counts the finished ones; for example, 40
        // filtered and 30 remaining displays "10/40".
        StudyState.selectedIndex = importantIdioms.size

        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + importantIdioms)

        // Loading overwrites idiomListLive with the saved set, so on later runs the remaining list
        // comes from storage rather than from the freshly parsed data.
        loadFromStorage()

        // The first-run flag defaults to true; only then does the full filtered list replace the
        // loaded one, and clearing the flag makes this seeding happen once.
        if ( fisrt) {
            StudyState.idiomListLive.postValue(importantIdioms)
            StudyState.idiomListLive.value = importantIdioms
            markFirstShown()

            // Right after seeding, remaining equals total, so the label reads "0/N".
            binding.size.text = (StudyState.selectedIndex - StudyState.idiomListLive.value!!.size).toString() + "/" + StudyState.selectedIndex
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + StudyState.idiomListLive.value!!.size + ",")
        }


        binding.study.setOnClickListener {
            openLastStudy()
        }

        binding.change.setOnClickListener {
            openStudy()
        }

        // The hosting context must be a LifecycleOwner, or this cast fails.
        StudyState.resultLive.observe(context as LifecycleOwner) {
            binding.progress.progress = it
            binding.size.text = (StudyState.selectedIndex - StudyState.idiomListLive.value!!.size).toString() + "/" + StudyState.selectedIndex

        }

        StudyState.stateLive.observe(context as LifecycleOwner) {
            // Shows the total minus the value held in stateLive.
            binding.daixuexi.text = (StudyState.selectedIndex - it).toString()
            binding.progress.progress =((StudyState.selectedIndex - StudyState.idiomListLive.value!!.size) *100f /StudyState.selectedIndex ).toInt()
        }

        StudyState.toastLive.observe(context as LifecycleOwner) {
            binding.everyday.text = StringDecoder.decode("") + it + ""
        }

        StudyState.progressLive.observe(context as LifecycleOwner) {
            binding.xugonggu.text = it.toString()
        }

        // Redrawn unconditionally so the labels match the loaded state on runs that are not the
        // first; the non-null assertion holds because loadFromStorage always assigns
        // idiomListLive.
        binding.size.text = (StudyState.selectedIndex - StudyState.idiomListLive.value!!.size).toString() + "/" + StudyState.selectedIndex

        // The percentage is done times 100 divided by total, truncated by toInt; for example, 7
        // done of 30 gives 23.
        binding.progress.progress =
           ((StudyState.selectedIndex - StudyState.idiomListLive.value!!.size) * 100f / StudyState.selectedIndex).toInt()

    }


    var item = 0
    private fun openStudy() {
        val intent = Intent(
            context,
            IdiomStudyActivity::class.java
        )
        intent.putExtra(StringDecoder.decode(""), studyData)
        context.startActivity(
            intent
        )

    }

    private fun openLastStudy() {
        val intent = Intent(
            context,
            IdiomStudyLastActivity::class.java
        )
        intent.putExtra(StringDecoder.decode(""), studyData)
        context.startActivity(
            intent
        )
    }

    override fun onBindView() {
        bindViews()
    }

    override fun onDetach() {
    }

    override fun onAttach() {
    }

    private fun bindDailySays(data: DailySaysData) {
    }

    private fun bindViews() {
        // Does nothing until setDataJson has supplied data.
        val data = studyData ?: return
        val textColor = data.textColor
        // textColor and buttonColor are optional, but a value that is present must be a format
        // Color.parseColor accepts, otherwise it throws IllegalArgumentException.
        if (textColor != null) {
            binding.change.setTextColor(Color.parseColor(textColor))
            binding.textView45.setTextColor(Color.parseColor(textColor))
            binding.textView46.setTextColor(Color.parseColor(textColor))
            binding.textView47.setTextColor(Color.parseColor(textColor))
            binding.text58.setTextColor(Color.parseColor(textColor))
        }
        val buttonColor = data.buttonColor
        if (buttonColor != null) {
            binding.study.setBackgroundColor(Color.parseColor(buttonColor))
        }
        val imageIcon = data.imageIcon
        if (imageIcon != null) {
            Glide.with(context).load(imageIcon).into(binding.imageView22)
        }
        binding.theme.text = data.textString ?: StringDecoder.decode("")
        // Neither background colour is checked for null; both are parsed unconditionally into a
        // top-to-bottom gradient.
        val colors = intArrayOf(
            android.graphics.Color.parseColor(data.bgColorStart),
            android.graphics.Color.parseColor(data.bgColorEnd)
        )
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors
        )
        // The same drawable instance is assigned to both views.
        binding.roundConstraintLayout3.background = gradientDrawable
        binding.round4.background = gradientDrawable

    }

    /**
     * Missing counters default to 0. Idioms are stored as a set of JSON strings, so their order is
     * not kept and identical entries collapse into one. The non-null assertion relies on the
     * empty-set default.
     */
    fun loadFromStorage() {

        val mmkv = MMKV.defaultMMKV()
        StudyState.resultLive.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
        StudyState.toastLive.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
        StudyState.progressLive.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
        StudyState.stateLive.value = mmkv.decodeInt(StringDecoder.decode(""), 0)
        StudyState.dataLive.value = mmkv.decodeInt(StringDecoder.decode(""), 0)

        val everydayIdioms = mmkv.decodeStringSet(StringDecoder.decode(""), emptySet())!!

        StudyState.idiomListLive.value =
            everydayIdioms.map { IdiomStudy.fromJson(it) }.toList()


        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + everydayIdioms)
    }

    /**
     * Mirrors loadFromStorage: a null counter is written as 0, and the list is serialised to JSON
     * strings and stored as a set, which drops duplicates and ordering.
     */
    fun saveToStorage() {

        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringDecoder.decode(""), StudyState.resultLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyState.toastLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyState.progressLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyState.stateLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), StudyState.dataLive.value ?: 0)

            val strings = StudyState.idiomListLive.value
            ?.map {
                it.toJson()
            } ?: emptyList()
        mmkv.encode(StringDecoder.decode(""), strings.toSet())
    }


    /**
     * Read from MMKV on every access; it stays true until markFirstShown stores false.
     */
    val fisrt: Boolean get() = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(""), true)


    fun markFirstShown() {
        MMKV.defaultMMKV().encode(StringDecoder.decode(""), false)
    }
}
