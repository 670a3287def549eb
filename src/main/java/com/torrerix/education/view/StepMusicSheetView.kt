/*
 * Shows a list of step-music sheets inside a JSON-configured container view. initView attaches the
 * layout, subscribes to a view model's LiveData and requests the sheets, wires the click handlers
 * and loads the images. When the sheets arrive, up to 30 are picked at random and shown in the
 * RecyclerView; on a run where a cached flag is still false, every received sheet is also inserted
 * into a local database. Item clicks open a detail activity and record the sheet in browse
 * history, and the search button replaces the list with database matches.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicSheetActivity
import com.torrerix.education.activity.StepMusicSheetImgActivity
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlin.random.Random
import kotlinx.coroutines.launch

import unnamed.BrowseHistoryStore
import unnamed.DateUtils2
import unnamed.MmkvCache
import unnamed.StringUtils3

class StepMusicSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; initView attaches it through addView.
     */
    private val binding = EducationViewStepMusicSheetBinding.inflate(LayoutInflater.from(context))

    /**
     * Filled by setDataJson and passed unchanged as an extra to every activity started from this
     * view.
     */
    var data = BaseJsonViewData()

    private var sourceList = listOf<StepMusicSheetData>()
    private val displayList = mutableListOf<StepMusicSheetData>()
    /**
     * Mirrors the list the adapter currently shows, because item clicks look up sheets in it by
     * position.
     */
    private var shownList = mutableListOf<StepMusicSheetData>()
    private val adapter = StepMusicSheetAdapter(1)
    private val todayKey = DateUtils2.getTodayDigits()

    /**
     * addView runs first so the bound views are in the hierarchy before data, clicks and images
     * touch them.
     */
    override fun initView() {
        addView(binding.root)
        loadSheets()
        initEvents()
        loadImages()
    }

    override fun onViewResume() {

    }

    override fun onViewDestroy() {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onViewPause() {

    }

    private fun loadSheets() {
        val viewModel = JsonEducationViewModel()
        // The observer is registered before the request is made, so the loaded list reaches
        // onSheetsLoaded.
        viewModel.stepMusicSheets.observe(this) { list ->
            onSheetsLoaded(list)
        }
        // The request runs on a second view model instance but writes into the first instance's
        // LiveData, which is the one observed above.
        JsonEducationViewModel().requestSplitData("", 1, 50,
            StepMusicSheetData::class.java, viewModel.stepMusicSheets)
    }

    private fun initEvents() {
        initClick()
    }

    private fun loadImages() {
        Glide.with(context).load("").into(binding.container1)
        Glide.with(context).load("").into(binding.img)
        Glide.with(context).load("").into(binding.img1)
        Glide.with(context).load("").into(binding.img2)
    }

    private fun onSheetsLoaded(list: List<StepMusicSheetData>) {
        sourceList = list
        val indexSet = mutableMapOf<Int, Int>()

        // pick up to 30 distinct random sheets for display
        while (displayList.size != 30 && indexSet.size < sourceList.size) {
            val index = (sourceList.indices).random(Random)
            if (!indexSet.containsKey(index)) {
                displayList.add(sourceList[index])
                indexSet[index] = index
            }
        }
        shownList.clear()
        // The copy keeps the same order as displayList, so adapter positions map to the right
        // entries in shownList.
        shownList = displayList.map { it.copy() }.toMutableList()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        adapter.setList(displayList)
        binding.recycler.adapter = adapter

        // store all sheets in the local database once
        val saved = MmkvCache.getInstance(context).getBoolean("", false)
        // Launches one coroutine per sheet. The flag is written right after the launches, so later
        // loads skip the insertion.
        if (!saved) {
            val db = StepMusicDataBase(context).writableDatabase
            val dao = StepMusicSheetDao()
            sourceList.forEach {
                lifecycleScope.launch {
                    dao.insertData(db, it)
                }
            }
            MmkvCache.getInstance(context).putBoolean("", true)
        }
    }

    private fun initClick() {
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        binding.like.setOnClickListener {
            onLikeClick(it)
        }

        binding.recent.setOnClickListener {
            onRecentClick(it)
        }

        binding.img.setOnClickListener {
            onSearchClick(it)
        }
    }

    /**
     * Position comes from the adapter and indexes shownList, which is correct only while both
     * lists hold the same order.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(context, StepMusicSheetImgActivity::class.java)
        intent.putExtra("", shownList[position])
        intent.putExtra("", data)
        intent.putExtra("", 1)
        context.startActivity(intent)
        BrowseHistoryStore.addHistory(context, shownList[position])
    }

    /**
     * Opens the same activity as onRecentClick. The only difference is the integer extra, 1 here
     * and 2 there.
     */
    private fun onLikeClick(view: View){
        val intent = Intent(context, StepMusicSheetActivity::class.java)
        intent.putExtra("", 1)
        intent.putExtra("", data)
        context.startActivity(intent)
    }
    private fun onRecentClick(view: View) {
        val intent = Intent(context, StepMusicSheetActivity::class.java)
        intent.putExtra("", 2)
        intent.putExtra("", data)
        context.startActivity(intent)
    }

    /**
     * Reads the search box, then queries the local database filled in onSheetsLoaded.
     */
    private fun onSearchClick(view: View) {
        val db = StepMusicDataBase(context).writableDatabase
        val dao = StepMusicSheetDao()
        val result = binding.search1.text.toString()
        if (StringUtils3.hasText(result)) {
            // When the text is non-blank, the full random selection is restored before the query
            // result arrives.
            shownList = displayList.map { it.copy() }.toMutableList()
            adapter.setList(shownList)
        }
        // The query runs for any text, including blank. If nothing matches, a toast appears and
        // the list falls back to a fresh copy of displayList.
        lifecycleScope.launch {
            shownList.clear()
            shownList = dao.likeQue(db, result).toMutableList()
            if (shownList.size == 0) {
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show()
                shownList = displayList.map { it.copy() }.toMutableList()
                adapter.setList(shownList)
            } else {
                adapter.setList(shownList)
            }
        }
    }


}
