/*
 * Shows a daily idiom tile and a daily poem tile, each opening a detail screen when tapped. On
 * construction it inflates its layout and merges three poem assets and three idiom assets into
 * in-memory lists. setDataJson only stores the parsed display data, and nothing is drawn until
 * refresh runs updateViews. updateViews loads the images, compares stored timestamps through the
 * view model to show or reset each done marker, and installs click listeners. Each listener asks
 * the view model to choose an item from the merged list, launches the detail activity and saves a
 * done flag in MMKV.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomDetailActivity
import com.torrerix.education.activity.PoemDetailActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.EverydayIdiomPoemViewData
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding
import com.torrerix.education.viewmodel.EverydayIdiomPoemViewModel
import com.tencent.mmkv.MMKV
import unnamed.AssetJsonHelper
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * 每日成语和每日一诗
 */
class EverydayIdiomPoemView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : JsonBaseView(context, attributes) {

    /**
     * Stays null until setDataJson runs, and updateViews does nothing while it is null.
     */
    private var viewData: EverydayIdiomPoemViewData? = null

    /**
     * Created on first use, which is the first updateViews call with data present.
     */
    private val viewModel: EverydayIdiomPoemViewModel by lazy {
        EverydayIdiomPoemViewModel()
    }

    /**
     * Inflated without a parent, so its root is attached in init through addView.
     */
    private val binding =
        EducationViewEverydayIdiomPoemBinding.inflate(LayoutInflater.from(context))

    private var poemItems: MutableList<PoemsDataItem> = mutableListOf()
    private var idiomItems: MutableList<ColumnIdiomItem> = mutableListOf()
    /**
     * Keeps timestamps and done flags in storage, so markers survive across refreshes and view
     * instances.
     */
    private var storage: MMKV = MmkvCache.getInstance(context)

    init {
        addView(binding.root)

        val jsonAssetHelper = AssetJsonHelper
        val poems0 = jsonAssetHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            PoemsData::class.java
        )
        val poems1 = jsonAssetHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            PoemsData::class.java
        )
        val poems2 = jsonAssetHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            PoemsData::class.java
        )
        // Merged in the order poems0, poems1, poems2, and this combined order is the list
        // pickDailyPoem chooses from.
        poemItems = poems0.plus(poems1).plus(poems2).toMutableList()

        val columnIdioms0 = jsonAssetHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            ColumnIdiom::class.java
        )
        val columnIdioms1 = jsonAssetHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""), ColumnIdiom::class.java
        )
        val columnIdioms2 = jsonAssetHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            ColumnIdiom::class.java
        )


        // Built the same way as the poem list, in the order columnIdioms0, columnIdioms1,
        // columnIdioms2, for pickDailyIdiom.
        idiomItems = columnIdioms0.plus(columnIdioms1).plus(columnIdioms2).toMutableList()
    }

    /**
     * Called on every refresh, so each call reloads the images, runs the day check again and
     * replaces both click listeners.
     */
    private fun updateViews() {
        viewData?.run {
            GlideUtils.load(everydayIdiomImg, binding.idiomImage)
            GlideUtils.load(everydayPoemImg, binding.poemImage)
            GlideUtils.load(StringDecoder.decode(""), binding.idiomDoneIcon)
            GlideUtils.load(StringDecoder.decode(""), binding.poemDoneIcon)

            // A missing timestamp defaults to the current time, so a first visit is checked as a
            // visit made now.
            val idiomTime = storage.getLong(StringDecoder.decode(""), System.currentTimeMillis())
            if (viewModel.isToday(idiomTime)) {
                val idiomStatus = storage.getBoolean(StringDecoder.decode(""), false)
                if (idiomStatus) {
                    // The icon is only made visible here, never hidden, so it stays as a previous
                    // refresh left it.
                    binding.idiomDoneIcon.visibility = VISIBLE
                }
            } else {
                // A stored time that isn't today clears the done flag, so the marker starts fresh
                // each day.
                storage.putBoolean(StringDecoder.decode(""), false)
            }
            // Written after the check, so the next refresh compares against this visit rather than
            // an older one.
            storage.putLong(StringDecoder.decode(""), System.currentTimeMillis())

            val poemTime = storage.getLong(StringDecoder.decode(""), System.currentTimeMillis())
            if (viewModel.isTodayPoem(poemTime)) {
                val poemStatus = storage.getBoolean(StringDecoder.decode(""), false)
                if (poemStatus) {
                    binding.poemDoneIcon.visibility = VISIBLE
                }
            } else {
                storage.putBoolean(StringDecoder.decode(""), false)
            }
            storage.putLong(StringDecoder.decode(""), System.currentTimeMillis())

            binding.idiomImage.setOnClickListener {
                // Read when the tap happens, not when the listener is set, so the choice uses the
                // latest stored time.
                val idiomTime = storage.getLong(StringDecoder.decode(""), System.currentTimeMillis())
                val idiomItem = viewModel.pickDailyIdiom(context, idiomTime, idiomItems)
                val intent = Intent(context, ColumIdiomDetailActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), idiomItem)
                intent.putExtra(StringDecoder.decode(""), bgImgUrl)
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                context.startActivity(intent)
                // Set after the activity starts, and the icon is shown at once without waiting for
                // another refresh.
                storage.putBoolean(StringDecoder.decode(""), true)
                binding.idiomDoneIcon.visibility = VISIBLE
            }

            // Works like the idiom listener, but also passes themeColor and analysisBgImgUrl to
            // the poem screen.
            binding.poemImage.setOnClickListener {
                val poemTime = storage.getLong(StringDecoder.decode(""), System.currentTimeMillis())
                val poemItem = viewModel.pickDailyPoem(context, poemTime, poemItems)
                val intent = Intent(context, PoemDetailActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), poemItem)
                intent.putExtra(StringDecoder.decode(""), bgImgUrl)
                intent.putExtra(StringDecoder.decode(""), themeColor)
                intent.putExtra(StringDecoder.decode(""), analysisBgImgUrl)
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                context.startActivity(intent)
                storage.putBoolean(StringDecoder.decode(""), true)
                binding.poemDoneIcon.visibility = VISIBLE
            }
        }
    }

    /**
     * Entry point for redrawing, and it only has an effect after setDataJson has supplied data.
     */
    override fun refresh() {
        updateViews()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data, but the views change only on the next refresh.
        viewData = Gson().fromJson<EverydayIdiomPoemViewData?>(
            dataJson,
            EverydayIdiomPoemViewData::class.java
        )
    }

    /**
     * The remaining JsonBaseView hooks are left empty, so this view reacts only to setDataJson and
     * refresh.
     */
    override fun onDestroy() {
    }

    override fun onStart() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onStop() {
    }

}
