/*
 * Shows a drill of eight arithmetic rows in a RecyclerView, with the kind of row chosen by
 * data.type: 0 sums, 1 differences, 2 products, 3 rows built from a product and one of its
 * factors. setup wires the adapter, fills the rows and then applies theme colours from data, so
 * data from setDataJson only takes effect if it arrives before setup runs. The brains list is
 * shared with the adapter: answers typed into a row are written back into it. Each submit replaces
 * only the unanswered rows, until every row holds an answer and a fresh set is generated.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.adapter.CommonBrainsAdapter
import com.torrerix.component.data.CommonBrains
import com.torrerix.component.databinding.ComponentActivityBrainsCommonBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.FastComputeViewData
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ViewBackgroundHelper

class FastComputeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(
    context, attributeSet
) {

    var data: FastComputeViewData = FastComputeViewData()
    private lateinit var adapter: CommonBrainsAdapter
    /**
     * Inflated without a parent and attached by the init block below, which works because property
     * initializers run before init in declaration order.
     */
    val binding: ComponentActivityBrainsCommonBinding = ComponentActivityBrainsCommonBinding.inflate(LayoutInflater.from(context))
    /**
     * Backs the adapter; the same list is mutated in place and passed again to updateData after
     * each change.
     */
    private val brains: ArrayList<CommonBrains> = arrayListOf()

    /**
     * initComputeView must come first because it creates the lateinit adapter that the other two
     * calls use.
     */
    override fun setup() {
        initComputeView()
        loadDataByType()
        applyTheme()
    }

    override fun setStyleJson() {

    }


    override fun setExtraJson() {

    }

    override fun setTemplateJson() {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data, so a default FastComputeViewData then drives the
        // view.
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, FastComputeViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    init {
        addView(binding.root)
    }

    private fun initComputeView() {
        // The callback writes the typed answer into the row at position i and redraws only that
        // row; a row whose myAns is not blank survives the next submit unchanged.
        adapter = CommonBrainsAdapter(brains) { s, i ->
            brains[i].myAns = s
            adapter.notifyItemChanged(i)
        }
        adapter.setOnEditListener(object : CommonBrainsAdapter.OnEditListener {
            // Keeps the submit button disabled for two seconds after an edit
            override fun onEdit() {
                binding.submitButton.isEnabled = false
                // Each edit starts its own delayed re-enable, and the switch back to Main is
                // needed because views may only be touched on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        binding.submitButton.isEnabled = true
                    }
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // With rows already present, loadDataByType refreshes them instead of generating a new
        // set.
        binding.submitButton.setOnClickListener {
            loadDataByType()
        }
        binding.hintView.visibility = View.GONE
        binding.titleView.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the result area's space in the layout.
        binding.resultView.visibility = View.INVISIBLE
        binding.submitButton.setRadius(100)
        binding.submitButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
    }

    private fun loadTimesRows() {
        if (brains.isNotEmpty()) {
            refreshTimesRows()
        } else {
            // Each row takes num2 from 1..20 and num1 from 0..10 and puts the product first, then
            // num2, then num1; for num2 = 4 and num1 = 7 the row is "28", "4", "7".
            for (i in 0 until 8) {
                val num1List = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20)
                val num2 = (num1List.shuffled().first())
                val num1 = Random.nextInt(11)
                val num3 = num1 * num2
                val brain = CommonBrains(num3.toString(), num2.toString(), num1.toString(), "", StringDecoder.decode(""))
                brains.add(brain)
            }
            adapter.updateData(brains)
        }
    }


    private fun loadDataByType() {
        // A null type falls back to 0 (sums), while a value outside 0..3 matches no branch, so
        // nothing is loaded or refreshed.
        when (data.type?.toInt() ?: 0) {
            0 -> {
                binding.titleView.text = StringDecoder.decode("")
                loadSumRows()
            }
            1 -> {
                binding.titleView.text = StringDecoder.decode("")
                loadDifferenceRows()

            }
            2 -> {
                binding.titleView.text = StringDecoder.decode("")
                loadProductRows()

            }
            3 -> {
                binding.titleView.text = StringDecoder.decode("")
                loadTimesRows()
            }
        }
    }



    private fun loadSumRows() {
        if (brains.isNotEmpty()) {
            refreshRowsBySign(StringDecoder.decode(""))
        } else {
            for (i in 0 until 8) {
                // nextInt(100) yields 0..99, so a sum is at most 198.
                val num1 = Random.nextInt(100)
                val num2 = Random.nextInt(100)

                val brain = CommonBrains(num1.toString(), num2.toString(), (num1 + num2).toString(), "", StringDecoder.decode(""))
                brains.add(brain)
            }
            adapter.updateData(brains)
        }
    }

    private fun loadDifferenceRows() {
        if (brains.isNotEmpty()) {
            refreshRowsBySign(StringDecoder.decode(""))
        } else {
            for (i in 0 until 8) {
                var num1 = Random.nextInt(100)
                var num2 = Random.nextInt(100)
                // Larger number first so the difference is never negative
                if (num2 >= num1) {
                    val temp = num1
                    num1 = num2
                    num2 = temp
                }

                // For example, a draw of 35 and 80 is swapped to 80 and 35, giving 45.
                val brain = CommonBrains(num1.toString(), num2.toString(),( num1- num2).toString(), "", StringDecoder.decode(""))
                brains.add(brain)
            }
            adapter.updateData(brains)
        }
    }

    private fun loadProductRows() {
        if (brains.isNotEmpty()) {
            refreshRowsBySign(StringDecoder.decode(""))
        } else {
            for (i in 0 until 8) {
                val num1 = Random.nextInt(100)
                val num2 = Random.nextInt(100)

                // Products range from 0 to 9801 (99 × 99).
                val brain = CommonBrains(num1.toString(), num2.toString(),( num1* num2).toString(), "", StringDecoder.decode(""))
                brains.add(brain)
            }
            adapter.updateData(brains)
        }
    }

    // Rows without an answer get new numbers; once all eight rows are answered the set is rebuilt
    private fun refreshRowsBySign(sign: String) {
        // Counts rows that already have an answer; it is compared with 8, the number of rows every
        // generator builds.
        var count = 0
        brains.forEachIndexed { index, it ->
            if (it.myAns.isBlank()) {
                var num1 = Random.nextInt(100)
                var num2 = Random.nextInt(100)

                var ans = 0
                // The answer is chosen by comparing sign with each decoded operator in turn, and
                // if none match, ans stays 0.
                if (sign == StringDecoder.decode("")) {
                    ans = num1 + num2
                }
                if (sign == StringDecoder.decode("")) {
                    ans = num1 * num2
                }
                if (sign == StringDecoder.decode("")) {
                    if (num2 >= num1) {
                        val temp = num1
                        num1 = num2
                        num2 = temp
                    }
                    ans = num1 - num2
                }
                val brain = CommonBrains(num1.toString(), num2.toString(), ans.toString(), "", sign)
                // Assigning by index during the iteration is allowed because the list size does
                // not change.
                brains[index] = brain
            } else {
                count++
            }
        }
        // After clear(), loadDataByType sees an empty list and takes its generation branch, and
        // the updateData below then pushes the new list again.
        if (count == 8) {
            brains.clear()
            loadDataByType()
        }
        adapter.updateData(brains)
    }

    /**
     * Same replace-or-rebuild rule as refreshRowsBySign, but replacement rows use the
     * product-and-factor scheme of loadTimesRows.
     */
    private fun refreshTimesRows() {
        var count = 0
        brains.forEachIndexed { index, it ->
            if (it.myAns.isBlank()) {
                val num1List = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20)
                val num2 = (num1List.shuffled().first())
                val num1 = Random.nextInt(11)
                val num3 = num1 * num2
                val brain = CommonBrains(num3.toString(), num2.toString(), num1.toString(), "", StringDecoder.decode(""))
                brains[index] = brain
            } else {
                count++
            }
        }
        if (count == 8) {
            brains.clear()
            loadDataByType()
        }
        adapter.updateData(brains)
    }


    private fun applyTheme() {
        ViewBackgroundHelper.applyBackground(data, binding.themeView)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor must be a valid colour string.
        binding.submitButton.setBackgroundColor(Color.parseColor(data.themeColor))
        adapter.setThemeColor(data.themeColor)
    }
}
