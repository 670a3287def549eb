/*
 * Shows stored error notebook records in a themed list, with dropdown filters for date and record
 * type. setDataJson only parses the view settings. onShow then registers with EventBus and calls
 * bindViews, which styles the screen, wires every button and builds the list. Choosing a type
 * makes refreshNoteBooks load that type's JSON through the view model, parse it into noteBooks and
 * pass it to both the adapter and the view model. Choosing a date goes through the view model's
 * filter-time LiveData, whose observer triggers another refresh, and the filtered-list LiveData
 * then replaces the adapter contents.
 */
package com.torrerix.education.view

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
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.activity.WordPearActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationViewErrorNotebooksBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringDecoder

class ErrorNoteBooksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; the init block adds the root as this view's child.
     */
    private val binding = EducationViewErrorNotebooksBinding.inflate(LayoutInflater.from(context))
    private val viewModel by lazy { ErrorNoteBooksViewModel() }
    private val noteBookAdapter by lazy {
        ErrorNotebooksAdapter()
    }
    private var viewData: KnowledgeParkourViewData? = null
    private var storage: MMKV = MmkvCache.getInstance(context)


    /**
     * These two flags track whether the date dropdown (expanded) and the type dropdown
     * (filterExpanded) are open; refreshNoteBooks resets both to false.
     */
    private var expanded = false
    private var filterExpanded = false
    /**
     * Written into dateText only when the filter-time LiveData emits, so click handlers must set
     * it before calling setFilterTimeMill.
     */
    private var timeFilterText = StringDecoder.decode("") // 筛选的时间标识文字
    /**
     * Holds the label of the chosen type button and is matched against decoded labels; a value
     * matching none loads an empty list.
     */
    private var typeFilter = StringDecoder.decode("") // 筛选的类型文字
    /**
     * Replaced with a newly parsed list on every refresh rather than changed in place.
     */
    private var noteBooks = mutableListOf<ErrorNoteBooksData>()


    init {
        addView(binding.root)
    }


    /**
     * 设置列表
     */
    private fun setupRecyclerView() {
        // Runs on every bindViews call, so a repeated onShow sets the layout manager, adapter and
        // listeners again.
        binding.noteBooksList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.noteBooksList.adapter = noteBookAdapter
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            val value = when (typeFilter) {
                StringDecoder.decode("") -> viewModel.getNativeKey()
                StringDecoder.decode("") -> viewModel.getIdiomsPickKey()
                StringDecoder.decode("") -> viewModel.getKnowledgeRunKey()
                else -> ""
            }
            viewModel.deleteNoteBook(context, value, position)
            // Reloading from storage after the delete keeps the list in step with what is saved.
            refreshNoteBooks()
        }
        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as ErrorNoteBooksData
            // The record's own recordWay decides which screen opens; other values do nothing.
            when (data.recordWay) {
                ErrorNoteBooksEnum.NATIVE_LOAD -> {
                    val i = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                    i.putExtra(StringDecoder.decode(""), viewData)
                    i.putExtra(StringDecoder.decode(""), data)
                    context.startActivity(i)
                }
                ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD -> {
                    val i = Intent(context, KnowledgeParkourAnswerActivity::class.java)
                    i.putExtra(StringDecoder.decode(""), viewData)
                    // Both game screens receive the constant 1, the tapped adapter position and
                    // the record's gameLevel; the position indexes the list the adapter currently
                    // shows.
                    i.putExtra(StringDecoder.decode(""), 1)
                    i.putExtra(StringDecoder.decode(""), position)
                    i.putExtra(StringDecoder.decode(""), data.gameLevel)
                    context.startActivity(i)
                }
                ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD -> {
                    val i = Intent(context, WordPearActivity::class.java)
                    i.putExtra(StringDecoder.decode(""), viewData)
                    i.putExtra(StringDecoder.decode(""), 1)
                    i.putExtra(StringDecoder.decode(""), position)
                    i.putExtra(StringDecoder.decode(""), data.gameLevel)
                    context.startActivity(i)
                }
                else -> {}
            }

        }
        // Before the first refresh, noteBooks is still the empty initial list.
        noteBookAdapter.setList(noteBooks)
    }

    private fun bindViews() {
        // Without parsed settings from setDataJson, nothing is styled or wired.
        val data = viewData ?: return
        binding.apply {
            GlideUtils.loadImage(data.emptyImgUrl, emptyImage)
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it can parse.
            selectDateContainer.setBorderColor(Color.parseColor(data.themeColor))
            selectWayContainer.setBorderColor(Color.parseColor(data.themeColor))
            addButton.setTextColor(Color.parseColor(data.themeColor))

            addButton.setOnClickListener {
                val i = Intent(context, ErrorNoteBooksAddActivity::class.java)
                i.putExtra(StringDecoder.decode(""), data)
                context.startActivity(i)
            }
            // The view itself is the lifecycle owner here. Each emission copies the latest time
            // label and reloads the type's records.
            viewModel.getFilterTimeMill().observe(this@ErrorNoteBooksView) { timeMill ->
                dateText.text = timeFilterText
                refreshNoteBooks()
            }
            // The lambda's noteBooks parameter is the view model's filtered list, not the field.
            // It sets both the empty image and the adapter, overriding what refreshNoteBooks just
            // showed.
            viewModel.getFilterNoteBooks().observe(this@ErrorNoteBooksView) { noteBooks ->
                if (noteBooks.size <= 0) {
                    emptyImage.visibility = View.VISIBLE
                } else {
                    emptyImage.visibility = View.GONE
                }
                noteBookAdapter.setList(noteBooks)
            }
            back.setOnClickListener {
                getHostActivity().finish()
            }
            dateContainer.setOnClickListener {
                // Tapping the header toggles the dropdown open or shut.
                expanded = !expanded
                selectDateContainer.visibility = if (expanded) View.VISIBLE else View.GONE
            }
            recordWayContainer.setOnClickListener {
                filterExpanded = !filterExpanded
                selectWayContainer.visibility = if (filterExpanded) View.VISIBLE else View.GONE
            }

            allButton.setOnClickListener {
                // For example, tapping todayButton stores its label first, then emits Today, so
                // the observer shows that label.
                timeFilterText = allButton.text.toString()
                viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.All)
            }

            todayButton.setOnClickListener {
                timeFilterText = todayButton.text.toString()
                viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Today)
            }
            threeAgoButton.setOnClickListener {
                timeFilterText = threeAgoButton.text.toString()
                viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
            }
            weekAgoButton.setOnClickListener {
                timeFilterText = weekAgoButton.text.toString()
                viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Week)
            }
            monthAgoButton.setOnClickListener {
                timeFilterText = monthAgoButton.text.toString()
                viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
            }

            runButton.setOnClickListener {
                // The button's label becomes the filter, so it has to equal one of the decoded
                // labels in refreshNoteBooks for records to load.
                typeFilter = runButton.text.toString()
                refreshNoteBooks()
            }
            nativeButton.setOnClickListener {
                typeFilter = nativeButton.text.toString()
                refreshNoteBooks()
            }
            idiomButton.setOnClickListener {
                typeFilter = idiomButton.text.toString()
                refreshNoteBooks()
            }
            setupRecyclerView()
            refreshNoteBooks()
        }


    }

    private fun refreshNoteBooks() {
        // Every refresh shows the type label and closes both dropdowns, whichever control started
        // it.
        binding.wayText.text = typeFilter
        filterExpanded = false
        expanded = false
        binding.selectWayContainer.visibility = View.GONE
        binding.selectDateContainer.visibility = View.GONE
        // For example, a filter equal to the first decoded label loads the JSON stored under the
        // knowledge-run key.
        val value = when (typeFilter) {
            StringDecoder.decode("") ->
                viewModel.getNoteBooksJson(context, viewModel.getKnowledgeRunKey())
            StringDecoder.decode("") ->
                viewModel.getNoteBooksJson(context, viewModel.getIdiomsPickKey())
            StringDecoder.decode("") ->
                viewModel.getNoteBooksJson(context, viewModel.getNativeKey())
            else -> ""
        }
        // An empty JSON string gives an empty list, so Gson is never handed empty input.
        this.noteBooks = if (value.isNotEmpty()) {
            Gson().fromJson<MutableList<ErrorNoteBooksData>>(value, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
        } else {
            mutableListOf<ErrorNoteBooksData>()
        }
        if (noteBooks.size <= 0) {
            binding.emptyImage.visibility = View.VISIBLE
        } else {
            binding.emptyImage.visibility = View.GONE
        }

        noteBookAdapter.setList(noteBooks)
        // The view model receives the list only after the adapter already shows it.
        viewModel.setNoteBooks(noteBooks)
    }

    override fun setDataJson(dataJson: String) {
        // Only parses the settings; the screen is not updated until onShow calls bindViews.
        viewData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun onShow() {
        // Must come before any event can refresh the list; onDetach undoes it.
        EventBus.getDefault().register(this)
        bindViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Only the event name that matches the decoded string triggers a reload; other events are
        // ignored.
        if (event?.event.equals(StringDecoder.decode(""))) {
            refreshNoteBooks()
        }
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
    }


    /**
     * The remaining JsonBaseView callbacks do nothing in this view.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }


    override fun onRelease() {
    }

    override fun onPause() {
    }
}
