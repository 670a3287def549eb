/*
 * A custom view that shows a grid of red-bag packages and a grid of images sampled from them,
 * split across three tabs. The host must call setDataJson before initView, because initView and
 * the click handlers read viewData. initView sets up both grids and asks a view model for the
 * package list. When the list arrives, random (package, image) picks are drawn and bound to the
 * tabs. Clicks open one of two activities, and the shared currentPage maps an image's grid
 * position back to its pick.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1
import com.torrerix.education.activity.JiXiangRedBagPackageActivity2
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter1
import com.torrerix.education.adapter.JiXiangRedBagPackageAdapter2
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationViewJixiangRedbagPackageBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlin.random.Random

import unnamed.oO8u30070u30070zycz as StringDecoder

@SuppressLint("ViewConstructor")
class JiXiangRedBagPackageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Lateinit and filled only by setDataJson, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData
    private val binding = EducationViewJixiangRedbagPackageBinding.inflate(LayoutInflater.from(context))
    private var packageList: List<JiXiangRedBagPackageData> = mutableListOf()
    private lateinit var packageAdapter: JiXiangRedBagPackageAdapter1
    private lateinit var imageAdapter: JiXiangRedBagPackageAdapter2
    /**
     * Being a set drops duplicate picks. mutableSetOf keeps insertion order, so toList slices the
     * same way each time.
     */
    private val randomPicks: MutableSet<Pair<Int, Int>> = mutableSetOf()
    /**
     * Index of the shown tab, from 0 to 2. The image click handler uses it as a 9-item offset into
     * the picks.
     */
    private var currentPage = 0
    private var themeColor: Int = 0

    private fun loadPackageList() {
        // Each call makes a fresh view model, and the view itself is passed as the lifecycle owner
        // for the observer.
        JsonEducationViewModel().run {
            jiXiangRedBagPackages.observe(this@JiXiangRedBagPackageView) {
                onPackageListLoaded(this@JiXiangRedBagPackageView, it?.toMutableList())
            }
            // Results are posted into jiXiangRedBagPackages, which the observer above forwards to
            // onPackageListLoaded.
            requestSplitData(StringDecoder.`O8〇oO8〇88zycz`(""), 1, 8, JiXiangRedBagPackageData::class.java, jiXiangRedBagPackages)
        }
    }

    private fun onPackageListLoaded(view: JiXiangRedBagPackageView, list: MutableList<JiXiangRedBagPackageData>?) {
        // A null or empty result only shows a toast, so both grids stay empty and no picks are
        // drawn.
        if(list != null && list.isNotEmpty()) {
            view.packageList = list
            view.fillRandomPicks()
            view.bindPackageLists()
        } else
            Toast.makeText(view.context, StringDecoder.`O8〇oO8〇88zycz`(""), Toast.LENGTH_SHORT).show()
    }

    // Picks 27 distinct (package index, image index) pairs, or every pair when there are fewer; 9 for each of the three tabs
    private fun fillRandomPicks() {
        // With 4 packages of 5 images each, the total is 20, below 27, so all 20 pairs get picked.
        // With 10 such packages, 27 are picked.
        val pickCount = minOf(3 * 9, packageList.sumOf { it.imgList.size })
        // pickCount never exceeds the number of distinct pairs, so the loop can finish, though it
        // retries whenever a duplicate is drawn.
        while (randomPicks.size != pickCount) {
            val packageIndex = Random.nextInt(0, packageList.size)
            // Skipping empty packages avoids Random.nextInt(0, 0), which throws
            // IllegalArgumentException.
            if (packageList[packageIndex].imgList.isEmpty()) continue
            randomPicks.add(
                Pair(
                    packageIndex,
                    Random.nextInt(0, packageList[packageIndex].imgList.size)
                )
            )
        }
    }

    private fun bindPackageLists() {
        packageAdapter.setList(packageList)
        packageAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as JiXiangRedBagPackageData
            val intent = Intent(context, JiXiangRedBagPackageActivity1::class.java)
            intent.putExtra(StringDecoder.`O8〇oO8〇88zycz`(""), viewData)
            intent.putExtra(StringDecoder.`O8〇oO8〇88zycz`(""), bean)
            context.startActivity(intent)
        }
        // The hot tab starts highlighted, matching list1, which is bound first.
        binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.hot.setTextColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        val picksList = randomPicks.toList()
        val p1 = picksList.take(9)
        val p2 = picksList.drop(9).take(9)
        // For 20 picks, the slices hold 9, 9 and 2. The third slice takes whatever remains after
        // 18.
        val p3 = picksList.drop(9 * 2)
        val list1 = mutableListOf<String>()
        p1.forEach {
            list1.add(packageList[it.first].imgList[it.second])
        }
        val list2 = mutableListOf<String>()
        p2.forEach {
            list2.add(packageList[it.first].imgList[it.second])
        }
        val list3 = mutableListOf<String>()
        p3.forEach {
            list3.add(packageList[it.first].imgList[it.second])
        }
        imageAdapter.setNewData(list1)
        imageAdapter.setOnItemClickListener { adapter, v, position ->
            val intent = Intent(context, JiXiangRedBagPackageActivity2::class.java)
            // On the popular tab (currentPage 2), position 1 maps to pick 19. This only holds
            // while currentPage matches the list the adapter shows.
            val pair = picksList[position + currentPage * 9]
            intent.putExtra(StringDecoder.`O8〇oO8〇88zycz`(""), viewData)
            intent.putExtra(StringDecoder.`O8〇oO8〇88zycz`(""), packageList[pair.first])
            intent.putExtra(StringDecoder.`O8〇oO8〇88zycz`(""), pair.second)
            context.startActivity(intent)
        }
        binding.hot.setOnClickListener {
            imageAdapter.setNewData(list1)
            currentPage = 0
            // All tabs are reset before the clicked one is recoloured, so exactly one tab stays
            // highlighted.
            updateTabColors()
            binding.hot.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.hot.setTextColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        }
        binding.selection.setOnClickListener {
            imageAdapter.setNewData(list2)
            currentPage = 1
            updateTabColors()
            binding.selection.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.selection.setTextColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        }
        binding.popular.setOnClickListener {
            imageAdapter.setNewData(list3)
            currentPage = 2
            updateTabColors()
            binding.popular.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.popular.setTextColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        }
    }

    /**
     * Puts all three tabs back to their unselected colours, and is called before a tab is
     * highlighted.
     */
    private fun updateTabColors() {
        binding.hot.setBackgroundColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        binding.hot.setTextColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        binding.selection.setBackgroundColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        binding.selection.setTextColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        binding.popular.setBackgroundColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
        binding.popular.setTextColor(Color.parseColor(StringDecoder.`O8〇oO8〇88zycz`("")))
    }

    /**
     * The view JSON and the list JSON are ignored. Only the data JSON drives this view.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, JiXiangRedBagPackageViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        addView(binding.root)
        // Color.parseColor throws IllegalArgumentException for an unparseable themeColor, so a bad
        // value fails here.
        themeColor = Color.parseColor(viewData.themeColor)
        packageAdapter = JiXiangRedBagPackageAdapter1()
        imageAdapter = JiXiangRedBagPackageAdapter2()
        // Four columns for packages and three for images, so a tab's 9 images fill three rows.
        binding.recycler1.layoutManager = GridLayoutManager(context, 4)
        binding.recycler2.layoutManager = GridLayoutManager(context, 3)
        binding.recycler1.adapter = packageAdapter
        binding.recycler2.adapter = imageAdapter
        // Loading comes last, because onPackageListLoaded binds into the adapters assigned above.
        loadPackageList()
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onDetach() {}
}
