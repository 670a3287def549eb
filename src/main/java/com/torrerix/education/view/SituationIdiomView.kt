/*
 * Shows a picture question with four shuffled options in a two-column grid, lets the user select
 * options, and checks the selection against the question's two right options. setDataJson and
 * setDataListJson must run before initView, because initView reads both the theme data and the
 * question list straight away. initView restores the saved position, builds the grid, wires the
 * listeners and applies the colors. currentIndex is shared by the click handlers and bindQuestion:
 * it advances after each answer, goes back to zero after the last question, and is written to the
 * cache in onPause.
 */
package com.torrerix.education.view

import androidx.recyclerview.widget.GridLayoutManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.OneButtonDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.SituationIdiomOptionAdapter
import com.torrerix.education.data.SituationIdiomData
import com.torrerix.education.data.SituationIdiomOptionsData
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationViewSituationIdiomBinding
import com.torrerix.education.dialog.SituationIdiomSubmitDialog
import java.util.stream.Collectors
import unnamed.DialogConfig
import unnamed.StringDecoder
import unnamed.MmkvCache

class SituationIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewSituationIdiomBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: SituationIdiomViewData
    /**
     * Questions in order, indexed by currentIndex, so the list must have at least one entry when
     * initView runs.
     */
    private var dataList: List<SituationIdiomData> = ArrayList()
    /**
     * Options of the current question, rebuilt by bindQuestion; an item's state is 1 when selected
     * and 0 otherwise, and the click and submit handlers read it.
     */
    private var optionsList: MutableList<SituationIdiomOptionsData> = ArrayList()
    private lateinit var optionAdapter: SituationIdiomOptionAdapter
    /**
     * Position in dataList, restored by getIndex and stored by saveIndex.
     */
    private var currentIndex = 0

    private fun initClick() {
        // The stroke and the text both open the same one-button dialog, which shows the current
        // question's tip.
        binding.tipStroke.setOnClickListener {
            val b = DialogConfig(
                themeColor = viewData.themeColor,
                title = StringDecoder.decode(""),
                content = dataList[currentIndex].tip
            )
            OneButtonDialog(context, b) {}.show()
        }
        binding.tipText.setOnClickListener {
            val b = DialogConfig(
                themeColor = viewData.themeColor,
                title = StringDecoder.decode(""),
                content = dataList[currentIndex].tip
            )
            OneButtonDialog(context, b) {}.show()
        }
        // at most two options may be selected at once
        optionAdapter.setOnItemClickListener { _, _, index ->
            val c = optionsList.stream().filter { it.state == 1 }.count()
            if (optionsList[index].state == 0) {
                if (c == 2L) return@setOnItemClickListener
                else optionsList[index].state = 1
            } else optionsList[index].state = 0
            // Sends the changed list back to the adapter so the new states are drawn.
            optionAdapter.setNewData(optionsList)
        }
        binding.submit.setOnClickListener {
            val l =
                optionsList.stream().filter { it.state == 1 }.map { it.option }.collect(
                    Collectors.toList()
                )
            val d = dataList[currentIndex]
            // The answer counts as correct only when both right options are selected; since at
            // most two can be selected, the selection must be exactly those two.
            if (l.contains(d.rightOption1) && l.contains(d.rightOption2)) {
                val dialog = SituationIdiomSubmitDialog(context, 0, viewData)
                dialog.setClickBtn11Listener {
                    // On the last question a further dialog opens, and its button starts again
                    // from the first question instead of advancing.
                    if (currentIndex == dataList.size - 1) {
                        SituationIdiomSubmitDialog(dialog.context, 2, dialog.viewData).apply {
                            setClickBtn11Listener {
                                currentIndex = 0
                                bindQuestion()
                            }
                            show()
                        }

                    } else {
                        currentIndex++
                        bindQuestion()
                    }
                }
                dialog.show()
            } else {
                val dialog = SituationIdiomSubmitDialog(context, 1, viewData)
                // Retry rebinds the same question, which reshuffles the options and clears every
                // selection.
                dialog.setClickBtn21Listener { bindQuestion() }
                // Moving on after a wrong answer follows the same advance-or-restart rule as the
                // correct branch.
                dialog.setClickBtn22Listener {
                    if (currentIndex == dataList.size - 1) {
                        SituationIdiomSubmitDialog(dialog.context, 2, dialog.viewData).apply {
                            setClickBtn11Listener {
                                currentIndex = 0
                                bindQuestion()
                            }
                            show()
                        }
                    } else {
                        currentIndex++
                        bindQuestion()
                    }
                }
                dialog.show()
            }
        }
    }

    private fun bindQuestion() {
        val d = dataList[currentIndex]
        Glide.with(this).load(d.url).into(binding.img)
        binding.question.text = d.question
        // Fresh option objects are built on every bind, so no selection carries over, and shuffled
        // gives a new order each time.
        optionsList = listOf(
            SituationIdiomOptionsData(d.rightOption1),
            SituationIdiomOptionsData(d.rightOption2),
            SituationIdiomOptionsData(d.disOption1),
            SituationIdiomOptionsData(d.disOption2)
        ).shuffled().toMutableList()

        optionAdapter.setNewData(optionsList)
    }

    private fun initRecycler() {
        // The index must be restored before bindQuestion reads it.
        getIndex()
        optionAdapter = SituationIdiomOptionAdapter(viewData)
        // Two columns, so the four options form a two-by-two grid.
        binding.options.layoutManager = GridLayoutManager(context, 2)
        binding.options.adapter = optionAdapter
        bindQuestion()
    }

    private fun getIndex() {
        currentIndex = MmkvCache.getInstance3(context).getInt(StringDecoder.decode(""), 0)
    }

    private fun saveIndex() {
        MmkvCache.getInstance3(context).putInt(StringDecoder.decode(""), currentIndex)
    }

    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        binding.question.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.submit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.tipStroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.tipText.setTextColor(Color.parseColor(viewData.themeColor))
    }

    override fun initView() {
        addView(binding.root)
        // initRecycler must run before initClick, because initClick sets a listener on
        // optionAdapter, which stays unassigned until initRecycler runs.
        initRecycler()
        initClick()
        applyThemeColors()
    }

    /**
     * View JSON is ignored; only the data and data-list JSON configure this view.
     */
    override fun setViewJson(viewJson: String) = Unit

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, SituationIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        dataList = Gson().fromJson(
            dataListJson,
            object : TypeToken<List<SituationIdiomData>>() {}.type
        )
    }

    override fun onResume() = Unit

    override fun onPause() {
        // Stores the position so that the next getIndex resumes on the same question.
        saveIndex()
    }

    override fun onStop() = Unit
}
