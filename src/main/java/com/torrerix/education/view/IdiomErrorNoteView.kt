/*
 * A custom view for the idiom error-note screen that shows one of two lists in a single
 * RecyclerView: saved notebooks loaded as JSON through the view model, or mistake rows read from a
 * local SQLite database. The host must call setDataJson before onCreate, because binding stops
 * early without that data. onCreate registers on EventBus and binds the views, and onDestroy
 * unregisters and closes the database. Mode buttons set searchKeyword and call refreshList, which
 * picks the adapter and pushes data into the view model. The view model's LiveData observers then
 * fill the adapter and toggle the empty image, and time-filter changes come back through
 * refreshList too.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity
import com.torrerix.education.activity.IdiomErrorNoteActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.adapter.IdiomErrorNoteAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.databinding.EducationViewIdiomErrorNoteBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MmkvCache
import unnamed.StringDecoder

class IdiomErrorNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context,attrs) {

    /**
     * Inflated without a parent and attached in init, so the layout's root params come from this
     * view.
     */
    private val binding = EducationViewIdiomErrorNoteBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs; bindViews returns early while it is null, leaving no
     * listeners or observers attached.
     */
    private var parkourData: KnowledgeParkourViewData? = null
    
    private val viewModel: ErrorNoteBooksViewModel by lazy {
        ErrorNoteBooksViewModel()
    }
    
    private val noteBookAdapter: ErrorNotebooksAdapter by lazy {
        ErrorNotebooksAdapter()
    }
    
    private val idiomErrorAdapter: IdiomErrorNoteAdapter by lazy {
        IdiomErrorNoteAdapter()
    }

    // 筛选面板是否展开
    private var filterPanelVisible = false
    
    /**
     * Chooses the mode: while it equals the decoded value it starts with, notebooks are shown; any
     * other value shows mistakes and is passed to the DAO query.
     */
    private var searchKeyword = StringDecoder.decode("")
    /**
     * Written by a time-filter button before the view model's filter changes, so the filter
     * observer finds the new text already here.
     */
    private var filterLabel = StringDecoder.decode("")
    private var detailVisible = false

    /**
     * Replaced on every loadNoteBooks call; onNoteBookItemRemove bound-checks positions against
     * it.
     */
    private var noteBooks: MutableList<ErrorNoteBooksData> = mutableListOf()
    /**
     * Last DAO result; deleteMistake indexes into it by adapter position, so it has to match the
     * list being shown.
     */
    private var mistakes: List<MistakesData> = mutableListOf()

    private var mmkv: MMKV = MmkvCache.getInstance(context)

    private val database = SkillIdiomDataBase(context)
    /**
     * One writable connection serves both queries and deletes for the view's lifetime and is
     * closed in onDestroy.
     */
    private val sqliteDatabase: SQLiteDatabase = database.writableDatabase


    init {
        addView(binding.root)
    }

    /**
     * Delete views (tvDelete) in both adapters go to the remove handlers, and taps on a whole row
     * open a detail screen.
     */
    private fun setupAdapters() {
        binding.noteBookList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        
        noteBookAdapter.addChildClickViewIds(R.id.tvDelete)
        
        noteBookAdapter.setOnItemClickListener { adapter, view, position ->
            onNoteBookItemClick(adapter, view, position)
        }
        
        noteBookAdapter.setOnItemChildClickListener { adapter, view, position ->
            onNoteBookItemRemove(adapter, view, position)
        }
        
        idiomErrorAdapter.addChildClickViewIds(R.id.tvDelete)
        
        idiomErrorAdapter.setOnItemClickListener { adapter, view, position ->
            onMistakeItemClick(adapter, view, position)
        }
        
        idiomErrorAdapter.setOnItemChildClickListener { adapter, view, position ->
            deleteMistake(adapter, view, position)
        }
    }

    private fun bindViews() {
        val binding = this.binding
        // Precondition: setDataJson must have supplied the data, or nothing below is bound.
        val parkourData = this.parkourData ?: return
        GlideUtils.setImageURI(parkourData.emptyImgUrl, binding.emptyImage)
        // 设置选择方式和颜色相关配置
        binding.selectDateContainer.setBorderColor(Color.parseColor(parkourData.themeColor))
        binding.selectWayContainer.setBorderColor(Color.parseColor(parkourData.themeColor))
        binding.addButton.setTextColor(Color.parseColor(parkourData.themeColor))
        binding.addButton.setOnClickListener { onAddNoteClick(parkourData, it) }

        // Observers are attached before refreshList pushes the first data, so that first push
        // reaches the adapters.
        viewModel.getFilterTimeMill().observe(this) { onFilterLabelChanged(binding, it) }
        viewModel.getFilterNoteBooks().observe(this) { onNoteBooksUpdated(binding, it) }
        viewModel.mistakesLiveData.observe(this) { onMistakesUpdated(binding, it) }

        // 设置返回按钮
        binding.backButton.setOnClickListener { onBackClick(it) }
        
        // 设置筛选面板控制
        binding.dateContainer.setOnClickListener { toggleFilterPanel(binding, it) }
        binding.recordWayContainer.setOnClickListener { toggleDetailPanel(binding, it) }

        // 设置时间筛选事件
        binding.allButton.setOnClickListener { onFilterAllClick(binding, it) }
        binding.todayButton.setOnClickListener { onFilterTodayClick(binding, it) }
        binding.threeAgoButton.setOnClickListener { onFilterThreeDaysClick(binding, it) }
        binding.weekAgoButton.setOnClickListener { onFilterWeekClick(binding, it) }
        binding.monthAgoButton.setOnClickListener { onFilterMonthClick(binding, it) }

        // 设置选择方式事件
        binding.nativeButton.setOnClickListener { onSearchHintClick(binding, it) }
        // Each of these mode buttons sets searchKeyword to its own label text, then rebuilds the
        // list.
        binding.tongshenButton.setOnClickListener { onSearchInputClick(binding, it) }
        binding.xiucaiButton.setOnClickListener { onSearchEditClick(binding, it) }
        binding.jurenButton.setOnClickListener { onSearchFieldClick(binding, it) }
        binding.jinshiButton.setOnClickListener { onSearchKeywordClick(binding, it) }
        binding.zhuangyuanButton.setOnClickListener { onSearchTextClick(binding, it) }
        
        // 初始化RecyclerView
        setupAdapters()

        // 初始数据加载
        refreshList()
    }

    override fun setDataListJson(dataListJson: String) {
        
    }

    /**
     * Only the data JSON is used; the list and view JSON setters ignore their input.
     */
    override fun setDataJson(dataJson: String) {
        parkourData = Gson().fromJson(dataJson, KnowledgeParkourViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
        
    }

    override fun onCreate() {
        // Registration comes before binding so a refresh event posted while the screen is live is
        // received.
        EventBus.getDefault().register(this)
        bindViews()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The connection is closed before its helper, and neither may be used after this.
        sqliteDatabase.close()
        database.close()
    }

    override fun onResume() {
        // Only the mistakes field is reloaded here; the adapter changes the next time refreshList
        // pushes data to the view model.
        loadMistakes()
    }

    override fun onPause() {
        
    }

    /**
     * Closes both panels, shows the current mode text, and swaps the adapter by mode. For example,
     * after a mode button sets a different keyword, the mistakes adapter is attached, rows are
     * queried, and the view model is given them.
     */
    private fun refreshList() {
        val binding = this.binding
        binding.wayText.text = searchKeyword
        detailVisible = false
        filterPanelVisible = false
        binding.selectWayContainer.isVisible = false
        binding.selectDateContainer.isVisible = false
        if (searchKeyword == StringDecoder.decode("")){
            binding.noteBookList.adapter = noteBookAdapter
            loadNoteBooks()
            viewModel.setNoteBooks(noteBooks)
        }
        else
        {
            binding.noteBookList.adapter = idiomErrorAdapter
            loadMistakes()
            viewModel.updateMistakes(mistakes)
        }
    }


    /**
     * An empty JSON string yields a new empty list; otherwise Gson builds the list from the stored
     * JSON.
     */
    private fun loadNoteBooks() {
        val jsonString = viewModel.getNoteBooksJson(
            context,
            viewModel.getNativeKey()
        )
        noteBooks = if (jsonString.isNotEmpty()) {
            val type = object : TypeToken<List<ErrorNoteBooksData>>() {}.type
            Gson().fromJson(jsonString, type)
        } else {
            mutableListOf()
        }
    }

    private fun loadMistakes() {
        // A decoded substring is removed and whitespace trimmed before the keyword is used as the
        // query argument.
        val searchKeyword = this.searchKeyword.replace(StringDecoder.decode(""), "").trim()
        mistakes = SkillIdiomDao.selectMisTakes(sqliteDatabase,searchKeyword)
    }

    /**
     * The label shown comes from filterLabel rather than from the emitted filter value;
     * refreshList then re-pushes data so the filter applies.
     */
    private fun onFilterLabelChanged(
        binding: EducationViewIdiomErrorNoteBinding,
        millFilter: ErrorNoteBooksViewModel.FilterTimeMill
    ) {
        binding.dateText.text = filterLabel
        refreshList()
    }


    /**
     * Only NATIVE_LOAD notebooks open the detail screen; taps on other record ways do nothing.
     */
    private fun onNoteBookItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ErrorNoteBooksData
        when (item.recordWay) {
            ErrorNoteBooksEnum.NATIVE_LOAD -> {
                val intent = Intent(context, ErrorNoteBooksDetailActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), parkourData)
                intent.putExtra(StringDecoder.decode(""), item)
                context.startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Opens the mistake screen, passing the view data and the tapped row as extras.
     */
    private fun onMistakeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as MistakesData
        val intent = Intent(context, IdiomErrorNoteActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), parkourData)
        intent.putExtra(StringDecoder.decode(""), item)
        context.startActivity(intent)
    }

    /**
     * Guarded by mode so a notebook emission cannot overwrite the mistakes adapter while mistakes
     * are shown.
     */
    private fun onNoteBooksUpdated(
        binding: EducationViewIdiomErrorNoteBinding,
        notebooks: MutableList<ErrorNoteBooksData>
    ) {
        if (searchKeyword == StringDecoder.decode("")) {
            binding.emptyImage.isVisible = notebooks.isEmpty()
            noteBookAdapter.setList(notebooks)
        }
    }
    /**
     * Mirror of the notebook guard: mistake emissions are applied only in mistakes mode.
     */
    private fun onMistakesUpdated(
        binding: EducationViewIdiomErrorNoteBinding,
        mistakes: MutableList<MistakesData>
    ) {
        if (searchKeyword != StringDecoder.decode("")) {
            binding.emptyImage.isVisible = mistakes.isEmpty()
            idiomErrorAdapter.setList(mistakes)
        }
    }
    
    /**
     * Deletes rows whose question matches the tapped item, then posts an event; the list refreshes
     * in onMessageEvent only when that event's name equals the value it checks.
     */
    private fun deleteMistake(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (searchKeyword == StringDecoder.decode("")) {
            return
        }
        // The position is checked against the cached list, not the adapter, so a stale tap cannot
        // index past its end.
        if (position >= mistakes.size) {
            return
        }
        val item = mistakes[position]
        sqliteDatabase.delete(StringDecoder.decode(""), StringDecoder.decode(""), arrayOf(item.question))
        EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
    }
    /**
     * Runs on the main thread so refreshList may touch views; a null event is tolerated by the
     * safe call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event.equals(StringDecoder.decode(""))){
            refreshList()
        }
    }
    /**
     * Ignored in mistakes mode or for positions beyond the cached notebooks; otherwise the view
     * model deletes by index and the list is rebuilt.
     */
    private fun onNoteBookItemRemove(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (searchKeyword != StringDecoder.decode("")) {
            return
        }
        if (position >= noteBooks.size) {
            return
        }
        viewModel.deleteNoteBook(context,viewModel.getNativeKey(),position)
        refreshList()
    }

    
    private fun onBackClick(view: View) {
        // Closes the whole host activity, not just this view.
        getFragmentActivity().finish()
    }
    
    // 筛选面板控制
    private fun toggleFilterPanel(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        // Toggling only shows or hides the date panel; refreshList always closes it again.
        filterPanelVisible = !filterPanelVisible
        binding.selectDateContainer.isVisible = filterPanelVisible
    }

    private fun toggleDetailPanel(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        detailVisible = !detailVisible
        binding.selectWayContainer.isVisible = detailVisible
    }
    
    // 筛选事件处理
    private fun onFilterAllClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        // The label is stored before the filter is set so the observer shows the matching text.
        filterLabel = binding.allButton.text.toString()
        viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.All)
    }
    
    private fun onFilterTodayClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        filterLabel = binding.todayButton.text.toString()
        viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Today)
    }
    
    private fun onFilterThreeDaysClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        filterLabel = binding.threeAgoButton.text.toString()
        viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Day3)
    }
    
    private fun onFilterWeekClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        filterLabel = binding.weekAgoButton.text.toString()
        viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Week)
    }
    
    private fun onFilterMonthClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        filterLabel = binding.monthAgoButton.text.toString()
        viewModel.setFilterTimeMill(ErrorNoteBooksViewModel.FilterTimeMill.Mouth)
    }
    
    private fun onSearchHintClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        searchKeyword = binding.nativeButton.text.toString()
        refreshList()
    }
    
    private fun onSearchInputClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        searchKeyword = binding.tongshenButton.text.toString()
        refreshList()
    }
    
    private fun onSearchEditClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        searchKeyword = binding.xiucaiButton.text.toString()
        refreshList()
    }
    
    private fun onSearchFieldClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        searchKeyword = binding.jurenButton.text.toString()
        refreshList()
    }
    
    private fun onSearchKeywordClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        searchKeyword = binding.jinshiButton.text.toString()
        refreshList()
    }
    
    private fun onSearchTextClick(binding: EducationViewIdiomErrorNoteBinding, view: View) {
        searchKeyword = binding.zhuangyuanButton.text.toString()
        refreshList()
    }
    
    /**
     * The add screen receives the same view data that themes this view.
     */
    private fun onAddNoteClick(parkourData: KnowledgeParkourViewData, view: View) {
        val intent = Intent(context, ErrorNoteBooksAddActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), parkourData)
        context.startActivity(intent)
    }

}
