package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.ExtraTodoAddActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.adapter.CalendarAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import com.torrerix.education.databinding.EducationViewExtraTodoBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ExtraTodoDao
import unnamed.StringDecoder

class ExtraTodoView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflated lazily with no parent; initView attaches the root itself with addView.
     */
    private val binding by lazy { EducationViewExtraTodoBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Lazy, so the database is opened only when the view model factory or an event-date query
     * first needs the DAO.
     */
    private val dao: ExtraTodoDao by lazy { ExtraTodoDatabase.getDatabase(context).getTodoDao() }

    /**
     * Scoped to the hosting activity rather than to this view, so the position, dates and
     * selection survive as long as that activity's ViewModelStore, and any other code using the
     * same activity and type shares them.
     */
    private val viewModel: ExtraTodoViewModel by getFragmentActivity().viewModels {
        ExtraTodoViewModelFactory(dao)
    }
    /**
     * Reads the lateinit viewData on first access, so setDataJson must have run before setupViews
     * touches calendarAdapter, or Kotlin throws UninitializedPropertyAccessException.
     */
    private val calendarAdapter by lazy { CalendarAdapter(viewData, viewModel) }

    private val startFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    private val endFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    /**
     * Receives this view so item bindings can reach the view's data, view model and DAO through
     * the accessors near the end of the class.
     */
    @SuppressLint("")
    private val todoAdapter = BindingAdapter<ExtraTodoEntity, EducationItemExtraTodoBinding>(
        ExtraTodoItemInflater, ExtraTodoItemBinder(this)
    )

    /**
     * Shared by every observeTodos call, so each re-subscription reuses one handler whose
     * behaviour depends on the current position. Only position 0 shows the empty placeholder for a
     * null or empty list. Other positions fall through with the list still set.
     */
    private val todoObserver = Observer<List<ExtraTodoEntity>> { todos ->
        if (todos.isNullOrEmpty()) {
            if (viewModel.position.value == 0) {
                binding.emptyText.visibility = VISIBLE
                binding.todoList.visibility = GONE
                return@Observer
            }
        }

        // setItems is called before the position branch, so the list adapter stays current even in
        // modes that hide the list.
        todoAdapter.setItems(todos)
        binding.emptyText.visibility = GONE
        binding.todoList.visibility = VISIBLE
        when (viewModel.position.value) {
            1 -> {
                binding.todoList.visibility = GONE
                viewModel.viewModelScope.launch {
                    val dates = viewModel.calendarDates.value.orEmpty()
                    if (dates.isEmpty()) return@launch
                    val map =
                        dao.getEventDatesBetween(
                            dates.first().timestamp,
                            dates.last().timestamp
                        )
                    val set = mutableSetOf<CalenderData.Date>()
                    for (date in dates) {
                        val startTimestamp = CalendarUtil.getStartTimestamp(date.timestamp)
                        val endTimestamp = CalendarUtil.getEndTimestamp(date.timestamp)
                        // Every map entry is scanned for every date. Example: a date whose day
                        // spans S..E is added if any key k satisfies S <= k <= E, and the set
                        // keeps each date once.
                        map.filter { entry -> entry.key in startTimestamp..endTimestamp }
                            .takeIf { it.isNotEmpty() }
                            ?.let { set.add(date) }
                    }
                    binding.extraTodoDateView.setDateTimestamps(set.map { it.timestamp })
                }
            }

            2 -> {
                binding.todoList.visibility = GONE
                viewModel.viewModelScope.launch {
                    val dates = viewModel.calendarDates.value.orEmpty()
                    // Here dayIndex indexes the flat calendarDates list directly, whereas the
                    // position observer uses it as a week index into chunks of seven. The query
                    // passes the same timestamp as both bounds.
                    val day = dates.getOrNull(viewModel.dayIndex.value ?: 0) ?: return@launch
                    val map = dao.getEventDatesBetween(
                        day.timestamp,
                        day.timestamp
                    )

                    val set = mutableSetOf<CalenderData.Date>()
                    for (date in dates) {
                        val startTimestamp = CalendarUtil.getStartTimestamp(date.timestamp)
                        val endTimestamp = CalendarUtil.getEndTimestamp(date.timestamp)
                        map.filter { entry -> entry.key in startTimestamp..endTimestamp }
                            .takeIf { it.isNotEmpty() }
                            ?.let { set.add(date) }
                    }
                    binding.extraTodoDateView.setDateTimestamps(set.map { it.timestamp })
                }
            }

            else -> {
                // Covers position 3 and any unmatched value: the list shows unless the incoming
                // list is empty, in which case the placeholder replaces it.
                binding.todoList.visibility = VISIBLE
                if (todos.isEmpty()) {
                    binding.emptyText.visibility = VISIBLE
                    binding.todoList.visibility = GONE
                    return@Observer
                } else {
                    binding.emptyText.visibility = GONE
                    binding.todoList.visibility = VISIBLE
                }
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            //初始化顶部导航
            navContainer.children.forEachIndexed { index, view ->
                view.setOnClickListener {
                    viewModel.setPosition(index)
                }
            }
            val now = Calendar.getInstance()
            //初始化日历组件的布局管理器
            calendar.layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)
            //设置日历适配器
            calendar.adapter = calendarAdapter
            calendarAdapter.setListener { _, timestamp ->
                viewModel.selectDate(timestamp)
            }
            // Set before applyTheme registers the yearMonth observer, so this relies on the
            // current value being delivered when that observer is added in order to build the
            // first month.
            viewModel.setYearMonth(
                ExtraTodoViewModel.YearMonth(
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                )
            )
            // Month view pages whole months; week and day views step by one day; the list view
            // (position 3) ignores the arrows.
            leftArrow.setOnClickListener {
                if (viewModel.position.value == 0) {
                    viewModel.moveToPreviousMonth()
                } else if (viewModel.position.value == 1 || viewModel.position.value == 2) {
                    viewModel.selectPreviousDay()
                }
            }
            rightArrow.setOnClickListener {
                if (viewModel.position.value == 0) {
                    viewModel.moveToNextMonth()
                } else if (viewModel.position.value == 1 || viewModel.position.value == 2) {
                    viewModel.selectNextDay()
                }

            }
            todoList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            todoList.adapter = todoAdapter
            // Opens the add screen in action mode 0, dated to the selected day or, if none is
            // selected yet, the current time.
            roundCircleView8.setOnClickListener {
                context.launchAddActivity(
                    viewData,
                    0,
                    viewModel.selectedDate.value ?: System.currentTimeMillis()
                )
            }
        }

    }

    private lateinit var viewData: ExtraTodoViewData

    /**
     * 更新今日信息
     */
    override fun refreshToday() {
        val calendar = Calendar.getInstance() // 获取当前时间
        binding.dayText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        calendarAdapter.setToday(System.currentTimeMillis())
        // dayText shows only the day-of-month number, while dateText uses titleFormat for the full
        // current date.
        binding.dateText.text = titleFormat.format(System.currentTimeMillis())
    }

    private val titleFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    /**
     * Order matters: the root must be attached before setupViews wires its children, and
     * applyTheme must come last because it registers the observers that react to values setupViews
     * has already set.
     */
    override fun initView() {
        CalendarUtil.getCalendar(2025, 4)
        addView(binding.root)
        setupViews()
        applyTheme()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData wholesale; Gson throws JsonSyntaxException on malformed JSON.
        viewData = Gson().fromJson(dataJson, ExtraTodoViewData::class.java)
    }

    /**
     * Ignores its input; this view takes configuration only through setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun clearData() {
    }

    override fun release() {
    }

    /**
     * Joins the two formatted times with a hyphen, e.g. start text A and end text B give "A-B";
     * exposed to other classes through formatDateRangeFor.
     */
    private fun formatDateRange(startMillis: Long, endMillis: Long): String {
        val start = startFormat.format(startMillis)
        val end = endFormat.format(endMillis)
        return "$start-$end"
    }

    /**
     * 应用主题色
     */
    @SuppressLint("")
    private fun applyTheme() {
        // toColorInt throws IllegalArgumentException when a colour string in viewData cannot be
        // parsed, so a bad theme value fails here during initView.
        val themeColor = viewData.themeColor.toColorInt()
        // 设置主色调
        binding.roundCircleView8.setBackgroundColor(themeColor)
        binding.emptyText.setTextColor(viewData.tipTextColor.toColorInt())

        // 设置背景色
        binding.navContainer.setBackgroundColor(viewData.surfaceColor.toColorInt())
        binding.calendarContainer.setBackgroundColor(viewData.surfaceColor.toColorInt())
        binding.extraTodoDateView.setBarSelectedColor(themeColor)
        binding.extraTodoDateView.setBarBackgroundColor(viewData.surfaceColor.toColorInt())

        viewModel.position.observe(this@ExtraTodoView) { position ->
            binding.navContainer.children.forEachIndexed { index, view ->
                (view as RoundTextView).setTextColor(if (position == index) themeColor else Color.parseColor(StringDecoder.decode("")))
                view.setBackgroundColor(if (position == index) Color.parseColor(StringDecoder.decode("")) else Color.TRANSPARENT)
            }
            when (position) {
                0 -> {
                    binding.calendarContainer.visibility = VISIBLE
                    binding.todoList.visibility = VISIBLE
                    binding.extraTodoDateView.visibility = GONE

                    binding.emptyText.visibility =
                        if (viewModel.todos.value.isNullOrEmpty()) VISIBLE else GONE
                    viewModel.calendarDates.value?.let { dates ->
                        calendarAdapter.setDates(dates)
                    }

                }

                1 -> {
                    binding.calendarContainer.visibility = VISIBLE
                    binding.todoList.visibility = GONE
                    binding.extraTodoDateView.visibility = VISIBLE
                    binding.extraTodoDateView.setDisplayMode(
                        ExtraTodoDateView.DisplayMode.Week
                    )
                    binding.emptyText.visibility = GONE
                    // Week and day views show one row of the month grid. Example: with 35 dates,
                    // chunked(7) yields five rows, and dayIndex 2 selects dates 14 to 20.
                    viewModel.calendarDates.value?.let { dates ->
                        calendarAdapter.setDates(dates.chunked(7)[viewModel.dayIndex.value ?: 0])
                    }

                }

                2 -> {
                    binding.calendarContainer.visibility = VISIBLE
                    binding.todoList.visibility = GONE
                    binding.extraTodoDateView.visibility = VISIBLE
                    binding.extraTodoDateView.setDisplayMode(
                        ExtraTodoDateView.DisplayMode.Day
                    )
                    binding.emptyText.visibility = GONE
                    viewModel.calendarDates.value?.let { dates ->
                        calendarAdapter.setDates(dates.chunked(7)[viewModel.dayIndex.value ?: 0])
                    }

                }

                3 -> {
                    binding.calendarContainer.visibility = GONE
                    binding.todoList.visibility = VISIBLE
                    binding.extraTodoDateView.visibility = GONE
                    binding.emptyText.visibility =
                        if (viewModel.todos.value.isNullOrEmpty()) VISIBLE else GONE
                }
            }
            viewModel.observeTodos(
                viewModel.selectedDate.value ?: System.currentTimeMillis(),
                getFragmentActivity(),
                todoObserver,
                position == 3
            )
        }

        // Whenever a month's dates arrive, the grid is reloaded. If the adapter reports no
        // selected day (value 0 or less), today is selected, which triggers the selectedDate
        // observer.
        viewModel.calendarDates.observe(this@ExtraTodoView) {
            calendarAdapter.setDates(it)

            if (calendarAdapter.getSelectedDay() <= 0) {
                viewModel.selectDate(System.currentTimeMillis())
            }
        }

        // Any month change, from setupViews or the arrows, rebuilds the date list through
        // CalendarUtil, which feeds the calendarDates observer above.
        viewModel.yearMonth.observe(this@ExtraTodoView) { yearMonth ->
            viewModel.setCalendarDates(
                CalendarUtil.getCalendar(
                    yearMonth.year,
                    yearMonth.month
                )
            )
            binding.calendarTitle.text =
                "${yearMonth.year}${yearMonth.month}"
        }

        viewModel.selectedDate.observe(this@ExtraTodoView) { timestamp ->
            calendarAdapter.setSelectedDay(timestamp)
            viewModel.observeTodos(
                timestamp,
                getFragmentActivity(),
                todoObserver,
                viewModel.position.value == 3
            )
            if (viewModel.position.value == 1) {
                viewModel.viewModelScope.launch {
                    val dates = viewModel.calendarDates.value.orEmpty()
                    if (dates.isEmpty()) return@launch
                    val map =
                        dao.getEventDatesBetween(
                            dates.first().timestamp,
                            dates.last().timestamp
                        )
                    val set = mutableSetOf<CalenderData.Date>()
                    for (date in dates) {
                        val startTimestamp = CalendarUtil.getStartTimestamp(date.timestamp)
                        val endTimestamp = CalendarUtil.getEndTimestamp(date.timestamp)
                        map.filter { entry -> entry.key in startTimestamp..endTimestamp }
                            .takeIf { it.isNotEmpty() }
                            ?.let { set.add(date) }
                    }
                    binding.extraTodoDateView.setDateTimestamps(set.map { it.timestamp })
                }
            } else if (viewModel.position.value == 2) {
                viewModel.viewModelScope.launch {
                    val dates = viewModel.calendarDates.value.orEmpty()
                    val day = dates.getOrNull(viewModel.dayIndex.value ?: 0) ?: return@launch
                    val map = dao.getEventDatesBetween(
                        day.timestamp,
                        day.timestamp
                    )

                    val set = mutableSetOf<CalenderData.Date>()
                    for (date in dates) {
                        val startTimestamp = CalendarUtil.getStartTimestamp(date.timestamp)
                        val endTimestamp = CalendarUtil.getEndTimestamp(date.timestamp)
                        map.filter { entry -> entry.key in startTimestamp..endTimestamp }
                            .takeIf { it.isNotEmpty() }
                            ?.let { set.add(date) }
                    }
                    binding.extraTodoDateView.setDateTimestamps(set.map { it.timestamp })
                }
            }
        }

        // Only week and day views react, because they show a single seven-date row selected by
        // dayIndex; the month and list views keep their current grid.
        viewModel.dayIndex.observe(this@ExtraTodoView) { dayIndex ->
            if (viewModel.position.value == 1 || viewModel.position.value == 2) {
                calendarAdapter.setDates(
                    (viewModel.calendarDates.value ?: emptyList()).chunked(7)[dayIndex]
                )
            }
        }
    }

    /**
     * Public accessors for helpers that hold a reference to this view, such as the item binder
     * given this at construction.
     */
    fun getViewDataFrom() = viewData

    fun getViewModelFrom() = viewModel

    fun getDaoFrom() = dao

    fun getBindingFrom() = binding

    /**
     * Lets callers that are not already in the companion's extension scope open the add screen
     * with an explicit entity.
     */
    object Navigator {
        fun launchAddActivity(context: Context, viewData: ExtraTodoViewData, actionMode: Int, todayMillis: Long, entity: ExtraTodoEntity?) =
            context.launchAddActivity(viewData, actionMode, todayMillis, entity)
    }

    /**
     * Static-style forms of the same accessors, taking the view as an argument.
     */
    companion object {
        fun getViewDataFrom(view: ExtraTodoView) = view.viewData

        fun getViewModelFrom(view: ExtraTodoView) = view.viewModel

        fun getDaoFrom(view: ExtraTodoView) = view.dao

        fun formatDateRangeFor(view: ExtraTodoView, startMillis: Long, endMillis: Long) =
            view.formatDateRange(startMillis, endMillis)

        fun Context.launchAddActivity(
            viewData: ExtraTodoViewData,
            actionMode: Int = 0,
            todayMillis: Long = System.currentTimeMillis(),
            entity: ExtraTodoEntity? = null
        ) {
            // Packs the theme data, action mode, date and optional entity as four extras, then
            // starts the activity from the receiver context.
            val intent = Intent(this, ExtraTodoAddActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), actionMode)
            intent.putExtra(StringDecoder.decode(""), todayMillis)
            intent.putExtra(StringDecoder.decode(""), entity)
            startActivity(intent)
        }
    }
}
