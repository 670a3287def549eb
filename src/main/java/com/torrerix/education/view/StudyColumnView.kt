/*
 * Shows six tappable images, one idiom column and one poem column for each of three levels, and
 * opens a list screen for the image tapped. Idiom lists are read from bundled JSON assets when the
 * view is built. Poem lists come from a JSON string cached in MMKV when one is stored, and from an
 * asset otherwise. setDataJson must run before initView, because images and click handlers are set
 * up only when parsed data exists. A tap records its column key in currentType, and a matching
 * EventBus event later reloads that poem list from MMKV.
 */
package com.torrerix.education.view

import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationViewStudyColumnBinding
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Context
import unnamed.AssetJsonHelper
import unnamed.MmkvCache
import unnamed.StringDecoder

class StudyColumnView constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; init attaches its root to this view.
     */
    private val binding = EducationViewStudyColumnBinding.inflate(LayoutInflater.from(context))
    private var data: StudyColumnViewData? = null

    /**
     * These lists start empty, and a list stays empty only if no loading branch in init assigns
     * it.
     */
    private var primaryIdiomList: List<ColumnIdiomItem> = ArrayList()
    private var juniorIdiomList: List<ColumnIdiomItem> = ArrayList()
    private var highIdiomList: List<ColumnIdiomItem> = ArrayList()

    private var primaryPoemList: List<PoemsDataItem> = ArrayList()
    private var juniorPoemList: List<PoemsDataItem> = ArrayList()
    private var highPoemList: List<PoemsDataItem> = ArrayList()

    /**
     * Key of the column tapped last. Each click handler sets it before the list screen opens, and
     * onMessageEvent reads it to pick the poem list to reload. It stays empty until the first tap.
     */
    private var currentType: String = ""
    private val mmkv: MMKV

    init {
        addView(binding.root)

        mmkv = MmkvCache.getMmkv(context)

        primaryIdiomList = AssetJsonHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            ColumnIdiom::class.java
        )
        juniorIdiomList = AssetJsonHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            ColumnIdiom::class.java
        )
        highIdiomList = AssetJsonHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            ColumnIdiom::class.java
        )
        // Each call fills at most one poem list, chosen by the key passed in.
        loadCachedList(StringDecoder.decode(""))
        loadCachedList(StringDecoder.decode(""))
        loadCachedList(StringDecoder.decode(""))

    }

    constructor(context: Context) : this(context, null)

    /**
     * This only parses the JSON. Nothing is drawn until initView runs, so this call must come
     * first.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun initView() {
        // EventBus rejects a second registration of the same subscriber, so initView must not run
        // again before unregisterBus.
        EventBus.getDefault().register(this)
        // Without parsed data, no images load and taps do nothing.
        data?.let {
            bindImages()
        }
    }

    override fun unregisterBus() {
        EventBus.getDefault().unregister(this)
    }

    private fun bindImages() {
        data?.let {
            Glide.with(context).load(it.primaryIdiomImg).into(binding.primaryIdiomImage)
            Glide.with(context).load(it.primaryPoemImg).into(binding.primaryPoemImage)
            Glide.with(context).load(it.juniorIdiomImg).into(binding.juniorIdiomImage)
            Glide.with(context).load(it.juniorPoemImg).into(binding.juniorPoemImage)
            Glide.with(context).load(it.highIdiomImg).into(binding.highIdiomImage)
            Glide.with(context).load(it.highPoemImg).into(binding.highPoemImage)

            // Every handler sets currentType before launching, because the launch passes it along
            // and onMessageEvent later uses it to choose which list to refresh.
            binding.primaryIdiomImage.setOnClickListener {
                currentType = StringDecoder.decode("")
                startIdiomList(primaryIdiomList)
            }
            binding.juniorIdiomImage.setOnClickListener {
                currentType = StringDecoder.decode("")
                startIdiomList(juniorIdiomList)
            }
            binding.highIdiomImage.setOnClickListener {
                currentType = StringDecoder.decode("")
                startIdiomList(highIdiomList)
            }
            binding.primaryPoemImage.setOnClickListener {
                currentType = StringDecoder.decode("")
                startPoemList(primaryPoemList)
            }
            binding.juniorPoemImage.setOnClickListener {
                currentType = StringDecoder.decode("")
                startPoemList(juniorPoemList)
            }
            binding.highPoemImage.setOnClickListener {
                currentType = StringDecoder.decode("")
                startPoemList(highPoemList)
            }

        }
    }

    override fun onViewAppear() {

    }

    override fun onViewDisappear() {

    }

    private fun startIdiomList(dataList: List<ColumnIdiomItem>) {
        // The list is passed as a JSON string extra, so the receiving activity must parse it back
        // with the item type.
        val json = Gson().toJson(dataList)
        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), json)
        intent.putExtra(StringDecoder.decode(""), data)
        intent.putExtra(StringDecoder.decode(""), currentType)
        context.startActivity(intent)
    }

    private fun startPoemList(dataList: List<PoemsDataItem>) {
        val json = Gson().toJson(dataList)
        val intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), json)
        intent.putExtra(StringDecoder.decode(""), data)
        intent.putExtra(StringDecoder.decode(""), currentType)
        context.startActivity(intent)
    }

    // Uses the cached poem list when there is one, otherwise the bundled asset list.
    private fun loadCachedList(type:String){
        // A missing key returns the default empty string, which sends the call to the asset path.
        // Both the cache key and the asset name are built by appending a fixed suffix to type.
        val json = mmkv.getString(type + StringDecoder.decode(""), "")
        if(json.equals("", false)){
            // The first matching branch wins. A type that matches no branch leaves every poem list
            // unchanged.
            when(type){
                StringDecoder.decode("")-> {
                    juniorPoemList = AssetJsonHelper.loadJsonAsset(
                        context,
                        type + StringDecoder.decode(""),
                        PoemsData::class.java
                    )
                }
                StringDecoder.decode("")-> {
                    primaryPoemList = AssetJsonHelper.loadJsonAsset(
                        context,
                        type + StringDecoder.decode(""),
                        PoemsData::class.java
                    )
                }
                StringDecoder.decode("")-> {
                    highPoemList = AssetJsonHelper.loadJsonAsset(
                        context,
                        type + StringDecoder.decode(""),
                        PoemsData::class.java
                    )
                }
            }
        } else {
            when(type){
                StringDecoder.decode("")-> {
                    // The TypeToken keeps the List element type at runtime, so Gson builds
                    // PoemsDataItem objects rather than generic maps.
                    juniorPoemList = Gson().fromJson(json, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringDecoder.decode("")-> {
                    primaryPoemList = Gson().fromJson(json, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
                StringDecoder.decode("")-> {
                    highPoemList = Gson().fromJson(json, object : TypeToken<List<PoemsDataItem>>() {}.type)
                }
            }
        }
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the list fields are replaced on the
     * same thread that reads them in the click handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // A null event carries a null name, so it does not match the decoded event name.
        if (event?.event.equals(StringDecoder.decode(""), false)) {

            // The read uses currentType, so only the column tapped last is refreshed. Every branch
            // below assigns a poem list, so idiom lists are not reloaded here.
            val json = mmkv.getString(currentType + StringDecoder.decode(""), "")
            when (currentType) {
                StringDecoder.decode("") -> {
                    val type = object : TypeToken<List<PoemsDataItem>>() {}.type
                    juniorPoemList = Gson().fromJson(json, type)
                }
                StringDecoder.decode("") -> {
                    val type = object : TypeToken<List<PoemsDataItem>>() {}.type
                    primaryPoemList = Gson().fromJson(json, type)
                }
                StringDecoder.decode("") -> {
                    val type = object : TypeToken<List<PoemsDataItem>>() {}.type
                    highPoemList = Gson().fromJson(json, type)
                }
            }


        }
    }
}
