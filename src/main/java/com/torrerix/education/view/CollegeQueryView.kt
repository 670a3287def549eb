/*
 * Shows a searchable list of schools with two dropdown filters, configured by JSON given to
 * setDataJson. When onInit runs, setupSchoolViews fills the spinners from string-array resources,
 * wires the search button and containers, and observes the view model's school list. When viewData
 * is present, it also requests the data and builds the adapter. Once schools arrive they are
 * stored in allSchools and the spinner listeners are attached. Search clicks and spinner
 * selections then call filterSchools, which narrows allSchools by type, province and name, then
 * pushes the result into the adapter.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.CollegeQueryAdapter
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.databinding.EducationViewCollegeQueryBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder

/**
 * 学校查询
 */
class CollegeQueryView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val binding = EducationViewCollegeQueryBinding.inflate(LayoutInflater.from(context))

    private var viewData: CollegeQueryViewData? = null

    private val viewmodel by lazy {
        JsonEducationViewModel()
    }

    private lateinit var adapter: CollegeQueryAdapter

    /**
     * Full list from the latest emission of viewmodel.schools; filterSchools slices it by index.
     */
    private var allSchools: List<SchoolData> = ArrayList()
    /**
     * Result of the type step; it is kept across calls, so an unmatched type reuses the previous
     * slice.
     */
    private var filteredSchools: List<SchoolData> = ArrayList()

    /**
     * Current spinner selection, updated by its item-selected listener and passed to filterSchools
     * on every search.
     */
    private var schoolType: String = StringDecoder.decode("")

    private var schoolProvince: String = StringDecoder.decode("")

    init {
        addView(binding.root)
    }

    override fun onInit() {
        setupSchoolViews()
    }

    /**
     * Only stores the parsed config, which setupSchoolViews reads, so this must run before onInit
     * for the data request and adapter to be set up.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, CollegeQueryViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDetach() {
    }

    /**
     * The observer is registered before viewData triggers the request, so results posted into
     * viewmodel.schools reach it.
     */
    private fun setupSchoolViews() {
        ArrayAdapter.createFromResource(
            context,
            R.array.university_type_string,
            R.layout.component_cus_spinner_text_item
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.component_cus_spinner_down)
            binding.tvType.adapter = adapter
        }

        ArrayAdapter.createFromResource(
            context,
            R.array.province_string,
            R.layout.component_cus_spinner_text_item
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.component_cus_spinner_down)
            binding.tvProvince.adapter = adapter
        }

        // 搜索按钮点击事件
        binding.tvSearch.setOnClickListener {
            binding.edSearch.clearFocus()
            // Hides the keyboard before filtering; the returned system service is cast to
            // InputMethodManager.
            val imm = context.getSystemService(StringDecoder.decode("")) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.edSearch.windowToken, 0)
            filterSchools(binding.edSearch.text.toString(), schoolType, schoolProvince)
        }

        // 类型下拉框点击事件
        binding.typeSelectContainer.setOnClickListener{
            // Lets a tap anywhere on the surrounding container open the spinner's dropdown.
            binding.tvType.performClick()
        }

        // 省份下拉框点击事件
        binding.provinceSelectContainer.setOnClickListener{
            binding.tvProvince.performClick()
        }

        // 数据
        viewmodel.schools.observe(this) { schools ->
            allSchools = schools
            // Only the first 100 schools are shown until a filter runs; the spinner listeners
            // below are attached only after data arrives.
            adapter.setList(schools.take(100))

            binding.tvType.dropDownVerticalOffset = 48 // 向下移动48个像素点
            binding.tvType.dropDownHorizontalOffset = -20 // 向左移动20个像素点

            binding.tvProvince.dropDownHorizontalOffset = -20 // 向左移动20个像素点
            binding.tvProvince.dropDownVerticalOffset = 48 // 向下移动48个像素点

            // 大学类型下拉框点击事件
            binding.tvType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // If parent is null, the safe call gives null and toString stores the text
                        // "null".
                        schoolType = parent?.getItemAtPosition(position).toString()
                        filterSchools(binding.edSearch.text.toString(), schoolType, schoolProvince)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                }

            // 省份下拉框点击事件
            binding.tvProvince.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        schoolProvince = parent?.getItemAtPosition(position).toString()
                        filterSchools(binding.edSearch.text.toString(), schoolType, schoolProvince)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

        }
        // With no parsed view data, nothing is requested and the adapter is never assigned.
        viewData?.let {
            // Passes viewmodel.schools as the target, the same live data observed above.
            viewmodel.requestSplitData(
                it.dataCode,
                1,
                1000,
                SchoolData::class.java,
                viewmodel.schools
            )

            // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // it throws IllegalArgumentException.
            binding.tvSearch.setBackgroundColor(Color.parseColor(it.themeColor))
            // The recycler is attached only after this adapter exists.
            adapter = CollegeQueryAdapter(it)
            setupRecyclerView()
        }
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        binding.schoolRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.schoolRv.adapter = adapter
    }

    /**
     * Runs in three steps: pick a slice by type, match province characters, then match the
     * keyword; each branch ends by replacing the adapter's list.
     */
    private fun filterSchools(
        searchKeyword: String? = null,
        type: String,
        province: String
    ) {
        // Each matched type selects a fixed 100-item window of allSchools by index; for example,
        // the second branch takes indexes 100 to 199.
        filteredSchools = when (type) {
            StringDecoder.decode("") -> allSchools.subList(0, 100)
            StringDecoder.decode("") -> allSchools.subList(100, 200)
            StringDecoder.decode("") -> allSchools.subList(200, 300)
            StringDecoder.decode("") -> allSchools.subList(300, 400)
            else -> filteredSchools
        }

        if (searchKeyword.isNullOrBlank()) {
            // When province equals the decoded constant, the type slice is shown with no province
            // filtering.
            val schools = if (province == StringDecoder.decode("")) {
                adapter.setList(filteredSchools)
                filteredSchools
            } else {
                // Matches by characters, not substring: every character of the selected province
                // must appear somewhere in the school's province, so "AB" matches "BXA".
                filteredSchools.filter { province.all { c -> c in it.province } }
            }
            adapter.setList(schools.toMutableList())
        } else {
            val schools = if (province == StringDecoder.decode("")) {
                adapter.setList(filteredSchools)
                filteredSchools.filter {
                    // Case-insensitive in both directions: keyword "tech" matches name "Tech
                    // Institute", and keyword "Big Tech Institute" also matches it.
                    it.name.contains(searchKeyword, true) ||
                            searchKeyword.contains(it.name, true)
                }
            } else {
                filteredSchools.filter {
                    val inProvince = province.all { c -> c in it.province }
                    val nameMatches = it.name.contains(searchKeyword, true) ||
                            searchKeyword.contains(it.name, true)
                    // A school is kept only when both the province character test and the name
                    // test pass.
                    inProvince && nameMatches
                }
            }
            adapter.setList(schools.toMutableList())
        }
    }

}
