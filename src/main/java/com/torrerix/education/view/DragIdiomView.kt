/*
 * Shows two scratch-off areas and reveals a check button once both are fully scratched. Clicking
 * it opens a dialog with a random idiom and starts a new round. setDataJson only parses the
 * config, and bindData applies images, colours and listeners from it. The leftDone and rightDone
 * flags are shared by both scratch listeners and the click handler. A guide finger appears only
 * while a stored flag is still true.
 */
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

    /**
     * Inflated without a parent; init adds the root as a child.
     */
    private val binding = EducationViewDragIdiomBinding.inflate(LayoutInflater.from(context))
    private var data: DragIdiomViewData? = null

    /**
     * Set by the scratch listeners and cleared on check click; checkResult needs both true.
     */
    private var leftDone=false
    private var rightDone=false

    private var idiomList=IdiomStoreDataList()
    private var showGuide=true

    init {
        addView(binding.root)
        // The idiom list is loaded from an asset once per view, and the check click picks from it.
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

    /**
     * Only stores the parsed config. bindData reads it later and returns without binding if it is
     * still null.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, DragIdiomViewData::class.java)
    }

    override fun bindData() {
        val binding = this.binding
        val data = this.data ?: return

        binding.let {
            // The stored flag is set to false as soon as the guide is shown, so later views skip
            // the guide.
            if(showGuide){
                binding.ivGuide.visibility= VISIBLE
                shakeView(binding.ivGuide)
                MmkvCache.instance.getInstance(getContext()).putBoolean(StringDecoder.decode(""),false)
            }
            it.scLeft.setTopImage(data.leftEyeImg,0)
            it.scRight.setTopImage(data.rightEyeImg,0)
            it.scLeft.setScratchWidth(20f)
            it.scRight.setScratchWidth(20f)
            it.scLeft.setClearThreshold(0.7f)
            it.scRight.setClearThreshold(0.7f)

            GlideUtils.loadImage(data.dragImg, it.ivDrag)
            GlideUtils.loadImage(data.dragBgImg, it.scContainer)
            GlideUtils.loadImage(data.dragBgImg, it.scContainer)

            GlideUtils.loadImage(data.guideFinger, it.ivGuide)


            it.tvTitle.apply {
                text = StringDecoder.decode("")
                setTextColor(Color.WHITE)
                // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed.
                strokeColor = Color.parseColor(data.themeColor)
                strokeWidth = 8f
            }
            it.tvCheck.setBackgroundColor(Color.parseColor(data.themeColor))

            // Any scratch progress hides the guide, but only progress of exactly 1f marks this
            // side done.
            it.scLeft.onScratchListener = { progress ->
                binding.ivGuide.visibility= GONE
                if (progress == 1f) {
                    leftDone=true
                    checkResult()
                }
            }
            it.scRight.onScratchListener = { progress ->
                binding.ivGuide.visibility= GONE
                if (progress == 1f) {
                    rightDone=true
                    checkResult()
                }
            }

            // random() throws NoSuchElementException if the idiom list is empty. After the dialog
            // opens, both areas and flags are reset and the button is hidden for the next round.
            it.tvCheck.setOnClickListener {
                DragIdiomDialog(context, idiomList.random(), data.themeColor).show()
                binding.scLeft.reset()
                binding.scRight.reset()
                leftDone=false
                rightDone=false
                binding.tvTitle.text = StringDecoder.decode("")
                binding.tvCheck.visibility = GONE
            }
        }
    }

    /**
     * This view has no list, layout or show, hide and reset handling, so these hooks do nothing.
     */
    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun onShow() {}

    override fun onHide() {}

    override fun onReset() {}


    /**
     * Both scratch listeners call this, and it changes the UI only once both sides are done.
     */
    private fun checkResult() {
        if (leftDone&&rightDone) {
            binding.tvTitle.text = StringDecoder.decode("")
            binding.tvCheck.visibility = VISIBLE
            binding.ivGuide.visibility= GONE
        }
    }

}
