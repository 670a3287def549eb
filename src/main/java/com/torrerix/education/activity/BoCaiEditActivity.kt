/*
 * Shows a two-column grid of reading items and lets the user choose which ones stay shown. On
 * inflate it reads a BoCaiData from the intent to colour the confirm button and background. It
 * then loads items from ReadBookManager off the main thread and shows only those whose state is
 * true. The edit button turns on edit mode, where taps flip an item's state. Confirm leaves edit
 * mode and calls saveSelection, which writes the states back through ReadBookManager and reloads
 * the grid.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.R
import com.torrerix.education.adapter.ReadBookEditQuickAdapter
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiEditActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class BoCaiEditActivity : BaseActivity<EducationBoCaiEditActivityBinding>() {

    /**
     * True only between enterEditMode and the confirm click; item taps are ignored while it is
     * false.
     */
    var isEditing = false
    var isAllSelected = false
    lateinit var boCaiData: BoCaiData
    val adapter = ReadBookEditQuickAdapter(false)
    var displayList: List<ReadBookItemData> = arrayListOf()
    var allItems: List<ReadBookItemData> = arrayListOf()
    var selectedPositions: List<Int> = arrayListOf()
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewInflate() {
        with(getBinding()) {
            linear.setOnClickListener {
                onBackPressed()
            }
            edit.setOnClickListener {
                enterEditMode()
            }
            // The cast throws if the extra is missing or of another type, so the caller must
            // supply a BoCaiData, and everything below depends on it.
            boCaiData = intent.getSerializableExtra(StringDecoder.decode("")) as BoCaiData
            val item = boCaiData
            // A null themeColor falls back to the decoded default string before parsing.
            confirm.setBackgroundColor(Color.parseColor(boCaiData.themeColor ?: StringDecoder.decode("")))
            item.run {
                // An image URL wins. The gradient is used only when there is no URL and both
                // colours are present; otherwise the layout keeps its own background.
                if (!secondUrl.isNullOrBlank()) {
                    GlideUtils.loadBackground(secondUrl, root)
                } else if (!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()) {
                    val d = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                    )
                    root.background = d
                }
            }
            // Data is fetched on the IO dispatcher and handed to the adapter only back on Main,
            // since views must be touched from the UI thread.
            lifecycleScope.launch(Dispatchers.IO) {
                displayList = ReadBookManager
                    .requestData()
                    .filter { it.state }
                    .toList()
                // Holds the full unfiltered list, unlike displayList, which keeps only items whose
                // state is true.
                allItems = ReadBookManager.requestData().toList()
                withContext(Dispatchers.Main) {
                    adapter.setList(displayList)
                }
            }

            recycler.adapter = adapter
            recycler.layoutManager = GridLayoutManager(this@BoCaiEditActivity,2)
            recycler.addItemDecoration(VerticalSpacingItemDecoration(10, false))
            adapter.setOnItemClickListener { _, _, position ->
                if (!isEditing) return@setOnItemClickListener
                // Flips the tapped item's state in place, so the change lives only in the
                // adapter's objects until confirm saves it.
                adapter.getItem(position).state = !adapter.getItem(position).state
                adapter.notifyDataSetChanged()
            }

        }
    }
    @RequiresApi(Build.VERSION_CODES.N)
    private fun enterEditMode() {
        with(getBinding()) {
            isEditing = true
            adapter.setEditMode(isEditing)
            adapter.notifyDataSetChanged()
            bottom.visibility = View.VISIBLE
            edit.visibility = View.INVISIBLE

            select.setOnClickListener {
                // Each press alternates between setting every shown item's state to false and to
                // true, and swaps the icon to match.
                isAllSelected = !isAllSelected
                if (isAllSelected) {
                    adapter.data.forEach {
                        it.state = false
                    }
                    adapter.notifyDataSetChanged()
                    select.setImageResource(R.mipmap.round_select_yes)
                } else {
                    adapter.data.forEach {
                        it.state = true
                    }
                    adapter.notifyDataSetChanged()
                    select.setImageResource(R.mipmap.round_hui_btn)
                }
            }
            confirm.setOnClickListener {
                isEditing = false
                adapter.setEditMode(isEditing)
                adapter.notifyDataSetChanged()
                // Edit mode is switched off before saving, so the reloaded list is drawn in normal
                // mode.
                saveSelection()
                bottom.visibility = View.GONE
                edit.visibility = View.VISIBLE
            }
        }
    }
    @RequiresApi(Build.VERSION_CODES.N)
    private fun saveSelection() {
        // Starts from the stored list and matches shown items to it by name.
        val allItemsList = ReadBookManager.requestData() // 原始数据

        // For each shown item whose state is false, the stored item with the same name has its
        // state inverted. For example, a stored item with state true becomes false and drops out
        // of the list rebuilt below. Shown items with no name match change nothing.
        adapter.data.filter { !it.state }.forEach { displayedItem ->
            allItemsList.find { it.name == displayedItem.name }?.apply {
                state = !state
            }
        }
        ReadBookManager.saveDataList(allItemsList)

        // After saving, only items whose state is true are shown, matching the filter used on
        // first load.
        val data = mutableListOf<ReadBookItemData>()
        allItemsList.forEach {
            if (it.state) {
                data.add(it)
            }
        }
        adapter.setList(data.toList())
    }

    override fun createBinding(): EducationBoCaiEditActivityBinding {
        return EducationBoCaiEditActivityBinding.inflate(LayoutInflater.from(this))
    }
}
