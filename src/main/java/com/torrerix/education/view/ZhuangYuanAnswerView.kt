/*
 * Shows a single-column list of answer sets configured from JSON, each row with a background
 * image, a completion badge, a label and an answered/total count, and opens
 * ZhuangYuanAnswerActivity on tap. initView attaches the inflated layout, then setupList asks the
 * shared JsonViewModel to load every set into viewModel.answers and installs the adapter, then
 * observeViewModel feeds those sets into the adapter and keeps only correct rows for the counts.
 * setDataJson must run before any row is tapped, because the click handler reads the lateinit
 * viewData.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.ZhuangYuanAnswerActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswerViewData
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswersBinding
import com.torrerix.education.databinding.EducationViewZhuangYuanAnswersBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.StringDecoder

/**
 * 状元答题
 */
@SuppressLint("")
class ZhuangYuanAnswerView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("")
    }

    override fun setViewJson(viewJson: String) {
    }

    private lateinit var viewData: ZhuangYuanAnswerViewData

    override fun setDataJson(dataJson: String) {
        // Gson throws JsonSyntaxException on malformed input, leaving viewData uninitialised.
        viewData = Gson().fromJson(dataJson, ZhuangYuanAnswerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private val bindingLazy = lazy {
        EducationViewZhuangYuanAnswersBinding.inflate(LayoutInflater.from(context))
    }

    private val binding by bindingLazy

    /**
     * viewModels is called during construction, so getActivity must already resolve then; both
     * view models are scoped to the host activity.
     */
    private val jsonViewModelLazy = getActivity().viewModels<JsonViewModel>()
    private val jsonViewModel by jsonViewModelLazy

    private val daoLazy = lazy { ExamDatabase.getDatabase(context).getZhuangYuanAnswerDao() }
    private val dao by daoLazy

    /**
     * The factory receives the dao, so the database is opened only when this view model is first
     * created.
     */
    private val viewModelLazy = getActivity().viewModels<ZhuangYuanAnswersViewModel> {
        ZhuangYuanAnswersViewModelFactory(dao)
    }
    private val viewModel by viewModelLazy

    override fun initView() {
        addView(binding.root)
        setupList()
        observeViewModel()
    }

    override fun refreshData() {
    }

    override fun clearData() {
    }

    override fun onRelease() {
    }

    /**
     * Holds only rows whose correct flag is true, as filtered in observeViewModel.
     */
    private var answers: List<ZhuangYuanAnswerTable> = listOf()

    private val adapterLazy = lazy {
        BindingAdapter<ZhuangYuanAnswersSet, EducationItemZhuangYuanAnswersBinding>(
            EducationItemZhuangYuanAnswersBinding::inflate,
            { _, binding, itemData, position ->

                // 已答题数
                val answers = answers.count { it.label == itemData.label }

                Glide.with(binding.bg)
                    .load(itemData.itemBgImgUrl)
                    .into(binding.bg)

                // The finish badge shows once the correct rows for this label reach the set's
                // question count, e.g. 10 of 10 correct; 7 of 10 takes the else branch.
                Glide.with(binding.badge)
                    .load(if (answers >= itemData.answers.size) {
                        // 已完成
                        itemData.finishBadgeImgUrl
                    } else {
                        StringDecoder.decode("")
                    })
                    .into(binding.badge)

                // Color.parseColor throws IllegalArgumentException if the set's colour string
                // cannot be parsed, e.g. a value other than a form like "#FF8800".
                binding.startAnswer.setTextColor(Color.parseColor(itemData.color))
                binding.label.text = itemData.label + StringDecoder.decode("")
                // Renders the same count used for the badge, e.g. "7/10".
                binding.count.text = "$answers/${itemData.answers.size}"

                // Forwards this set, the whole view data, null and viewData.hasNumber.
                binding.root.setOnClickListener {
                    ZhuangYuanAnswerActivity.start(
                        context,
                        itemData,
                        viewData,
                        null,
                        viewData.hasNumber
                    )
                }
            }
        )
    }
    private val adapter by adapterLazy

    @SuppressLint("NotifyDataSetChanged")
    private fun setAnsweredState(list: List<ZhuangYuanAnswerTable>) {
        answers = list
        adapter.notifyDataSetChanged()
    }

    private fun setupList() {
        // Page 1 with a page size of Int.MAX_VALUE requests all sets in one call, targeting
        // viewModel.answers, which observeViewModel watches.
        jsonViewModel.loadDataList(
            StringDecoder.decode(""),
            1,
            Int.MAX_VALUE,
            ZhuangYuanAnswersSet::class.java,
            viewModel.answers
        )
        binding.answersList.adapter = adapter
        // Span count 1 with orientation 1 (VERTICAL) gives a plain single-column vertical list.
        binding.answersList.layoutManager = StaggeredGridLayoutManager(1, 1)
    }

    private fun observeViewModel() {
        viewModel.answers.observe(this) { list ->
            adapter.setItems(list)
        }
        viewModel.tables.observe(this) { list ->
            setAnsweredState(list.filter { it.correct })
        }
    }
}
