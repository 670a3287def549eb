/*
 * Lists the poems of one study column in a two-column grid and opens PoemDetailActivity for the
 * tapped poem. The column, a list type and a JSON poem list arrive as Intent extras. bindList
 * builds the adapter from them. The activity is registered on EventBus from onViewInflate until
 * onDestroy. While registered, a matching event marks the last tapped poem as learned, refreshes
 * the grid and caches the whole list in MmkvCache under a key derived from the list type.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PoemsListAdapter
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityPoemsListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class PoemsListActivity : BaseActivity<EducationActivityPoemsListBinding>() {

    private var column: StudyColumnViewData? = null
    private lateinit var adapter: PoemsListAdapter
    private var poems: MutableList<PoemsDataItem> = ArrayList() // 全部诗词
    /**
     * Stays -1 until a poem is tapped, and the event handler does nothing while it is -1.
     */
    private var selectedIndex = -1 // 当前选中的诗词角标
    /**
     * Chooses the header text in bindList and prefixes the cache key in onMessageEvent, so each
     * list type is cached separately.
     */
    private var listType = ""

    override fun inflateBinding(): EducationActivityPoemsListBinding {
        return EducationActivityPoemsListBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Registered here and unregistered in onDestroy, so events reach this screen only during
        // that span.
        EventBus.getDefault().register(this)
        val c = intent.getSerializableExtra(StringDecoder.decode(""))
            ?: throw java.lang.NullPointerException(StringDecoder.decode(""))
        column = c as StudyColumnViewData
        listType = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val pJson: String? = intent.getStringExtra(StringDecoder.decode(""))
        // With no JSON extra, poems stays an empty list and the grid shows nothing.
        if (!pJson.isNullOrEmpty()) {
            poems = Gson().fromJson(pJson, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
        }
        bindList()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Both the event key and a prior tap are required. An event that arrives before any poem
        // was opened is ignored.
        if (event?.event == StringDecoder.decode("") && selectedIndex != -1) {
            // Only the poem at the tapped position is flagged. The adapter then gets the whole
            // list again, so the grid shows the new state.
            poems[selectedIndex].isLearn = true
            adapter.setList(poems)
            // The cached value holds every poem of this list type with its isLearn flag, not just
            // the changed one.
            MmkvCache.getKv(this).putString(
                listType + StringDecoder.decode(""),
                Gson().toJson(poems)
            ) // 缓存学习信息
        }
    }

    private fun bindList() {
        binding.let {
            column?.run {
                // A background image is preferred. The theme colour fills the root only when the
                // column has no image URL.
                if (!StringUtils3.isEmpty(bgImgUrl)) {
                    GlideUtils.loadBackground(bgImgUrl, binding.root)
                } else {
                    it.root.setBackgroundColor(Color.parseColor(themeColor))
                }
                // Only three list types set the header text. Any other value keeps the layout's
                // own title.
                when (listType) {
                    StringDecoder.decode("") -> it.title.text = StringDecoder.decode("")
                    StringDecoder.decode("") -> it.title.text = StringDecoder.decode("")
                    StringDecoder.decode("") -> it.title.text = StringDecoder.decode("")
                }
                it.backButton.setOnClickListener {
                    finish()
                }
                adapter = PoemsListAdapter(poemImg)
                it.poemList.layoutManager = GridLayoutManager(this@PoemsListActivity, 2)
                it.poemList.adapter = adapter
                // The child-click listener below fires only for taps on the ivBg view of an item.
                adapter.addChildClickViewIds(R.id.ivBg)
                adapter.setOnItemChildClickListener { adapter, _, position ->
                    val p = (adapter.getItem(position) ?: throw NullPointerException(StringDecoder.decode(""))) as PoemsDataItem
                    // The position is saved before the launch, so a later event marks this poem.
                    selectedIndex = position
                    Intent(this@PoemsListActivity, PoemDetailActivity::class.java).run {
                        // Sends the poem, the column's theme colour and background, a fixed
                        // decoded string, and the analysis background.
                        putExtra(StringDecoder.decode(""), p)
                        putExtra(StringDecoder.decode(""), themeColor)
                        putExtra(StringDecoder.decode(""), bgImgUrl)
                        putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                        putExtra(StringDecoder.decode(""), analysisBgImgUrl)
                        startActivity(this)
                    }
                }
                // Fills the grid with the poems parsed in onViewInflate.
                adapter.setList(poems)
            }
        }
    }
}
