/*
 * Shows a daily water intake tracker as a horizontal row of cups, with a label giving the
 * millilitres drunk against the day's target. Configuration comes from JSON. Progress is kept in
 * an MMKV cache through loadState and saveState, and saveState also passes the drunk amount to the
 * view model under the current date. initState must run before loadState, because it creates the
 * adapter that loadState refreshes. Cup taps come back through the adapter callback, and the
 * change-plan dialog restarts the day with a new cup count and cup size.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyDrinkAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.DateUtils
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils

class WalkEasilyDrinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = ComponentWalkEasilyDrinkViewBinding.inflate(LayoutInflater.from(context))
    private val viewModel = WalkEasilyDrinkViewModel()
    private var viewData: WalkEasilyDrinkViewData? = null
    /**
     * The defaults give a target of 6 × 200 = 1200 ml; loadState and the change-plan dialog
     * replace them.
     */
    private var cupCount = 6
    private var mlPerCup = 200
    /**
     * Holds millilitres drunk today, not a count of cups, because each cup tap adds mlPerCup.
     */
    private var drankCount = 0
    var list = mutableListOf<Int>()
    private lateinit var adapter: WalkEasilyDrinkAdapter
    /**
     * Passed to the adapter and used as its current position; initState restores it, and it goes
     * back to 0 whenever the plan or the day starts over.
     */
    private var planType = 0

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WalkEasilyDrinkViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}

    override fun loadState() {
        // Missing keys fall back to 0 ml drunk, 200 ml per cup and 6 cups, so a first run shows
        // 0/1200.
        drankCount = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
        mlPerCup = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 200)
        cupCount = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 6)
        binding.have.text = StringDecoder.decode("") + drankCount + "/" + mlPerCup * cupCount + StringDecoder.decode("")
        val s = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        // With no saved list, one zero entry per cup is appended to whatever the list already
        // holds.
        if (StringUtils.isBlank(s)) {
            for (i in 0 until cupCount) {
                list.add(0)
            }
        } else {
            // A saved JSON list replaces the field outright, so its length follows what was saved
            // rather than cupCount.
            list = Gson().fromJson(s, object : TypeToken<MutableList<Int>>() {}.type)
        }

        // Start over with the default plan when the saved date is not today
        val today = DateUtils.getTodayDotted()
        // Only saveState writes this date, so a first run with no stored date also takes the reset
        // below.
        val s1 = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "")
        if (today != s1) {
            list.clear()
            mlPerCup = 200
            drankCount = 0
            cupCount = 6
            planType = 0
            // The reset always uses the six-cup, 200 ml plan, even if another plan was saved, and
            // the cache keeps the old values until saveState runs.
            for (i in 0 until 6) {
                list.add(0)
            }
        }
        // Depends on the adapter that initState creates; calling loadState first fails on the
        // uninitialised lateinit property.
        adapter.refreshData(list)
    }

    override fun initState() {
        // Read before initDrinkViews because the adapter takes planType in its constructor.
        planType = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""), 0)
        addView(binding.root)
        initDrinkViews()
        applyThemeColor()
    }

    override fun saveState() {
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), drankCount)
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), mlPerCup)
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), cupCount)
        MmkvCache.getInstance(context)
            .putString(
                StringDecoder.decode(""), Gson().toJson(list)
            )
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), planType)
        val today = DateUtils.getTodayDotted()
        // Stamping today's date lets a later loadState on the same day keep these values, while
        // one on another day resets them.
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), today)
        viewModel.saveDrink(
            drankCount,
            context,
            CalendarUtil.getDate(System.currentTimeMillis())
        )
    }

    override fun clearState() {}

    private fun applyThemeColor() {
        binding.history.setTextColor(Color.parseColor(viewData?.themeColor))
        binding.changePlan.setBackgroundColor(Color.parseColor(viewData?.themeColor))
    }

    private fun initDrinkViews() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        // The callback passes the adapter's updated list and plan position, which the view adopts
        // while adding one cup's volume, e.g. 200 → 400 with 200 ml cups.
        adapter = WalkEasilyDrinkAdapter(context, planType, list) { lists, plan ->
            drankCount += mlPerCup
            list = lists
            planType = plan
            binding.have.text = StringDecoder.decode("") + drankCount + "/" + mlPerCup * cupCount + StringDecoder.decode("")
            adapter.refreshData(list)
            adapter.setCurrentPosition(planType)
        }
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter
        initClicks()
    }

    private fun initClicks() {
        binding.changePlan.setOnClickListener {
            WalkEasilyDrinkChangePlanDialog(context, cupCount, mlPerCup) { cup, ml ->
                cupCount = cup
                mlPerCup = ml
                // A new plan sets the day's total back to zero and rebuilds one empty entry per
                // new cup, so 8 cups of 250 ml shows 0/2000.
                drankCount = 0
                binding.have.text = StringDecoder.decode("") + drankCount + "/" + mlPerCup * cupCount + StringDecoder.decode("")
                list.clear()
                planType = 0
                for (i in 0 until cupCount) {
                    list.add(0)
                }
                adapter.refreshData(list)
                adapter.setCurrentPosition(planType)
            }.show()
        }
        binding.history.setOnClickListener {
            context.startActivity(
                Intent(context, WalkEasilyDrinkActivity::class.java).apply {
                    // Hands the parsed view data, including its theme colour, to the history
                    // screen.
                    putExtra(StringDecoder.decode(""), viewData)
                }
            )
        }
    }

}

// The binding's views under the names this file gives them.
private val ComponentWalkEasilyDrinkViewBinding.history: android.widget.TextView get() = drinkHistory
private val ComponentWalkEasilyDrinkViewBinding.changePlan: com.torrerix.component.view.RoundTextView get() = drinkChangePlan
private val ComponentWalkEasilyDrinkViewBinding.have: android.widget.TextView get() = drinkHave
private val ComponentWalkEasilyDrinkViewBinding.recycler: androidx.recyclerview.widget.RecyclerView get() = drinkRecycler
