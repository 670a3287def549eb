/*
 * Builds a dashboard card with a live clock, up to two hobby rows with monthly check marks, and a
 * photo or banner of deed titles. After initView inflates the layout and wires the clicks,
 * initData starts a once-per-second clock on the main thread and fills the hobby and banner areas
 * from GoodDeedsRecordViewModel. JSON handed in through setDataJson is stored as dataBean and
 * passed to every activity the card opens. The clock callback is removed when the view is stopped
 * or released.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoodDeedsRecordBannerAdapter
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.activity.PhotoBannerActivity
import com.torrerix.education.databinding.EducationViewGoodDeedsRecordBinding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.StringDecoder
import java.util.Calendar

class GoodDeedsRecordView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding = EducationViewGoodDeedsRecordBinding.inflate(LayoutInflater.from(context))
    /**
     * The handler is bound to the main looper, so the repeating clock callback runs on the UI
     * thread and may touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    constructor(context: Context) : this(context, null)

    /**
     * This is set only by setDataJson, so that method must run before any click handler reads it,
     * or the lateinit access throws.
     */
    private lateinit var dataBean: BaseJsonViewData

    /**
     * 点击事件监听
     */
    private fun setupClickListeners() {
        // Each tap opens the target activity with the whole parsed dataBean attached as an extra.
        binding.hobby.setOnClickListener {
            context.startActivity(Intent(context, HobbyRecordActivity1::class.java).apply {
                putExtra(StringDecoder.decode(""), dataBean)
            })
        }
        binding.photo.setOnClickListener {
            context.startActivity(Intent(context, PhotoBannerActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), dataBean)
            })
        }
        // This listener is empty; taps on banner items are handled by the listener set on the
        // adapter in updateBanner.
        binding.banner.setOnClickListener { }
    }

    private fun initListeners() {
        setupClickListeners()
    }

    /**
     * 更新爱好视图
     */
    private fun updateHobbyViews() {
        val viewModel = GoodDeedsRecordViewModel()
        val list = viewModel.getHobbyChecks(context)
        // An empty hobby list shows the asd view and hides both hobby rows and both check images.
        if (list.isEmpty()) {
            binding.hobby.text = StringDecoder.decode("")
            binding.asd.visibility = VISIBLE
            binding.line1.visibility = INVISIBLE
            binding.line2.visibility = INVISIBLE
            binding.img1.visibility = INVISIBLE
            binding.img2.visibility = INVISIBLE
        } else {
            binding.hobby.text = ""
            binding.asd.visibility = INVISIBLE
            // The current month's key is used to look up each hobby's entry in its map.
            val monthTime = CalendarUtil.getMonthTime(System.currentTimeMillis())
            binding.line1.visibility = VISIBLE
            binding.line1.text = list[0].name
            // The check image is shown only when this month's entry exists and equals 1; a missing
            // key or any other value hides it.
            if (list[0].map.containsKey(monthTime)) {
                if (list[0].map[monthTime] == 1) {
                    binding.img1.visibility = VISIBLE
                } else {
                    binding.img1.visibility = INVISIBLE
                }
            } else {
                binding.img1.visibility = INVISIBLE
            }
            // The second row is set only when at least two hobbies exist, and entries past the
            // second are never shown.
            if (list.size >= 2) {
                binding.line2.visibility = VISIBLE
                binding.line2.text = list[1].name
                if (list[1].map.containsKey(monthTime)) {
                    if (list[1].map[monthTime] == 1) {
                        binding.img2.visibility = VISIBLE
                    } else {
                        binding.img2.visibility = INVISIBLE
                    }
                } else {
                    binding.img2.visibility = INVISIBLE
                }
            }

        }
    }

    /**
     * 设置时钟
     */
    private fun startTicking() {
        handler.post(tickRunnable)
    }

    /**
     * The runnable reschedules itself 1000 ms after each run, so the clock refreshes about once a
     * second until removeCallbacks cancels it.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            updateClockViews()
            handler.postDelayed(this, 1000)
        }
    }

    private fun updateClockViews() {

        val calendar =
            Calendar.getInstance()

        // HOUR_OF_DAY is in the range 0 to 23, so every field below has two decimal digits.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // Each field is split into tens and units digits, so 14:07:35 shows 1, 4, 0, 7, 3, 5
        // across text1 to text6.
        binding.text1.text = "${hour / 10}"
        binding.text2.text = "${hour % 10}"
        binding.text3.text = "${minute / 10}"
        binding.text4.text = "${minute % 10}"
        binding.text5.text = "${second / 10}"
        binding.text6.text = "${second % 10}"
    }

    override fun initView() {
        // The binding was inflated without a parent, so its root is attached to this view here.
        addView(binding.root)

        initListeners()
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.photo)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.img1)
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(binding.img2)
    }

    override fun initData() {
        // Ticking starts first, so the clock is filled right away by the first post and not one
        // second later.
        startTicking()
        updateHobbyViews()
        updateBanner()
    }

    /**
     * 更新banner
     */
    private fun updateBanner() {
        val viewModel = GoodDeedsRecordViewModel()
        val listDataBean = viewModel.getDeedTitles(context)
        if (listDataBean.isEmpty()) {
            // With no deed titles, the static photo is shown in place of the banner.
            binding.banner.visibility = INVISIBLE
            binding.photo.visibility = VISIBLE
        } else {
            binding.banner.visibility = VISIBLE
            binding.photo.visibility = INVISIBLE
            val adapter = GoodDeedsRecordBannerAdapter(context, listDataBean)
            // The banner is given this view as its lifecycle observer owner, and the click
            // listener below opens PhotoBannerActivity with dataBean.
            binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter)
            binding.banner.isAutoLoop(true)
            adapter.setOnBannerListener { _, _ ->
                context.startActivity(Intent(context, PhotoBannerActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), dataBean)
                })
            }
        }
    }

    override fun onViewRelease() {
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * Both stop and release remove the pending tick, so no further clock updates run after either
     * one.
     */
    override fun onViewStop() {
        handler.removeCallbacks(tickRunnable)
    }

    override fun setDataJson(dataJson: String) {
        // Gson parses the whole string into BaseJsonViewData, and any parse error is thrown to the
        // caller.
        val bean = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        this.dataBean = bean
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }



}
