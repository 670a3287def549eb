/*
 * Shows up to five idiom entries in an auto-looping banner whose colors come from the data JSON,
 * and opens a detail dialog when a page is tapped. setDataJson parses the theme data into
 * bannerData. initData then merges three JSON assets, keeps the first five items, and builds the
 * banner. The banner is built only if setDataJson ran before initData.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.IdiomBannerAdapter
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.IdiomBannerViewData
import com.torrerix.education.databinding.EducationViewIdiomBannerBinding
import com.torrerix.education.dialog.IdiomBannerDialog
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import unnamed.AssetJsonHelper
import unnamed.ListConverter
import unnamed.StringDecoder

class IdiomBannerView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated without a parent, so the init block has to attach its root to this view.
     */
    private val binding = EducationViewIdiomBannerBinding.inflate(LayoutInflater.from(context))

    /**
     * While this is null, setupBanner configures nothing.
     */
    private var bannerData: IdiomBannerViewData? = null

    private var idioms: List<ColumnIdiomItem> = listOf()

    init {
        addView(binding.root)
    }

    private fun setupBanner(){
        // Inside apply, themeColor is read from bannerData. Color.parseColor throws
        // IllegalArgumentException if the string cannot be parsed.
        bannerData?.apply {
            binding.idiomBanner.addBannerLifecycleObserver(this@IdiomBannerView)
                .setAdapter(IdiomBannerAdapter(idioms, Color.parseColor(themeColor)))
                .setIndicator(CircleIndicator(context))
                .setIndicatorGravity(1)
                .setIndicatorSpace(20)
                .setIndicatorWidth(10, 15)
                .setIndicatorHeight(15)
                .setIndicatorRadius(15)
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(Color.parseColor(StringDecoder.decode("")))
                .setLoopTime(5 * 1000.toLong())
                .setOnBannerListener(OnBannerListener<Any?> { _, position ->
                    val data = idioms[position]
                    IdiomBannerDialog(
                        context,
                        data.name,
                        data.explanation,
                        data.from,
                        Color.parseColor(themeColor)
                    ).apply {
                        show()
                        // Lets the user close the dialog with back or by tapping outside it.
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    }
                })
        }

    }

    override fun initData() {
        val list_0 = AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), ColumnIdiom::class.java)
        // Assets are concatenated in load order, so items from the first asset come first.
        val list_1 = list_0 + AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), ColumnIdiom::class.java)
        val list_total = list_1 + AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), ColumnIdiom::class.java)

        // take(5) keeps the first five items, or every item when fewer exist.
        idioms = ListConverter.convert(list_total).take(5)

        setupBanner()
    }

    override fun initView() {
    }

    override fun release() {
    }

    override fun initListener() {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the stored data, but the banner picks it up only on the next
        // initData.
        bannerData = Gson().fromJson(dataJson, IdiomBannerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }
}
