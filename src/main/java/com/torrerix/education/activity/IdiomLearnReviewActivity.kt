/*
 * Shows a read-only review screen that lists stored idiom entries in a two-column grid, styled by
 * view data that arrives in the launching Intent. initView takes that view data, parses the stored
 * entry list from an MMKV JSON string with Gson, and applies either a background image or the
 * theme colour to the root plus a top-to-bottom gradient to the container. It then wires the back
 * button and calls setupRecycler to fill the grid. Tapping a grid item opens
 * IdiomLearnDetailActivity, passing the same view data, a false flag and the tapped position.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnReviewBinding
import unnamed.MmkvCache
import unnamed.StringDecoder

class IdiomLearnReviewActivity : BaseActivity<EducationActivityIdiomLearnReviewBinding>() {

    /**
     * Set once in initView and forwarded unchanged to the detail screen on every item click.
     */
    private var idiomData: IdiomLearnViewData? = null
    private val idiomAdapter by lazy { IdiomLearnAdapter() }
    /**
     * Stays empty when the cache holds no string for the key; otherwise it is replaced by the
     * parsed list before setupRecycler hands it to the adapter.
     */
    private var storeList: MutableList<IdiomStoreData> = mutableListOf()


    override fun inflateBinding(): EducationActivityIdiomLearnReviewBinding {
        return EducationActivityIdiomLearnReviewBinding.inflate(layoutInflater)
    }

    private fun onBackClick(activity: IdiomLearnReviewActivity, view: View) = with(activity) {
        finish()
    }

    private fun onItemClick(
        activity: IdiomLearnReviewActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) = with(activity) {
        val intent = Intent(activity, IdiomLearnDetailActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), idiomData)
        intent.putExtra(StringDecoder.decode(""), false)
        intent.putExtra(StringDecoder.decode(""), position)
        startActivity(intent)
    }

    override fun initView() {
        // The launching Intent must carry this extra, because the non-null cast throws when it is
        // absent or of another type.
        idiomData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomLearnViewData
        val storeStr = MmkvCache.getInstance(this).getString(StringDecoder.decode(""), "")
        if (!storeStr.isNullOrEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // otherwise drop, so Gson builds IdiomStoreData objects.
            val typeToken = object : TypeToken<MutableList<IdiomStoreData>>(){}
            storeList = Gson().fromJson(storeStr, typeToken.type)
        }
        with(binding) {
            idiomData?.let { idiomView ->
                if (!idiomView.bgImgUrl.isBlank()) {
                    GlideUtils.loadBgImage(idiomView.bgImgUrl, root)
                } else {
                    // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB"; any
                    // other string makes it throw IllegalArgumentException.
                    root.setBackgroundColor(Color.parseColor(idiomView.themeColor))
                }
                val start = Color.parseColor(idiomView.bgColorStart)
                val end: Int = Color.parseColor(idiomView.bgColorEnd)
                // TOP_BOTTOM places bgColorStart at the top edge and bgColorEnd at the bottom.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(start, end)
                )
                container.background = gradientDrawable
                back.setOnClickListener { onBackClick(this@IdiomLearnReviewActivity, it) }
                setupRecycler()
            }
        }
    }

    private fun setupRecycler() {
        // With two columns, five entries fill three rows, and position 4 sits alone in the last
        // row.
        binding.learnedRv.layoutManager = GridLayoutManager(this, 2)
        binding.learnedRv.adapter = idiomAdapter
        idiomAdapter.addChildClickViewIds(R.id.idiom)
        idiomAdapter.setOnItemClickListener{ adapter, view, pos -> onItemClick(this, adapter, view, pos)}
        idiomAdapter.setNewInstance(storeList)
    }

}
