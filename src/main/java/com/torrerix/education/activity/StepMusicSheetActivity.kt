/*
 * Shows a list of music sheets in one of two modes, chosen by an int intent extra. Type 1 lists
 * the sheets from StepMusicSheetViewModel in one recycler. Any other value lists browse history
 * split into three day groups, each with its own divider, header and recycler. initData must read
 * the extras first, because jsonViewData is lateinit and both the background and every click
 * handler use it. Each tapped row opens StepMusicSheetImgActivity with the sheet, the same
 * jsonViewData and an int extra: 2 from the view-model list, 1 from the day lists.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetsBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import unnamed.BrowseHistoryStore
import unnamed.StringDecoder

class StepMusicSheetActivity : BaseActivity<EducationActivityStepMusicSheetsBinding>() {

    /**
     * Feeds the single recycler in type 1 mode; its click listener is set in initData whatever the
     * type.
     */
    private val viewModelAdapter = StepMusicSheetAdapter(2)
    private val todayAdapter = StepMusicSheetAdapter(1)
    private val yesterdayAdapter = StepMusicSheetAdapter(1)
    private val beforeAdapter = StepMusicSheetAdapter(1)
    /**
     * Assigned in initData from the intent; reading it earlier throws
     * UninitializedPropertyAccessException, so bindSheets and the click handlers depend on
     * initData having set it first.
     */
    private lateinit var jsonViewData : BaseJsonViewData

    /**
     * Hides each day section whose list is empty and binds the rest; for example, lists of sizes
     * 2, 0 and 5 hide only the yesterday divider, header and recycler.
     */
    private fun bindSheets(todaySheets : MutableList<StepMusicSheetData>, yesterdaySheets :
    MutableList<StepMusicSheetData>, beforeSheets : MutableList<StepMusicSheetData>) {

        // With all three lists empty the whole container is hidden, the empty image is loaded, and
        // the early return leaves every day recycler without an adapter.
        if (todaySheets.size == 0 && yesterdaySheets.size == 0 && beforeSheets.size == 0) {

            binding.container2.visibility = View.INVISIBLE
            Glide.with(this).load(StringDecoder.decode("")).into(binding.empty)

            return
        }

        binding.container2.visibility = View.VISIBLE
        binding.empty.visibility = View.INVISIBLE
        binding.emptyText.visibility = View.GONE

        // Sections are only hidden here, never shown again, which holds because bindSheets runs
        // once per initData.
        if (todaySheets.size == 0) {

            binding.view1.visibility = View.GONE
            binding.today.visibility = View.GONE
            binding.recycler1.visibility = View.GONE
        }

        if (yesterdaySheets.size == 0) {

            binding.view2.visibility = View.GONE
            binding.yesterday.visibility = View.GONE
            binding.recycler2.visibility = View.GONE

        }

        if (beforeSheets.size == 0) {

            binding.view3.visibility = View.GONE
            binding.afterday.visibility = View.GONE
            binding.recycler3.visibility = View.GONE
        }


        binding.recycler1.layoutManager = LinearLayoutManager(this)
        binding.recycler2.layoutManager = LinearLayoutManager(this)
        binding.recycler3.layoutManager = LinearLayoutManager(this)

        val context = this@StepMusicSheetActivity

        with(todayAdapter) {

            // Each click reads index i from the same list passed to setNewData, so a row position
            // maps straight to its sheet.
            setNewData(todaySheets)

            setOnItemClickListener { _, _, i ->

                val intent = Intent(context, StepMusicSheetImgActivity::class.java)
                intent.putExtra(StringDecoder.decode(""),  todaySheets[i])
                intent.putExtra(StringDecoder.decode(""), jsonViewData)
                intent.putExtra(StringDecoder.decode(""), 1)
                startActivity(intent)
            }
        }

        with(yesterdayAdapter) {

            setNewData(yesterdaySheets)

            setOnItemClickListener { _, _, i ->

                val intent = Intent(context, StepMusicSheetImgActivity::class.java)
                intent.putExtra(StringDecoder.decode(""),  yesterdaySheets[i])
                intent.putExtra(StringDecoder.decode(""), jsonViewData)
                intent.putExtra(StringDecoder.decode(""), 1)
                startActivity(intent)

            }
        }

        with(beforeAdapter) {

            setNewData(beforeSheets)

            setOnItemClickListener { _, _, i ->

                val intent = Intent(context, StepMusicSheetImgActivity::class.java)
                intent.putExtra(StringDecoder.decode(""),  beforeSheets[i])
                intent.putExtra(StringDecoder.decode(""), jsonViewData)
                intent.putExtra(StringDecoder.decode(""), 1)
                startActivity(intent)
            }
        }

        binding.recycler1.adapter = todayAdapter
        binding.recycler2.adapter = yesterdayAdapter
        binding.recycler3.adapter = beforeAdapter

    }

    override fun initData() {

        // Defaults to -1 when the extra is missing, which falls into the browse-history branch.
        val type = intent.getIntExtra(StringDecoder.decode(""),-1)
        // Requires the extra to be present: a null result fails the cast to the non-null type and
        // throws.
        jsonViewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData

        GlideUtils.loadBackground(jsonViewData.bgImgUrl, binding.root)

        binding.back.setOnClickListener {


            finish()
        }

        Glide.with(this).load(StringDecoder.decode("")).into(binding.back)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.container)

        val viewModel = StepMusicSheetViewModel()
        // Loaded in both modes, because the view-model click listener below indexes into this
        // list.
        val sheets = viewModel.loadSheets(this)

        // type 1 shows the view model's sheets; otherwise the browse history grouped by day
        if (type == 1) {

            binding.container2.visibility = View.GONE
            binding.tip.visibility = View.GONE

            binding.title.text = StringDecoder.decode("")

            // With no sheets, only the empty image shows and the recycler gets no adapter.
            if (sheets.size == 0) {

                binding.recycler.visibility = View.GONE

                Glide.with(this).load(StringDecoder.decode("")).into(binding.empty)
            } else {

                binding.empty.visibility = View.GONE
                binding.emptyText.visibility = View.GONE

                binding.recycler.layoutManager = LinearLayoutManager(this)

                viewModelAdapter.setNewData(sheets)

                binding.recycler.adapter = viewModelAdapter
            }

        } else {

            // Each day bucket is mapped to its stepMusicData, and a missing key falls back to an
            // empty list, so bindSheets always gets three non-null lists.
            val groupByDay = BrowseHistoryStore.groupByDay(this)

            binding.title.text= StringDecoder.decode("")

            val todaySheets = groupByDay[StringDecoder.decode("")]?.map {

                it.stepMusicData
            }?.toMutableList() ?: mutableListOf()

            val yesterdaySheets = groupByDay[StringDecoder.decode("")]?.map {

                it.stepMusicData
            }?.toMutableList() ?: mutableListOf()

            val beforeDaySheets = groupByDay[StringDecoder.decode("")]?.map {

                it.stepMusicData
            }?.toMutableList() ?: mutableListOf()

            Log.d(StringDecoder.decode(""), "${StringDecoder.decode("")}${todaySheets.size}")
            Log.d(StringDecoder.decode(""), "${StringDecoder.decode("")}${yesterdaySheets.size}")
            Log.d(StringDecoder.decode(""), "${StringDecoder.decode("")}${beforeDaySheets.size}")

            bindSheets(todaySheets, yesterdaySheets, beforeDaySheets)
        }

        // Registered whatever the type, but it can only fire once viewModelAdapter is attached,
        // which happens only in type 1 with a non-empty list.
        viewModelAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(this, StepMusicSheetImgActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),  sheets[i])
            intent.putExtra(StringDecoder.decode(""), jsonViewData)
            intent.putExtra(StringDecoder.decode(""), 2)
            startActivity(intent)
        }

        // Replaces the earlier back listener with the same finish behaviour.
        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Inflates the layout binding from the activity's layoutInflater without a parent view.
     */
    override fun inflateBinding(): EducationActivityStepMusicSheetsBinding {

        return EducationActivityStepMusicSheetsBinding.inflate(layoutInflater)
    }


}
