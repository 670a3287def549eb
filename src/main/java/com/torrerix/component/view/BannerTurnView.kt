/*
 * Shows a list of banner entries, parsed from a JSON array, in a banner pager that moves only when
 * the user taps the two arrow images. setDataListJson fills the list, and setupViews hands that
 * list to a BannerTurnAdapter, so the data must be set before setupViews for the pages to appear.
 * Auto-looping is turned off, and the previous and next handlers step the current item by one.
 */
package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.BannerTurnAdapter
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.youth.banner.indicator.CircleIndicator
import unnamed.StringDecoder
import unnamed.StringUtils3

class BannerTurnView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    val binding = ComponentViewBannerTurnBinding.inflate(LayoutInflater.from(context))
    /**
     * setDataListJson replaces this list instead of filling it, so the adapter keeps whichever
     * list object exists when setupViews runs.
     */
    private var dataList = mutableListOf<BannerTurnViewData>()

    private lateinit var adapter: BannerTurnAdapter

    init {
        addView(binding.root)
    }

    override fun setupViews() {
        adapter = BannerTurnAdapter(dataList, context)
        with(binding) {
            banner.addBannerLifecycleObserver(this@BannerTurnView).run {
                setAdapter(this@BannerTurnView.adapter)
            }
            banner.setIndicator(CircleIndicator(this@BannerTurnView.context))
            // With auto loop off and the banner stopped, pages change only through the arrow
            // clicks.
            banner.isAutoLoop(false)
            banner.stop()

            Glide.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(back)
            Glide.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(up)

            up.setOnClickListener { _ ->
                onNextClick()
            }
            back.setOnClickListener {
                onPrevClick()
            }
        }
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        // A blank string keeps the current list; otherwise Gson builds a new list of
        // BannerTurnViewData from the array.
        if (!StringUtils3.isBlank(dataListJson)) {
            dataList = Gson().fromJson(dataListJson, object : TypeToken<List<BannerTurnViewData>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun saveState() {
    }

    override fun restoreState() {
    }

    override fun onRelease() {
    }

    private fun onPrevClick(){
        binding.banner.apply {
            val index = currentItem
            setCurrentItem(index - 1)
        }
    }

    private fun onNextClick(){
        binding.banner.apply {
            val index = currentItem
            setCurrentItem(index + 1)
        }
    }
}
