/*
 * Shows a paged banner of tasks from GoldTopViewModel().getTaskList, or an add image and tip text
 * when there are none, and opens StepGreatCountDownTimerActivity in add or edit form. setDataJson
 * parses the data JSON into timerData, which initView and refreshView both read, so it must run
 * first or the lateinit access throws. initView attaches the layout, wires the click listeners and
 * loads the button images. refreshView reads the task list again and switches which group of views
 * is visible.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepGreatCountDownTimerActivity
import com.torrerix.education.adapter.GoldTopTimerBannerAdapter
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationViewGoldTopTimerBinding
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.youth.banner.indicator.CircleIndicator
import unnamed.StringDecoder

class StepGreatCountDownTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    JsonBaseView(context, attrs) {
    /**
     * The binding is inflated without a parent and is attached to this view only in initView
     * through addView.
     */
    private val binding: EducationViewGoldTopTimerBinding =
        EducationViewGoldTopTimerBinding.inflate(LayoutInflater.from(context))
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        timerData = Gson().fromJson(dataJson, GoldTopTimerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        addView(binding.root)

        binding.tipText.text = StringDecoder.decode("")
        // Edit mode sends 2 plus the selected task and its index; the task list is read again at
        // click time, not taken from the last refresh.
        binding.editButton.setOnClickListener {
            context.startActivity(Intent(context, StepGreatCountDownTimerActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), timerData)
                putExtra(StringDecoder.decode(""), 2)
                val list = GoldTopViewModel().getTaskList(context)
                // With exactly one task, that entry and index 0 are sent directly; otherwise the
                // banner's current item minus one is used as the index, so current item 2 selects
                // list[1].
                if (list.size == 1) {
                    putExtra(StringDecoder.decode(""), list[0])
                    putExtra(StringDecoder.decode(""), 0)
                } else {
                    putExtra(StringDecoder.decode(""), list[binding.banner.currentItem - 1])
                    putExtra(StringDecoder.decode(""), binding.banner.currentItem - 1)

                }
            })
        }
        // Add mode sends only timerData and the value 1; the round image click below starts the
        // activity with the same extras.
        binding.addButton.setOnClickListener {
            context.startActivity(Intent(context, StepGreatCountDownTimerActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), timerData)
                putExtra(StringDecoder.decode(""), 1)
            })
        }
        binding.roundImage.setOnClickListener {
            context.startActivity(Intent(context, StepGreatCountDownTimerActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), timerData)
                putExtra(StringDecoder.decode(""), 1)
            })
        }
        // The button images are loaded once here, while refreshView loads the add image into
        // roundImage only when the list is empty.
        Glide.with(context).load(timerData.addImgUrl).into(binding.addButton)
        Glide.with(context).load(timerData.editImgUrl).into(binding.editButton)


    }


    override fun refreshView() {
        val list = GoldTopViewModel().getTaskList(context)
        // With no tasks, the banner and both buttons are hidden and the round add image and tip
        // text are shown.
        if (list.size == 0) {
            binding.banner.visibility = View.GONE
            binding.addButton.visibility = View.GONE
            binding.editButton.visibility = View.GONE
            Glide.with(context).load(timerData.addImgUrl).into(binding.roundImage)
            binding.roundImage.visibility = View.VISIBLE
            binding.tipText.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.addButton.visibility = View.VISIBLE
            binding.editButton.visibility = View.VISIBLE
            binding.tipText.visibility = View.GONE
            binding.roundImage.visibility = View.GONE
            // A new adapter is built from the current list on every refresh.
            val adapter = GoldTopTimerBannerAdapter(timerData, list)
            binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(Color.parseColor(timerData.themeColor))
                .setIndicatorNormalColor(Color.parseColor(StringDecoder.decode("")))
            // Auto-looping is stopped and turned off, so pages change only when the user swipes.
            binding.banner.stop()
            binding.banner.isAutoLoop(false)

        }
    }


    override fun onStop() {
    }

    override fun onDetach() {
    }

    private var timerDataList = mutableListOf<GoldTopTimerData>()
    private var pageIndex = 0

    private lateinit var timerData: GoldTopTimerViewData
}
