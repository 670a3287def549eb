/*
 * Shows a user's collected items in one of two modes chosen by collectType: grouped consult
 * articles or collected question sets. Both modes fill a horizontal tab strip and a detail list
 * below it, and toggle an empty-state group when the chosen tab has nothing to show. Each load
 * method rebuilds its data from the view model and installs its own click listeners, so the same
 * method runs on first setup and again on every resume. Tapping a consult opens its content
 * screen, and tapping a question set starts an exam.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.CommonTabStyle2Adapter
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.adapter.TitleExamAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationFragmentTitleColltectBinding
import com.torrerix.education.viewmodel.TitleCollectViewmodel
import unnamed.StringDecoder

class TitleCollectFragment(private val collectType: TitleCollectType, private val viewData: BaseJsonViewData) : BaseFragment<EducationFragmentTitleColltectBinding>() {
    private val tabAdapter = CommonTabStyle2Adapter()
    /**
     * Index of the chosen title tab, kept so a reload in onResume restores the same tab.
     */
    private var selectedPosition = 0
    private val viewModel = TitleCollectViewmodel()
    /**
     * Image shown in the empty-state view.
     */
    private val imageUrl = StringDecoder.decode("")
    private val examAdapter = TitleExamAdapter()
    private val consultAdapter = ConsultAdapter()
    /**
     * 初始化页面数据。
     */
    override fun initData() {
        initView()
    }

    /**
     * 处理视图加载
     */
    private fun initView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.recycler.adapter = tabAdapter
        Glide.with(requireContext().applicationContext).load(imageUrl).into(binding.nullImage)
        tabAdapter.setSelectBackground(viewData.themeColor)
        // Default tab listener that only moves the highlight; each load method sets the tab
        // listener again with its own behaviour.
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.updateSelectedPosition(position)
        }
        // Modes other than Title and Consult leave the tabs and detail list empty.
        when(collectType) {
            TitleCollectType.Title -> {
                loadTitleData()
            }
            TitleCollectType.Consult->{
                loadConsultData()
            }
            else->{
            }
        }
    }

    /**
     * 加载咨询数据，并按分类分组。
     */
    private fun loadConsultData() {
        val list = viewModel.loadConsultData(requireContext())
        // LinkedHashMap keeps categories in first-seen order, matching titleList; for classify
        // values A, B, A the tabs are [A, B] with A mapped to items 1 and 3 and B to item 2.
        val map = LinkedHashMap<String, ArrayList<ConsultData>>()
        val titleList = arrayListOf<String>()
        for(item in list){
            val itemlist = map[item.classify] ?: arrayListOf()
            itemlist.add(item)
            map[item.classify] = itemlist
            if(!titleList.contains(item.classify)){
                titleList.add(item.classify)
            }
        }
        tabAdapter.setList(titleList)
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            val list = map[titleList[position]]
            tabAdapter.updateSelectedPosition(position)
            consultAdapter.setList(list)
            // The empty view appears only for a non-null empty list; a missing category (null)
            // hides it.
            if (list != null && list.isEmpty()) {
                binding.group.visibility = View.VISIBLE
            }else{
                binding.group.visibility = View.GONE
            }
        }
        binding.recyclerDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerDetail.adapter = consultAdapter
        // With no categories the list is cleared and the empty view shown; otherwise the category
        // at the tab adapter's current selection is displayed.
        if(titleList.isEmpty()){
            consultAdapter.setList(arrayListOf())
            binding.group.visibility = View.VISIBLE
        }else{
            consultAdapter.setList(map[titleList[tabAdapter.selectedPosition]])
            binding.group.visibility = View.GONE
        }
        consultAdapter.setOnItemClickListener { adapter, view, position ->
            val list = map[titleList[tabAdapter.selectedPosition]]
            // Assumes the selected tab's category is a key in the map, which holds because every
            // tab label came from the map's keys.
            val data = list!![position]
            val Iviewdata = Gson().toJson(data)
            val BaseJsonViewData= Gson().toJson(viewData)
            val url =  data.content
            // Items without content are not opened; otherwise the item and the page's view data
            // are passed to the content screen as JSON strings.
            if(!url.isNullOrBlank()){
                val intent = Intent(requireContext(), ConsultContentActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), Iviewdata)
                intent.putExtra(StringDecoder.decode(""),BaseJsonViewData)
                startActivity(intent)
            }
        }
    }

    /**
     * 加载标题相关数据。
     */
    private fun loadTitleData() {
        val questionMap = viewModel.loadCollectedQuestions(requireContext())
        val documentCollectData = viewModel.buildDocumentCollectData(requireContext())

        // A tab label is added only when its list has entries, so there can be zero, one or two
        // tabs and the label at each position varies.
        val titleList = arrayListOf<String>()
        if(documentCollectData.isNotEmpty()){
            titleList.add(StringDecoder.decode(""))
        }
        val qualityCollectData = viewModel.buildQualityCollectData(requireContext())
        if(qualityCollectData.isNotEmpty()){
            titleList.add(StringDecoder.decode(""))
        }

        binding.recyclerDetail.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recyclerDetail.adapter = examAdapter
        examAdapter.questionMap = questionMap
        examAdapter.setHighlightColor(Color.parseColor(viewData.themeColor))
        // Resets the remembered tab when the tab count shrank since the last load, for example tab
        // 1 chosen but only one list left; this keeps the index passed to updateTitleList in
        // range.
        if (selectedPosition >= titleList.size) {
            selectedPosition = 0
            tabAdapter.updateSelectedPosition(0)
        }
        updateTitleList(titleList,documentCollectData,qualityCollectData,selectedPosition)


        tabAdapter.setList(titleList)
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            tabAdapter.updateSelectedPosition(position)
            selectedPosition = position
            updateTitleList(titleList,documentCollectData,qualityCollectData,position)
        }
        // Picks the source list and exam type from the selected tab position and the label at that
        // position: the document list pairs with ExamType.Computer and the quality list with
        // ExamType.Teacher.
        examAdapter.setOnItemClickListener { adapter, view, position ->
            val titleType: TitleType
            val examType: ExamType
            if(tabAdapter.selectedPosition == 0 && titleList[0] == StringDecoder.decode("")){
                titleType = documentCollectData[position].titleType
                examType = ExamType.Computer
            }else if(tabAdapter.selectedPosition == 0 && titleList[0] == StringDecoder.decode("")){
                titleType = qualityCollectData[position].titleType
                examType = ExamType.Teacher
            }else if(tabAdapter.selectedPosition == 1 && titleList[1] == StringDecoder.decode("")){
                titleType = documentCollectData[position].titleType
                examType = ExamType.Computer
            }else{
                titleType = qualityCollectData[position].titleType
                examType = ExamType.Teacher
            }
            // The exam id is the title type's value, and the questions come from the
            // collected-question map, or an empty list if the type has none.
            val examId = titleType.value
            val questions = questionMap[titleType] ?: arrayListOf()
            val exam = Exam(examId, examType, ExamAction.Answer, questions, true, true, true)
            ExamActivity.start(requireContext(), exam, viewData,titleType)
        }
    }

    override fun onResume() {
        super.onResume()
        // The selection is cleared first, and Title mode then restores the remembered tab before
        // reloading so the highlight matches the list shown.
        tabAdapter.updateSelectedPosition(0)
        when(collectType) {
            TitleCollectType.Title -> {
                tabAdapter.updateSelectedPosition(selectedPosition)
                loadTitleData()
            }
            TitleCollectType.Consult ->{
                loadConsultData()
            }

            else->{

            }
        }
    }

    /**
     * 按所选标签显示对应的收藏列表，无数据时显示空视图。
     */
    private fun updateTitleList(titleList: MutableList<String>, documentCollectData: List<TitleCollectData>, qualityCollectData: List<TitleCollectData>, i: Int) {
        // Compares the label at index i with each decoded tab label to choose which list fills the
        // detail grid; the isNotEmpty check keeps the lookup off an empty tab list.
        if(titleList.isNotEmpty() && titleList[i]==StringDecoder.decode("")){
            if(documentCollectData.isEmpty()){
                binding.group.visibility = View.VISIBLE
            }else{
                binding.group.visibility = View.GONE
            }
            examAdapter.setList(documentCollectData)
        }else if(titleList.isNotEmpty() && titleList[i]==StringDecoder.decode("")){
            if(qualityCollectData.isEmpty()){
                binding.group.visibility = View.VISIBLE
            }else{
                binding.group.visibility = View.GONE
            }
            examAdapter.setList(qualityCollectData)
        }else{
            // With no tabs or an unmatched label the empty view is shown and the grid's existing
            // items are left as they are.
            binding.group.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化 ViewBinding。
     */
    override fun inflateBinding(): EducationFragmentTitleColltectBinding {
        // Inflates from the fragment's context without a parent view.
        return EducationFragmentTitleColltectBinding.inflate(LayoutInflater.from(context))
    }
}
