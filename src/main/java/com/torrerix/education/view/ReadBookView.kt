/*
 * Shows a data-driven page made of a background image, a sign view and a vertically spaced list of
 * reading items that comes from ReadBookManager. The caller passes a JSON string that is parsed
 * into BoCaiData and then calls initViews, which reads that data once. initViews loads the image
 * and sign, shuffles the manager's list, shows it, hands the shuffled order back to the manager,
 * and wires taps to open the read or edit activities. The shared refreshEnabled flag decides
 * whether refreshAdapterData reloads the list.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.adapter.ReadBookQuickAdapter
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadbookViewBinding
import unnamed.StringDecoder

class ReadBookView : JsonBaseView {

    /**
     * Inflated during construction without a parent; the constructor attaches its root to this
     * view.
     */
    val binding = EducationBoCaiReadbookViewBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)

        // Gives the manager a context before any requestData call made later in this view.
        ReadBookManager.setApplicationContext(context)
    }

    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            // A blank string leaves the previous boCaiData as it was. This must run before
            // initViews, because initViews reads the field only once.
            boCaiData = Gson().fromJson(dataJson, BoCaiData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    val adapter = ReadBookQuickAdapter()

    private var boCaiData: BoCaiData? = null

    companion object {
        /**
         * Shared by every instance of this view. refreshAdapterData changes nothing until some
         * code sets it to true.
         */
        var refreshEnabled = false
    }

    override fun refreshAdapterData() {
        if (adapter != null && refreshEnabled) {
            val get = ReadBookManager.requestData()
            // Unlike initViews, this shows the list in the manager's own order, without shuffling.
            adapter.setList(get.toMutableList())
        }
    }

    override fun initViews() {

        // With no parsed data, the image and sign are left alone, but the list below is still set
        // up.
        boCaiData?.let {
            val imageView = binding.image
            val sign = binding.sign

            GlideUtils.loadImage(context, imageView, it.bgImgUrl)

            sign.setData(ChouQianBaseData(it.doubleImg))
            sign.invalidate()
        }

        binding.let {
            val recycler = it.recycler
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.addItemDecoration(VerticalSpacingItemDecoration(12, false))
            recycler.adapter = adapter
            // Pause image requests while the list is scrolling
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(context).resumeRequests()
                    } else {
                        Glide.with(context).pauseRequests()
                    }
                }
            })
        }

        val get = ReadBookManager.requestData()
        val target = get.toMutableList()
        // Shuffles a copy, so each initViews call can show a new order. The same copy is saved at
        // the end of this method.
        target.shuffle()
        adapter.setList(target)


        // Looks the item up by its position and sends it to the read screen together with the
        // page's BoCaiData, which may be null.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val data = adapter.getItem(i)

            val intent = Intent(context, BoCaiReadActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), data)
            intent.putExtra(StringDecoder.decode(""), boCaiData)
            context.startActivity(intent)
        }

        // Tapping the background image opens the edit screen with the current BoCaiData.
        binding.image.setOnClickListener {
            val intent = Intent(context, BoCaiEditActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), boCaiData)
            context.startActivity(intent)
        }

        // Hands the shuffled order back to the manager, so it matches what the adapter is showing.
        ReadBookManager.saveDataList(target.toList())


        collectEnabledItems()
    }

    private fun collectEnabledItems() {
        ReadBookManager.requestData().filter {
            it.state
        }
    }

    override fun onVisible() {
    }

    override fun onRelease() {
    }
}
