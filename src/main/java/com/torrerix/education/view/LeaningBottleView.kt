/*
 * Keeps up to nine chosen labels in a three-column grid, adds or removes them through
 * LeaningBottleAddOrDelDialog, and shows an empty-state image when none are chosen. setDataJson
 * must run before initView, which builds the adapter and theme from the parsed data. loadData then
 * restores the saved labels through StepGreatViewModel and attaches per-label counts from the
 * learning report database. saveData writes the current labels back through the same view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LeaningBottleAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLeaningBottleBinding
import com.torrerix.education.dialog.LeaningBottleAddOrDelDialog
import com.torrerix.education.viewmodel.StepGreatViewModel

import unnamed.StringDecoder

class LeaningBottleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {
    private lateinit var data: LeaningBottleViewData
    private val viewModel = StepGreatViewModel()
    /**
     * Replaced as a whole in loadData, so the dialogs and the adapter receive whatever list this
     * holds at the time of each call.
     */
    private var selectedLabels = mutableListOf<String>()
    private lateinit var adapter: LeaningBottleAdapter
    private val binding = EducationViewLeaningBottleBinding.inflate(LayoutInflater.from(context))

    /**
     * Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
     * string.
     */
    private fun applyTheme() {
        binding.add.setBackgroundColor(Color.parseColor(data.themeColor))
        Glide.with(context).load(data.empImgUrl).into(binding.emp)
    }

    private fun initClick() {
        binding.add.setOnClickListener {
            // At nine labels the add path stops with a toast and opens no dialog.
            if (selectedLabels.size == 9) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            with(context) {
                LeaningBottleAddOrDelDialog(this, 1, selectedLabels, data) {
                    // The callback receives the label picked in the dialog; after an add the list
                    // cannot be empty, so the empty-state image is hidden without a check.
                    selectedLabels.add(it)
                    adapter.setList(selectedLabels)
                    binding.emp.visibility = View.INVISIBLE
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }.show()
            }
        }
        binding.delete.setOnClickListener {
            // Delete with nothing selected shows a toast instead of a dialog.
            if (selectedLabels.isEmpty()) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            with(context) {
                LeaningBottleAddOrDelDialog(this, 2, selectedLabels, data) {
                    selectedLabels.remove(it)
                    adapter.setList(selectedLabels)
                    // Removing the last label brings the empty-state image back.
                    binding.emp.visibility = if (selectedLabels.isEmpty()) View.VISIBLE else View.INVISIBLE
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }.show()
            }
        }
    }

    override fun initView() {
        addView(binding.root)
        adapter = LeaningBottleAdapter(data)
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        applyTheme()
        initClick()
    }

    override fun loadData() {
        selectedLabels = viewModel.loadWords(context)
        val list = LearningReportDao.getReportData(LearningReportDataBase(context).writableDatabase)
        // Counts report rows per label and skips rows whose label is null; rows labelled a, a and
        // b give {a=2, b=1}.
        val labels = list.filter { it.label != null }.groupBy { it.label!! }.map {
            Pair(it.key, it.value.size)
        }.toMap()
        adapter.setCounts(labels)
        adapter.setList(selectedLabels)
        binding.emp.visibility = if (selectedLabels.isNotEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun saveData() {
        viewModel.saveWords(context, selectedLabels)//保存数据
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, LeaningBottleViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun release() {
    }
}
