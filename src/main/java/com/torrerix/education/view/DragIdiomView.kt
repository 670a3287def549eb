package com.torrerix.education.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.google.gson.Gson
import com.torrerix.component.data.IdiomStoreDataList
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DragIdiomViewData
import com.torrerix.education.databinding.EducationViewDragIdiomBinding
import com.torrerix.education.dialog.DragIdiomDialog
import unnamed.AssetJsonHelper
import unnamed.MmkvCache
import unnamed.StringDecoder

class DragIdiomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewDragIdiomBinding.inflate(LayoutInflater.from(context))
    private var data: DragIdiomViewData? = null

    private var leftDone=false
    private var rightDone=false

    private var idiomList=IdiomStoreDataList()
    private var showGuide=true

    init {
        addView(binding.root)
        idiomList=AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), IdiomStoreDataList::class.java)
        showGuide= MmkvCache.instance.getInstance(context).getBoolean(StringDecoder.decode(""),true)
    }

    private fun shakeView(view: ImageView) {
        val anim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), -15f, 15f).apply {
            duration = 300
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }

        // 播放动画
        AnimatorSet().apply {
            play(anim)
            start()
        }
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, DragIdiomViewData::class.java)
    }

    override fun bindData() {
        val binding = this.binding
        val data = this.data ?: return

        binding.let {
            if(showGuide){
                binding.guideImage.visibility= VISIBLE
                shakeView(binding.guideImage)
                MmkvCache.instance.getInstance(getContext()).putBoolean(StringDecoder.decode(""),false)
            }
            it.leftScratchCard.setCoverImage(data.leftEyeImg,0)
            it.rightScratchCard.setCoverImage(data.rightEyeImg,0)
            it.leftScratchCard.setScratchWidth(20f)
            it.rightScratchCard.setScratchWidth(20f)
            it.leftScratchCard.setClearThreshold(0.7f)
            it.rightScratchCard.setClearThreshold(0.7f)

            GlideUtils.loadImage(data.dragImg, it.dragImage)
            GlideUtils.loadImage(data.dragBgImg, it.scratchContainer)
            GlideUtils.loadImage(data.dragBgImg, it.scratchContainer)

            GlideUtils.loadImage(data.guideFinger, it.guideImage)


            it.titleText.apply {
                text = StringDecoder.decode("")
                setTextColor(Color.WHITE)
                strokeColor = Color.parseColor(data.themeColor)
                strokeWidth = 8f
            }
            it.checkText.setBackgroundColor(Color.parseColor(data.themeColor))

            it.leftScratchCard.setOnScratchListener { progress ->
                binding.guideImage.visibility= GONE
                if (progress == 1f) {
                    leftDone=true
                    checkResult()
                }
            }
            it.rightScratchCard.setOnScratchListener { progress ->
                binding.guideImage.visibility= GONE
                if (progress == 1f) {
                    rightDone=true
                    checkResult()
                }
            }

            it.checkText.setOnClickListener {
                DragIdiomDialog(context, idiomList.random(), data.themeColor).show()
                binding.leftScratchCard.reset()
                binding.rightScratchCard.reset()
                leftDone=false
                rightDone=false
                binding.titleText.text = StringDecoder.decode("")
                binding.checkText.visibility = GONE
            }
        }
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onShow() {}

    override fun onHide() {}

    override fun onReset() {}


    private fun checkResult() {
        if (leftDone&&rightDone) {
            binding.titleText.text = StringDecoder.decode("")
            binding.checkText.visibility = VISIBLE
            binding.guideImage.visibility= GONE
        }
    }

}
