/*
 * Shows fourteen rounded number labels, colours each as unlocked or locked from a count stored in
 * MMKV, and lets each unlocked label open GoldGeniusMathActivity with its position and the view
 * data. setDataJson has to run before onBindData, because binding reads viewData.themeColor and
 * the click handlers pass viewData on. All the click handlers share the navigable flag, so each
 * bind allows only one launch. onInflateView attaches the layout and loads the header image
 * through Glide.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationViewGoldGeniusMathBinding

import unnamed.MmkvCache
import unnamed.StringDecoder

class GoldGeniusMathView: JsonBaseView {
    /**
     * The layout is inflated without a parent and only joins this view in onInflateView.
     */
    private val binding: EducationViewGoldGeniusMathBinding
    private val textViews:List<RoundTextView>
    /**
     * Read again on every bind, so the colours follow the latest stored value.
     */
    private var unlockedCount = 0

    private lateinit var viewData: BaseJsonViewData
    /**
     * One flag shared by all label listeners; onBindData sets it back to true.
     */
    private var navigable = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = EducationViewGoldGeniusMathBinding.inflate(LayoutInflater.from(context))
        navigable = true
        textViews = listOf(
            binding.numberLabel1,
            binding.numberLabel2,
            binding.numberLabel3,
            binding.numberLabel4,
            binding.numberLabel5,
            binding.numberLabel6,
            binding.numberLabel7,
            binding.numberLabel8,
            binding.numberLabel9,
            binding.numberLabel10,
            binding.numberLabel11,
            binding.numberLabel12,
            binding.numberLabel13,
            binding.numberLabel14
        )
    }

    override fun setDataJson(dataJson: String) {
        // The parsed data is used by onBindData for the theme colour and as the extra passed in
        // the intent.
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onInflateView() {
        addView(binding.root)
        Glide.with(context)
            .load(StringDecoder.decodeString(""))
            .into(binding.image)

    }

    override fun onBindData() {
        // Defaults to 1, so with nothing stored only the first label counts as unlocked.
        unlockedCount = MmkvCache.getInstance(context).getInt(StringDecoder.decodeString(""), 1)
        // For example, a stored count of 3 gives labels 1 to 3 the theme colour and labels 4 to 14
        // the fixed colour.
        textViews.forEachIndexed { index, roundTextView ->
            if(index < unlockedCount){
                // Color.parseColor throws IllegalArgumentException if the theme colour string
                // cannot be parsed.
                roundTextView.setBackgroundColor(Color.parseColor(viewData.themeColor))
            }else{
                roundTextView.setBackgroundColor(Color.parseColor(StringDecoder.decodeString("")))
            }
        }


        // Only unlocked labels get a listener here.
        for (i in 0 until  unlockedCount){
            textViews[i].setOnClickListener {
                // Only the first click opens the activity until the data is bound again
                if(navigable){
                    navigable = false
                    val intent = Intent(context, GoldGeniusMathActivity::class.java)
                    // The extra is the 1-based position, so the first label sends 1; i is captured
                    // separately for each listener.
                    intent.putExtra(StringDecoder.decodeString(""), i + 1)
                    intent.putExtra(StringDecoder.decodeString(""), viewData)
                    context.startActivity(intent)
                }
            }
        }
        // Turning the flag back on here lets a launch happen again after each rebind.
        navigable = true
    }

    override fun onReset() {}

    override fun onDestroy() {}
}
