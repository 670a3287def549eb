/*
 * Shows a list of idioms stored as JSON in MMKV, filters it by up to three use-type toggles and a
 * case-insensitive keyword, and opens an add/edit screen or a delete dialog for each item. The
 * host passes styling data through setDataJson, which has to run before the view is attached,
 * because onViewAttached builds the adapter from that data. A deletion goes from IdiomDeleteDialog
 * to onDelete, then through IdiomAccViewModel, whose removeResult is written back to MMKV and
 * triggers reloadIdioms. An EventBus event clears every filter and reloads the list. EventBus
 * registration follows attach and detach.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.IdiomAccAddActivity
import com.torrerix.education.adapter.IdiomAccAdapter
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationViewIdiomAccBinding
import com.torrerix.education.dialog.IdiomDeleteDialog
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.setOnDelayClickListener

/**
 * Acts as the OnDeleteListener for the IdiomDeleteDialog it opens, so the dialog's confirmation
 * comes back through onDelete.
 */
class IdiomAccView : JsonBaseView, IdiomDeleteDialog.OnDeleteListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * Assigned only in initAccView, so reading it before the view is first attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kvStore: MMKV
    private var viewData: IdiomAccViewData? = null
    private val binding =
        EducationViewIdiomAccBinding.inflate(LayoutInflater.from(context))
    /**
     * The unfiltered source list. Filtering always starts from this list and only pushes its
     * results to the adapter, so the list itself stays whole.
     */
    private var idiomList = mutableListOf<IdiomAccData>()

    /**
     * Toggle state for the three filter tabs. tvLike flips the first flag, tvRaw the second and
     * tvUse the third.
     */
    private var firstFilterChecked = false
    private var secondFilterChecked = false
    private var thirdFilterChecked = false
    private lateinit var adapter: IdiomAccAdapter
    private val viewModel: IdiomAccViewModel by lazy { IdiomAccViewModel() }

    /**
     * Use-type tokens from the checked tabs. applyFilter keeps an item only if its useType
     * contains every token in this list.
     */
    private val selectedUseTypes: MutableList<String> = mutableListOf()

    init {
        addView(binding.root)
    }

    /**
     * Registers before initAccView so that a reset event arriving during setup is received. Each
     * register must be matched by the unregister in onViewDetached, because EventBus throws if a
     * subscriber is registered twice.
     */
    override fun onViewAttached() {
        EventBus.getDefault().register(this)
        initAccView()
    }

    override fun onViewDetached() {
        EventBus.getDefault().unregister(this)
    }

    override fun onStateReset() {}

    override fun onDataCleared() {}

    override fun setDataListJson(dataListJson: String) {}

    /**
     * Only stores the parsed data. Nothing is styled until initAccView runs on attach.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, IdiomAccViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    private fun initAccView() {
        kvStore = MmkvCache.getMmkv(context)
        // The adapter is created only inside this block, so a null viewData leaves adapter
        // uninitialized when loadCachedIdioms uses it. Color.parseColor throws
        // IllegalArgumentException if themeColor is not a color string it accepts, such as
        // "#RRGGBB".
        viewData?.let {
            binding.idiomAccIvAdd.setBgColor(Color.parseColor(it.themeColor))
            binding.tvSearch.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.viewLike.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.viewUse.setBackgroundColor(Color.parseColor(it.themeColor))
            binding.viewRaw.setBackgroundColor(Color.parseColor(it.themeColor))
            adapter = IdiomAccAdapter(it)
        }
        binding.edSearch.setHint(StringDecoder.decode(""))
        binding.edSearch.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.edSearch.setTextSize(14f)
        // Opens the add screen with a false flag, which the edit path at the item click sets to
        // true.
        binding.idiomAccIvAdd.setOnDelayClickListener {
            context.startActivity(Intent(context, IdiomAccAddActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), false)
            })
        }
        // Each tab click flips its flag, adds or removes its token, switches the tab colour and
        // underline, and then filters again with the current search text so that the two criteria
        // combine.
        binding.tvLike.setOnClickListener {
            firstFilterChecked = !firstFilterChecked
            if (firstFilterChecked) {
                selectedUseTypes.add(StringDecoder.decode(""))
                binding.tvLike.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewLike.setVisibility(VISIBLE)
            } else {
                selectedUseTypes.remove(StringDecoder.decode(""))
                binding.tvLike.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewLike.setVisibility(GONE)
            }
            applyFilter(binding.edSearch.getEditText().getText().toString())
        }
        binding.tvUse.setOnClickListener {
            thirdFilterChecked = !thirdFilterChecked
            if (thirdFilterChecked) {
                selectedUseTypes.add(StringDecoder.decode(""))
                binding.tvUse.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewUse.setVisibility(VISIBLE)
            } else {
                selectedUseTypes.remove(StringDecoder.decode(""))
                binding.tvUse.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewUse.setVisibility(GONE)
            }
            applyFilter(binding.edSearch.getEditText().getText().toString())
        }
        binding.tvRaw.setOnClickListener {
            secondFilterChecked = !secondFilterChecked
            if (secondFilterChecked) {
                selectedUseTypes.add(StringDecoder.decode(""))
                binding.tvRaw.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewRaw.setVisibility(VISIBLE)
            } else {
                selectedUseTypes.remove(StringDecoder.decode(""))
                binding.tvRaw.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.viewRaw.setVisibility(GONE)
            }
            applyFilter(binding.edSearch.getEditText().getText().toString())
        }
        binding.tvSearch.setOnClickListener {
            applyFilter(binding.edSearch.getEditText().getText().toString())
        }
        // Returns true only for an Enter key event, which marks it as handled. The search itself
        // runs only from tvSearch or from a tab toggle.
        binding.edSearch.getEditText().setOnEditorActionListener { v, actionId, event ->
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        }
        // Persists the list string returned by the view model, then reloads so that idiomList and
        // the adapter match storage again.
        viewModel.removeResult.observe(this) { result ->
            kvStore.putString(StringDecoder.decode(""), result)
            ToastUtils.showShort(StringDecoder.decode(""))
            reloadIdioms()
        }
        loadCachedIdioms()
    }

    /**
     * Loads the saved idioms from kvStore and sets up the list.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun loadCachedIdioms() {
        val json = kvStore.getString(
            StringDecoder.decode(""),
            ""
        )
        // When nothing is stored, idiomList keeps its current value, which starts as an empty list
        // and so shows the empty state.
        if (!json.equals("")) {
            idiomList = Gson().fromJson(
                json,
                object : TypeToken<List<IdiomAccData>>() {}.type
            )
        }
        if (idiomList.size <= 0) {
            binding.ivEmpty.setVisibility(VISIBLE)
            binding.tvEmpty.setVisibility(VISIBLE)
            binding.idiomRv.setVisibility(GONE)
        } else {
            adapter.setList(idiomList)
            binding.ivEmpty.setVisibility(GONE)
            binding.tvEmpty.setVisibility(GONE)
            binding.idiomRv.setVisibility(VISIBLE)
        }
        binding.idiomRv.setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.idiomRv.setAdapter(adapter)
        // register child view click event
        adapter.addChildClickViewIds(R.id.idiomAccRoot, R.id.ivDelete)
        // Both child ids were registered on the line above, so these are the only two cases that
        // reach this listener.
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.idiomAccRoot) {
                val data = adapter.getItem(position) as IdiomAccData
                val intent = Intent(context, IdiomAccAddActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), true)
                    putExtra(StringDecoder.decode(""), data)
                    // indexOf returns the first entry equal to data, or -1 if none matches, so the
                    // edit screen receives a position in the full list and not in the filtered
                    // adapter list.
                    putExtra(StringDecoder.decode(""), idiomList.indexOf(data))
                    putExtra(StringDecoder.decode(""), viewData)
                }
                context.startActivity(intent)
            } else if (view.id == R.id.ivDelete) {
                val idiomAccData = adapter.getItem(position) as IdiomAccData
                viewData?.let {
                    // The dialog receives the index of the item in the unfiltered idiomList and
                    // reports it back through onDelete. It is shown only when viewData is present.
                    IdiomDeleteDialog(
                        context,
                        idiomList.indexOf(idiomAccData),
                        idiomAccData.idiom,
                        it,
                        this
                    ).show()
                }
            }
        }

    }

    /**
     * Unlike loadCachedIdioms, it replaces idiomList on every call and shows the whole list
     * without applying the selected filters or the search text.
     */
    private fun reloadIdioms() {
        val json = kvStore.getString(
            StringDecoder.decode(""),
            ""
        )
        val type = object : TypeToken<List<IdiomAccData>>() {}.type
        idiomList = Gson().fromJson(json, type)
        if (idiomList.size <= 0) {
            binding.ivEmpty.setVisibility(VISIBLE)
            binding.tvEmpty.setVisibility(VISIBLE)
            binding.idiomRv.setVisibility(GONE)
        } else {
            adapter.setList(idiomList)
            binding.ivEmpty.setVisibility(GONE)
            binding.tvEmpty.setVisibility(GONE)
            binding.idiomRv.setVisibility(VISIBLE)
        }
    }

    /**
     * Hands the view model the full list and the index from the dialog. The result comes back
     * asynchronously through removeResult.
     */
    override fun onDelete(position: Int) {
        viewModel.removeIdiomAt(position, idiomList)
    }

    /**
     * Applies the selected use-type filters and the search keyword to the adapter.
     * With no filter selected and a blank keyword, the full list is shown.
     */
    private fun applyFilter(idiom: String? = null) {
        // A null or blank keyword with no checked tabs shows the whole list. A blank keyword with
        // checked tabs goes to the else branch, where contains("") is true, so only the tabs
        // narrow the list.
        if (selectedUseTypes.isEmpty() && (idiom == null || idiom.isBlank())) {
            adapter.setList(idiomList)
        } else {
            // Example: with one tab token checked and the keyword "wind", an item is kept only if
            // its useType contains that token and its idiom contains "Wind" in any letter case.
            // With no tabs checked, all over an empty list is true, so only the keyword decides.
            var filtered = idiomList.filter { item ->
                // all selected useTypes must match
                val matchesAll = selectedUseTypes.all { selected ->
                    item.useType.contains(selected)
                }
                val matchesSearch = idiom == null || item.idiom.contains(idiom,true)
                matchesAll && matchesSearch
            }
            adapter.setList(filtered.toList())
        }
    }

    /**
     * Delivered on the main thread because the handler changes views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // A null event gives a null name, and the String?.equals extension compares it without
        // throwing, so a null event is ignored.
        if (event?.event.equals(StringDecoder.decode(""))) {
            selectedUseTypes.clear()
            firstFilterChecked = false
            secondFilterChecked = false
            thirdFilterChecked = false
            binding.tvLike.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.viewLike.setVisibility(GONE)
            binding.tvRaw.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.viewRaw.setVisibility(GONE)
            binding.tvUse.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.viewUse.setVisibility(GONE)
            // Reloads the full list. The text in edSearch is left as it is, even though no filter
            // is applied any more.
            reloadIdioms()
        }
    }
}
