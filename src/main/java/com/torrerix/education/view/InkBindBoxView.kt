/*
 * Shows one idiom card at a time (image, explanation, allusion and name) from a list that a view
 * model loads, styled with colours and images from the JSON passed to setDataJson. That data is
 * read when setup runs. The card's index is stored in the cache and moved forward once per day,
 * based on today's entry in a per-day count map. The flip button shows or hides an extra layout,
 * but only when today's entry is 2.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkBindBoxViewData
import com.torrerix.education.databinding.EducationInkBindBoxViewBinding
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.DateUtils2
import unnamed.MmkvCache
import unnamed.StringDecoder

class InkBindBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * The binding is inflated without a parent and attached later by initBoxViews.
     */
    private val binding = EducationInkBindBoxViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays empty until the request returns. showCurrentItem reads it by index.
     */
    private var bindQueList: List<InkBindBoxBindQueData> = emptyList()


    private var viewData: InkBindBoxViewData? = null

    /**
     * Tracks which face the flip button shows. It starts on the first button image with the extra
     * layout hidden.
     */
    private var isFront: Boolean = true

    private var currentIndex = 0

    private var isFlipped: Boolean = false

    override fun setup() {
        initBoxViews()
        applyTheme()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun release() {

    }

    override fun saveState() {
        // Writes under the same key that showCurrentItem reads back.
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""), currentIndex)
    }

    override fun reset() {

    }

    override fun setDataJson(dataJson: String) {
        viewData =  Gson().fromJson(dataJson, InkBindBoxViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    private fun initBoxViews() {
        addView(binding.root)
        // Runs before the click listeners are set, but the list arrives later through the
        // observer.
        getHttpData()

        binding.backImage.setOnClickListener(this::onCloseClick)

        binding.rndImage.setOnClickListener(this::onFlipClick)

        binding.tipText.text = StringDecoder.decode("")
    }

    private fun getHttpData(){
        val viewModel = JsonEducationViewModel()
        // Uses this view as the lifecycle owner, so updates arrive only while it is active.
        viewModel.inkBindBoxBindQues.observe(this, this::onBindQueLoaded)
        lifecycleScope.launch {
            // The LiveData passed last is the one observed above, so its result reaches
            // onBindQueLoaded.
            viewModel.requestSplitData(
                StringDecoder.decode(""),
                1,
                100,
                InkBindBoxBindQueData::class.java,
                viewModel.inkBindBoxBindQues)
        }
    }


    private fun onBindQueLoaded(list: List<InkBindBoxBindQueData>){
        // Keeps its own copy so later changes to the observed list do not affect indexing.
        bindQueList = list.toList()
        showCurrentItem()
    }

    private fun applyTheme() {
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.backImage)
        binding.titleText.setTextColor(Color.parseColor(viewData?.titleColor))
        val themeColor = Color.parseColor(viewData?.themeColor)

        binding.apply {
            tipText.setTextColor(themeColor)
            exeText.setTextColor(themeColor)
            outText.setTextColor(themeColor)
            // Every colour comes from viewData, so setDataJson must have run before setup.
            containerButton1.setBackgroundColor(Color.parseColor(viewData?.container1Color))
            idiomText.setTextColor(themeColor)
            Glide.with(context)
                .load(viewData?.buttonImgUrl1)
                .into(binding.rndImage)
        }
    }

    private fun showCurrentItem(){

        // Restarts from the saved index each time, so the daily steps below build on the saved
        // value.
        currentIndex = MmkvCache.getInstance(context).getInt(StringDecoder.decode(""),0)

        val today = DateUtils2.getTodayDigits()
        // The map is loaded once before any save, so all three checks see today's old entry. A
        // missing entry gives null, so only the first check can match.
        val idiomCounts = InkIdiomViewModel().loadIdiomCounts(context)

        // 没有当天记录时，增加index并写入0
        if (!idiomCounts.containsKey(today)) {
            // For example, saved index 4 with no entry today shows item 5 and records 0. An entry
            // of 1 also steps forward and records 2. An entry of 3 records 2 without moving.
            currentIndex++
            InkIdiomViewModel().saveIdiom(context,0)
        }

        // 当天记录为1时，增加index并写入2
        if (idiomCounts[today] == 1){
            currentIndex++
            InkIdiomViewModel().saveIdiom(context,2)
        }

        // 当天记录为3时，写入2
        if (idiomCounts[today] == 3){
            InkIdiomViewModel().saveIdiom(context,2)
        }

        // Wraps only when the index equals the size exactly. With 5 items, index 5 becomes 0.
        if (currentIndex == bindQueList.size ) currentIndex = 0

        Glide.with(context).load(bindQueList[currentIndex].img).into(binding.imgView)
        binding.exeText.text = bindQueList[currentIndex].explain
        binding.outText.text = bindQueList[currentIndex].allusion
        binding.idiomText.text = bindQueList[currentIndex].name
    }

    private fun onCloseClick(view: View){
        (context as Activity).finish()
    }

    private fun onFlipClick(view: View){
        val today = DateUtils2.getTodayDigits()
        val idiomCounts = InkIdiomViewModel().loadIdiomCounts(context)

        // 只有当天记录为2时才能切换
        if (idiomCounts[today] == 2){
            if (isFront){
                isFront = false
                binding.ffffLayout.visibility = View.VISIBLE
                // 切换为第二张按钮图片
                Glide.with(context).load(viewData?.buttonImgUrl2).into(binding.rndImage)
                binding.tipText.text = StringDecoder.decode("")
            }else{
                isFront = true
                // INVISIBLE keeps the layout's space, so the card does not shift when it is
                // hidden.
                binding.ffffLayout.visibility = View.INVISIBLE
                Glide.with(context).load(viewData?.buttonImgUrl1).into(binding.rndImage)
                binding.tipText.text = StringDecoder.decode("")
            }
        }else{
            // Any entry other than 2, including none, shows this toast and leaves the state
            // unchanged.
            Toast.makeText(context,StringDecoder.decode(""),Toast.LENGTH_SHORT).show()
        }


    }

}
