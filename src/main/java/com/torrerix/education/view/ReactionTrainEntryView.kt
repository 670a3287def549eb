/*
 * Shows an entry card for a reaction-training exercise, built from a JSON payload and filled with
 * counters read from MMKV storage. The host calls setDataJson first, which fills viewData, then
 * setup, which attaches the layout, loads the images, writes the counters and wires the start
 * button. refreshData rereads the same counters without rebuilding the layout. Which counters and
 * labels appear depends on viewData.exeType: 1 and 2 have their own branches, and any other value
 * leaves those fields untouched.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainEntryViewBinding
import unnamed.MmkvCache
import unnamed.StringDecoder.decode

class ReactionTrainEntryView : JsonBaseView {

    /**
     * Set only by setDataJson; reading it in setup or refreshData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: ReactionTrainViewData

    /**
     * Inflated once per instance without a parent; populate attaches its root to this view.
     */
    private val binding = EducationReactionTrainEntryViewBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    /**
     * Run once per instance, since a second call would hand the already attached root to addView
     * again.
     */
    private fun populate() {
        addView(binding.root)
        Glide.with(context)
            .load(decode(""))
            .into(binding.entryImg)
        GlideUtils.loadImage(
            decode(""),
            binding.layout
        )
        viewData.exeType.let {
            when (it) {
                1 -> {
                    val exeTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    // The stored string is parsed with toInt, so a value that is not an integer
                    // throws NumberFormatException here.
                    val newTimes = MmkvCache.getMmkv(context).getString(decode(""), decode(""))?.toInt()
                    val checkInTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    binding.exeTimes.text = exeTimes.toString()
                    binding.checkinTimes.text = checkInTimes.toString()
                    // A value of -1 leaves newTime as it was; below 60 the number is shown as is,
                    // e.g. 42 shows "42".
                    if (newTimes == -1)
                    else if (newTimes!! / 60 >= 1){
                        // The quotient and remainder by 60 are written back to back with no
                        // separator, e.g. 125 gives 2 and 5, shown as "25".
                        binding.newTime.text = "${newTimes / 60}${newTimes % 60}"
                    }else{
                        binding.newTime.text = newTimes.toString()
                    }
                }
                2 -> {
                    binding.labelOne.text = decode("")
                    binding.labelTwo.text = decode("")
                    val exeTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    val newTimes = MmkvCache.getMmkv(context).getString(decode(""), "")
                    val checkInTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    binding.exeTimes.text = exeTimes.toString()
                    binding.checkinTimes.text = checkInTimes.toString()
                    // A blank stored string leaves newTime unchanged; otherwise a suffix is
                    // appended to it.
                    if (newTimes!!.isNotBlank()) {
                        binding.newTime.text = newTimes + decode("")
                    }
                }
                else -> {}
            }
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts, such as "#RRGGBB".
        binding.startButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.startButton.setOnClickListener{
            val intent = Intent(activity, ReactionTrainActivity::class.java)
            // The whole viewData goes along as an extra, so ReactionTrainViewData must be a type
            // putExtra accepts.
            activity.startActivity(intent.putExtra(decode(""), viewData))
        }
    }

    /**
     * Repeats the counter logic of populate, so the two branches must change together.
     */
    override fun refreshData(){
        viewData.exeType.let {
            when (it) {
                1 -> {
                    val exeTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    val newTimes = MmkvCache.getMmkv(context).getString(decode(""), decode(""))?.toInt()
                    val checkInTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    binding.exeTimes.text = exeTimes.toString()
                    binding.checkinTimes.text = checkInTimes.toString()
                    if (newTimes == -1);
                    else if (newTimes!! / 60 >= 1){
                        binding.newTime.text = "${newTimes / 60}${newTimes % 60}"
                    }else{
                        binding.newTime.text = newTimes.toString()
                    }
                }
                2 -> {
                    binding.labelOne.text = decode("")
                    binding.labelTwo.text = decode("")
                    val exeTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    val newTimes = MmkvCache.getMmkv(context).getString(decode(""), "")
                    val checkInTimes = MmkvCache.getMmkv(context).getInt(decode(""), 0)
                    binding.exeTimes.text = exeTimes.toString()
                    binding.checkinTimes.text = checkInTimes.toString()
                    if (newTimes!!.isNotBlank()) {
                        binding.newTime.text = newTimes + decode("")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each call replaces viewData with a fresh parse of the given JSON.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ReactionTrainViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}

    override fun setup() {
        populate()
    }

    override fun release() {}
    override fun onReset() {}
}
