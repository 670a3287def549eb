/*
 * Shows a user's idiom notes under a row of selectable type tabs, and lets the user add notes and
 * types, filter by type and delete in batches. Notes and the tab-selection map are stored in MMKV
 * as Gson JSON strings. loadNotes rebuilds the tab list and note list from storage, and
 * saveTypeSelections writes the tab map back. IdiomAccViewModel filters and removes entries and
 * reports results through LiveData that this view observes. setDataJson must run before init,
 * because setupNoteViews does nothing while viewData is null and init needs mmkv set before it
 * builds the UI.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeContent
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomNoteAddActivity
import com.torrerix.education.adapter.IdiomNoteAdapter
import com.torrerix.education.adapter.IdiomTypeAddAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationViewIdiomNoteBinding
import com.torrerix.education.dialog.AddIdiomTypeDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * A JsonBaseView that is configured only through setDataJson; the list and view JSON hooks are
 * ignored.
 */
class IdiomNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): JsonBaseView(context, attrs) {

    /**
     * Assigned in init before setupNoteViews runs; loadNotes and the observers read it, so calling
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV
    /**
     * Built from viewData inside setupNoteViews; loadNotes calls setList on it, so it must exist
     * before the first load.
     */
    private lateinit var typeAddAdapter: IdiomTypeAddAdapter
    /**
     * Null until setDataJson parses it; while null, setupNoteViews skips all setup.
     */
    private var viewData: IdiomNoteViewData? = null
    /**
     * Inflated without a parent and attached as this view's child in the init block.
     */
    private val binding: EducationViewIdiomNoteBinding =
        EducationViewIdiomNoteBinding.inflate(LayoutInflater.from(context))
    private val viewModel by lazy { IdiomAccViewModel() }
    private val idiomNoteAdapter by lazy { IdiomNoteAdapter() }
    /**
     * Tab entries: IdiomNoteTypeTitle items followed by one trailing IdiomNoteTypeContent. It is
     * replaced on every loadNotes, and positions reported by the type adapter index into it.
     */
    private var items = mutableListOf<BaseMultiItemData>()
    /**
     * Every stored note, unfiltered; selectedAccPositions index into this list, not into the
     * filtered list on screen.
     */
    private var accDataList = mutableListOf<IdiomAccData>()
    /**
     * Edit-mode picks for tabs and notes; they are cleared after a delete completes or when a
     * matching event arrives.
     */
    private var selectedTypePositions = mutableListOf<Int>()
    private var selectedAccPositions = mutableListOf<Int>()
    private var selectedTypeTitles = mutableListOf<String>()
    /**
     * Title of the selected tab; it drives filterByType and is passed to IdiomNoteAddActivity.
     */
    private var currentType = ""

    init {
        addView(binding.root)
    }

    private fun setupNoteViews() {
        viewData?.apply {
            binding.apply {
                tvEdit.setBackgroundColor(Color.parseColor(themeColor))
                idiomIvAdd.setBgColor(Color.parseColor(themeColor))

                // Null or empty results show the empty container; null entries are dropped before
                // the adapter gets the list.
                viewModel.filteredList.observe(this@IdiomNoteView) { noteList ->
                    if (noteList.isNullOrEmpty()) {
                        emptyContainer.visibility = View.VISIBLE
                        idiomRv.visibility = View.INVISIBLE
                    } else {
                        emptyContainer.visibility = View.INVISIBLE
                        idiomRv.visibility = View.VISIBLE
                        idiomNoteAdapter.setList(noteList.filterNotNull())
                    }
                }

                // Persists the returned string, then reloads so both lists reflect storage.
                viewModel.deleteResult.observe(this@IdiomNoteView) {
                    mmkv.putString(StringDecoder.decode(""), it)
                    loadNotes()
                }

                // The remaining list holds either type entries or idioms, depending on what was deleted
                viewModel.getRemovedItems().observe(this@IdiomNoteView) { newItems ->
                    if (newItems.isNotEmpty()) {
                        // The first element's type tells which removal finished. For tabs, notes
                        // under the removed titles are deleted first, while selectedTypeTitles
                        // still holds them.
                        if (newItems[0] is BaseMultiItemData) {
                            viewModel.deleteAllDataByType(accDataList, selectedTypeTitles)

                            items = newItems as MutableList<BaseMultiItemData>
                            // Two entries means one title plus the trailing content entry, so that
                            // title is selected. Otherwise the first tab is selected only if the
                            // current type was among those removed.
                            if (items.size <= 2) {
                                (items[0] as IdiomNoteTypeTitle).isSelect = true
                            } else {
                                val removeTitle = items.filterIsInstance<IdiomNoteTypeTitle>()
                                val b = removeTitle.any { it.title == currentType }
                                if (!b) {
                                    (items[0] as IdiomNoteTypeTitle).isSelect = true
                                    currentType = StringDecoder.decode("")
                                }
                            }
                            // Saving must come before loadNotes, which rebuilds items and
                            // currentType from the stored map. The old positions are stale
                            // afterwards, so they are cleared.
                            saveTypeSelections()
                            loadNotes()
                            selectedTypeTitles = mutableListOf()
                            selectedTypePositions = mutableListOf()
                        } else if (newItems[0] is IdiomAccData) {
                            // Stores the remaining notes as JSON, reloads, and drops note
                            // positions that no longer match the list.
                            accDataList = newItems as MutableList<IdiomAccData>
                            mmkv.putString(StringDecoder.decode(""), Gson().toJson(accDataList))

                            loadNotes()
                            selectedAccPositions = mutableListOf()
                        }
                    }
                }

                // Opens the add screen with a true flag and the current type; the note-click path
                // below passes false and the idiom instead. viewData must be Parcelable or
                // Serializable for this putExtra overload.
                idiomIvAdd.setOnClickListener {
                    val intent = Intent(context, IdiomNoteAddActivity::class.java).apply {
                        putExtra(
                            StringDecoder.decode(""),
                            viewData
                        )
                        putExtra(StringDecoder.decode(""), true)
                        putExtra(StringDecoder.decode(""), currentType)
                    }
                    context.startActivity(intent)
                }

                // Enters edit mode: delete masks appear on both lists, which are fully redrawn.
                tvEdit.setOnClickListener {
                    tvDelete.visibility = View.VISIBLE
                    tvEdit.visibility = View.INVISIBLE
                    idiomNoteAdapter.setEditMode(true)
                    typeAddAdapter.setShowMask(true)
                    idiomNoteAdapter.notifyDataSetChanged()
                    typeAddAdapter.notifyDataSetChanged()
                }

                // Leaving edit mode commits the picks. Notes are removed first, then tabs, and
                // each result arrives through the getRemovedItems observer.
                tvDelete.setOnClickListener {
                    tvDelete.visibility = View.INVISIBLE
                    tvEdit.visibility = View.VISIBLE
                    idiomNoteAdapter.setEditMode(false)
                    typeAddAdapter.setShowMask(false)
                    idiomNoteAdapter.notifyDataSetChanged()
                    typeAddAdapter.notifyDataSetChanged()
                    viewModel.removePositions(accDataList, selectedAccPositions)
                    viewModel.removePositions(items, selectedTypePositions)
                }

                // Created last among the listeners, yet before loadNotes and setupRecyclerViews,
                // which both use it.
                typeAddAdapter = IdiomTypeAddAdapter(viewData!!)
                loadNotes()
                setupRecyclerViews()
            }
        }
    }

    private fun setupRecyclerViews() {
        binding.typeRv.apply {
            layoutManager = LinearLayoutManager(this@IdiomNoteView.context, LinearLayoutManager.HORIZONTAL,false)
            adapter = typeAddAdapter
        }

        typeAddAdapter.apply {
            addChildClickViewIds(R.id.typeContainer, R.id.addTypeRoot, R.id.ivMask)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Deselects every tab, then selects and saves the clicked one if it is a
                    // title; clicking the content entry leaves currentType unchanged. Position 0
                    // shows all notes. Any other position shows notes whose useType contains
                    // currentType, so with currentType "A" only notes listing "A" appear.
                    R.id.typeContainer -> {
                        items.filterIsInstance<IdiomNoteTypeTitle>().forEach {  typeTitle ->
                            typeTitle.isSelect = false
                        }
                        if (items[position] is IdiomNoteTypeTitle) {
                            (items[position] as IdiomNoteTypeTitle).isSelect = true
                            currentType = (items[position] as IdiomNoteTypeTitle).title
                            saveTypeSelections()
                        }
                        if (position == 0) {
                            if (accDataList.isEmpty()) {
                                binding.emptyContainer.visibility = View.VISIBLE
                                binding.idiomRv.visibility = View.INVISIBLE
                            } else {
                                binding.emptyContainer.visibility = View.INVISIBLE
                                binding.idiomRv.visibility = View.VISIBLE
                                idiomNoteAdapter.setList(accDataList)
                            }
                        } else {
                            if (accDataList.isEmpty()) {
                                binding.emptyContainer.visibility = View.VISIBLE
                                binding.idiomRv.visibility = View.INVISIBLE
                            } else {
                                val newList =
                                    accDataList.filter { accData ->
                                        accData.useType.contains(currentType)
                                    }
                                newList.toList().apply {
                                    if (isEmpty()) {
                                        binding.emptyContainer.visibility = View.VISIBLE
                                        binding.idiomRv.visibility = View.INVISIBLE
                                    } else {
                                        binding.emptyContainer.visibility = View.INVISIBLE
                                        binding.idiomRv.visibility = View.VISIBLE
                                        idiomNoteAdapter.setList(this)
                                    }
                                }
                            }
                        }

                        typeAddAdapter.setList(items)
                    }

                    // Opens the dialog for adding a type, handing it viewData.
                    R.id.addTypeRoot -> {
                        val context = this@IdiomNoteView.context
                        AddIdiomTypeDialog(context, viewData).show()
                    }

                    // Toggles the clicked tab's delete mark and records or forgets its position
                    // and title. The Int remove call deletes by value, since Kotlin's index
                    // removal is named removeAt.
                    R.id.ivMask -> {
                        (items[position] as IdiomNoteTypeTitle).isSelectDelete =
                            !(items[position] as IdiomNoteTypeTitle).isSelectDelete
                        if ((items[position] as IdiomNoteTypeTitle).isSelectDelete) {
                            selectedTypePositions.add(position)
                            selectedTypeTitles.add((items[position] as IdiomNoteTypeTitle).title)
                        } else {
                            selectedTypePositions.remove(position)
                            selectedTypeTitles.remove((items[position] as IdiomNoteTypeTitle).title)
                        }
                        typeAddAdapter.setList(items)
                    }
                }
            }
        }
        // Fills the tabs once the listeners are attached.
        typeAddAdapter.setList(items)

        binding.idiomRv.apply {
            layoutManager = LinearLayoutManager(this@IdiomNoteView.context,LinearLayoutManager.VERTICAL,false)
            adapter = idiomNoteAdapter
        }

        idiomNoteAdapter.apply {
            addChildClickViewIds(R.id.idiom_layout1,R.id.ivMask)
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    // Opens the add screen in edit mode for the clicked note. getItem reads the
                    // filtered list currently shown.
                    R.id.idiom_layout1 -> {
                        val intent = Intent(this@IdiomNoteView.context, IdiomNoteAddActivity::class.java).apply {
                            putExtra( StringDecoder.decode("") ,viewData)
                            putExtra(StringDecoder.decode("") ,false)
                            putExtra(StringDecoder.decode(""), currentType)
                            putExtra(StringDecoder.decode("") ,
                                (adapter.getItem(
                                    position
                                ) as IdiomAccData).idiom)
                        }
                        this@IdiomNoteView.context.startActivity(intent)
                    }
                    // Reads the idiom from the shown list, then toggles every note in the full
                    // list with that idiom and records its full-list index. Re-filtering
                    // afterwards redraws the masks.
                    R.id.ivMask -> {
                        val idiom = (adapter.getItem(position) as IdiomAccData).idiom
                        accDataList.forEachIndexed { index, data ->
                            if (data.idiom == idiom) {
                                data.isSelect = !data.isSelect
                                if (data.isSelect) {
                                    selectedAccPositions.add(index)
                                } else {
                                    selectedAccPositions.remove(index)
                                }
                            }
                        }
                        viewModel.filterByType(accDataList,currentType)
                    }
                }
            }
        }

        // Sets the starting visibility; a non-empty list is filtered by the current type.
        if (accDataList.isEmpty()) {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.idiomRv.visibility = View.INVISIBLE
        } else {
            binding.emptyContainer.visibility = View.INVISIBLE
            binding.idiomRv.visibility = View.VISIBLE
            viewModel.filterByType(accDataList,currentType)
        }
    }

    /**
     * Reads notes and the tab map from MMKV. An empty stored note string leaves accDataList
     * unchanged rather than clearing it. With a stored map, tabs follow the JSON order and
     * currentType becomes the last title marked selected. With no map, a single default title is
     * selected, and currentType keeps its old value.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun loadNotes() {
        items = mutableListOf<BaseMultiItemData>()
        val data = mmkv.getString(StringDecoder.decode("") ,"")
        val  titles = mmkv.getString(StringDecoder.decode("") ,"")
        if (!data.equals(""))
        accDataList = Gson().fromJson(data, object : TypeToken<MutableList<IdiomAccData>>() {}.type)
        if (!titles.equals("")) {
            val titleMap: Map<String, Boolean> = Gson().fromJson(
                titles,
                object : TypeToken<Map<String, Boolean>>() {}.type
            )
            // Example: {"A":false,"B":true} gives items [A, B, content] with currentType "B".
            titleMap.forEach { (title, isSelect) ->
                items.add(
                    IdiomNoteTypeTitle(
                        title,
                        isSelect
                    )
                )
                if (isSelect){
                    currentType= title
                }
            }
            viewModel.filterByType(accDataList,currentType)
            items.add(IdiomNoteTypeContent())
        } else {
            items.add(IdiomNoteTypeTitle(StringDecoder.decode("") , true))
            items.add(IdiomNoteTypeContent())
        }
        // Writes the map back, so a default tab created above is stored for the next load.
        saveTypeSelections()
        if (accDataList.isNotEmpty()) {
            binding.idiomRv.visibility = View.VISIBLE
            binding.emptyContainer.visibility = View.GONE
            viewModel.filterByType(accDataList,currentType)
        } else {
            binding.idiomRv.visibility = View.INVISIBLE
            binding.emptyContainer.visibility = View.VISIBLE
        }
        typeAddAdapter.setList(items)
    }

    /**
     * Maps each title to its selected flag and skips the content entry; duplicate titles collapse
     * to the last one's flag.
     */
    private fun saveTypeSelections() {
        val titleMap = mutableMapOf<String, Boolean>()
        items.forEach {
            if (it is IdiomNoteTypeTitle) {
                titleMap[it.title] = it.isSelect
            }
        }
        mmkv.putString(StringDecoder.decode("") ,  Gson().toJson(titleMap))
    }

    /**
     * Registers for events, obtains the MMKV instance, then builds the UI; this order is required
     * because loadNotes reads mmkv.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        mmkv = MmkvCache.getInstance(context)
        setupNoteViews()
    }

    override fun onResume() {}

    override fun onPause() {}

    /**
     * Delivered on the main thread. A null event makes event?.event null, and Kotlin's nullable
     * equals then returns false, so nothing happens. A matching event clears all picks and reloads
     * from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(StringDecoder.decode(""))){
            selectedTypePositions = mutableListOf()
            selectedAccPositions = mutableListOf()
            selectedTypeTitles = mutableListOf()
            loadNotes()
        }
    }

    /**
     * Parses the view config that setupNoteViews needs; it must be called before init.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomNoteViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    /**
     * Pairs with the register call in init. EventBus throws if the same subscriber registers again
     * without unregistering first.
     */
    override fun onDetach() {
        EventBus.getDefault().unregister(this)
    }

}
