/*
 * Shows the result page after a reaction training run and updates progress kept in the local MMKV
 * store. initContent first runs initEndView, which reads trainData from the launch intent and
 * branches on its exeType, then initBackground, which styles the page from that same trainData.
 * Types 1 and 2 read a score object, show it against a stored record, and update a run counter, a
 * day counter, a flag and the last finish time. Type 4 reads per-answer figures and a JSON list of
 * sayings, and offers a next button that leads back into SayingTestActivity. The companion holds
 * the click handlers, each of which reports its click to the analytics helper, and start, which
 * builds the launch intent.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationReactionTrainEndViewBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import com.branevan.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.ViewBackgroundHelper

class ReactionTrainEndActivity : BaseActivity<EducationReactionTrainEndViewBinding>() {

    /**
     * Set only in initEndView from an intent extra. setCountdownText, initBackground,
     * onBackPressed and onNextClick all read it, so calling any of them before initEndView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trainData: ReactionTrainViewData

    /**
     * Fills text70 from a day count. Below 4 it interleaves decoded text pieces with time and 4 -
     * time, both coloured in the theme colour. From 4 upward it shows one fixed decoded text. For
     * time = 1 the coloured numbers are 1 and 3; for time = 3 they are 3 and 1.
     */
    private fun setCountdownText(time: Int) {
        if (time < 4) {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(StringDecoder.decode(""));
            val span = SpannableString(time.toString())
            // The span covers the whole digit string. Color.parseColor throws
            // IllegalArgumentException if themeColor is not a colour it can parse.
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(trainData.themeColor)), 0,
                time.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(span)
            spannableStringBuilder.append(StringDecoder.decode(""));
            val span2 = SpannableString((4 - time).toString())
            span2.setSpan(
                ForegroundColorSpan(Color.parseColor(trainData.themeColor)), 0,
                (4 - time).toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.append(span2)
            spannableStringBuilder.append(StringDecoder.decode(""))
            binding.text70.text = spannableStringBuilder
        } else {
            binding.text70.text = StringDecoder.decode("")
        }
    }

    private fun initEndView() {
        // The cast throws if the extra is missing or of another type. Every later step in this
        // class relies on trainData being set here.
        trainData = intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainViewData
        Glide.with(this).load(StringDecoder.decode(""))
            .into(binding.reactionTrainEndImg)
        binding.back.setOnClickListener {
            onCloseClick(this, it)
        }
        // Any exeType other than 1, 2 or 4 leaves the page with only the image, the close listener
        // and the background set.
        when (trainData.exeType) {
            1 -> {
                val scoreData =
                    intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainScoreData

                val time = scoreData.reactTime
                val speed = scoreData.handSpeed
                val times = scoreData.wrongTimes.toString()
                val score = scoreData.score

                // A null score leaves scoreInt null, so the main score text is not set in the
                // block below.
                val scoreInt = score?.toInt()

                if (scoreInt != null) {
                    // From 60 upward the text is the quotient by 60 followed directly by the
                    // remainder, with nothing placed between them.
                    if (scoreInt / 60 >= 1) {
                        binding.reactionTrainEndScore.text = ("${scoreInt.div(60)}${scoreInt.rem(60)}")
                    } else {
                        binding.reactionTrainEndScore.text = (scoreInt).toString()
                    }
                }
                binding.text75.text = String.format(StringDecoder.decode(""), time)
                binding.text76.text = String.format(StringDecoder.decode(""), speed)
                binding.text77.text = times + StringDecoder.decode("")
                binding.reactionTrainEndScore.text = scoreInt.toString()
                // The record is stored as a string and converted to Int, and -1 is handled as "no
                // record yet". The smaller of record and score is kept: with record 50 and score
                // 40 the text shows 40 and 40 is saved; with record 30 and score 40 the text shows
                // 30 and nothing is written.
                val recordScoreNum =
                    MmkvCache.instance.getInstance3(this)
                        .getString(StringDecoder.decode(""), StringDecoder.decode(""))?.toInt()
                if (recordScoreNum != -1) {
                    if (recordScoreNum!! > scoreInt!!) {
                        if (scoreInt / 60 >= 1) {
                            binding.text78.text = "${scoreInt.div(60)}${scoreInt.rem(60)}"
                        } else {
                            binding.text78.text = (scoreInt).toString()
                        }
                        MmkvCache.instance.getInstance3(this)
                            .putString(StringDecoder.decode(""), scoreInt.toString())
                    } else {
                        if (recordScoreNum / 60 >= 1) {
                            binding.text78.text =
                                "${recordScoreNum.div(60)}${recordScoreNum.rem(60)}"
                        } else {
                            binding.text78.text = (recordScoreNum).toString()
                        }
                    }
                } else {
                    // With no record yet, the current score is both shown and saved as the first
                    // record.
                    if (scoreInt!! / 60 >= 1) {
                        binding.text78.text = "${scoreInt.div(60)}${scoreInt.rem(60)}"
                    } else {
                        binding.text78.text = (scoreInt).toString()
                    }
                    MmkvCache.instance.getInstance3(this)
                        .putString(StringDecoder.decode(""), scoreInt.toString())
                }

                // Written on every type 1 run after the record branch, whether or not the record
                // changed.
                MmkvCache.instance.getInstance3(this)
                    .putString(StringDecoder.decode(""), scoreInt.toString())

                // 累计加1
                var count = MmkvCache.instance.getInstance3(this)
                    .getInt(StringDecoder.decode(""), 0)
                // The counter defaults to 0 when absent, so the first run stores 1. The new value
                // is checked against 4 in the same-day branch below.
                count += 1
                MmkvCache.instance.getInstance3(this)
                    .putInt(StringDecoder.decode(""), count)

                // 上次做完题目的时间
                val time1 = MmkvCache.instance.getInstance3(this)
                    .getLong(StringDecoder.decode(""), System.currentTimeMillis())
                // 做完题目之前的累计天数
                val countTime1 =
                    MmkvCache.instance.getInstance3(this)
                        .getInt(StringDecoder.decode(""), 0)
                // The previous finish time is read before the write at the end of this branch
                // replaces it with now. Its default is the current time, so with nothing stored
                // isToday holds and the same-day branch runs. A stored value equal to -1 *
                // 10_000_000_000L skips the day update entirely.
                if (time1 != -1 * 10_000_000_000L) {
                    // On a run that is not on the same day, the day counter restarts at 1, the
                    // text shows 1 against 3, and the flag read in the same-day branch is set back
                    // to true.
                    if (!DateTimeUtil.isToday(time1)) {
                        // 清零记录
                        MmkvCache.instance.getInstance3(this)
                            .putInt(StringDecoder.decode(""), 1)
                        setCountdownText(1)
                        MmkvCache.instance.getInstance3(this)
                            .putBoolean(StringDecoder.decode(""), true)
                    } else {
                        // 显示倒计时
                        val days = countTime1 + 1
                        // On the same day, the counter grows by one per run: a stored 2 becomes 3,
                        // and the text shows 3 and 1. At 4 and above, the fixed text is shown.
                        setCountdownText(days)
                        MmkvCache.instance.getInstance3(this)
                            .putInt(StringDecoder.decode(""), days)
                        // Once at least four runs are counted and the stored flag (read with
                        // default true) still holds, a second counter goes up by one and the flag
                        // is cleared. Later same-day runs therefore skip this step until a run on
                        // another day sets the flag again.
                        if (count >= 4) {
                            if (MmkvCache.instance.getInstance3(this)
                                    .getBoolean(StringDecoder.decode(""), true)
                            ) {
                                var daysTrue = MmkvCache.instance.getInstance3(this)
                                    .getInt(StringDecoder.decode(""), 0)
                                MmkvCache.instance.getInstance3(this)
                                    .putInt(StringDecoder.decode(""), ++daysTrue)
                                // 此次作答只加一次天数
                                MmkvCache.instance.getInstance3(this)
                                    .putBoolean(StringDecoder.decode(""), false)
                            }
                        }
                    }
                }
                // Saved last, so the next run compares against this run's finish time.
                MmkvCache.instance.getInstance3(this)
                    .putLong(StringDecoder.decode(""), System.currentTimeMillis())
            }
            2 -> {
                val scoreData =
                    intent.getSerializableExtra(StringDecoder.decode("")) as ReactionTrainScoreData

                val time = scoreData.reactTime
                val speed = scoreData.handSpeed
                val times = scoreData.wrongTimes.toString()
                val score = scoreData.score

                binding.text75.text = String.format(StringDecoder.decode(""), time)
                binding.text76.text = String.format(StringDecoder.decode(""), speed)
                binding.text77.text = times + StringDecoder.decode("")
                binding.reactionTrainEndScore.text = score + StringDecoder.decode("")
                binding.reactionTrainEndTitle.text = StringDecoder.decode("")
                val recordScoreNum = MmkvCache.instance.getInstance3(this)
                    .getString(StringDecoder.decode(""), StringDecoder.decode(""))!!
                if (recordScoreNum.toDouble() != -1.0) {
                    if (recordScoreNum.toDouble() > score!!.toDouble()) {
                        binding.text78.text = score + StringDecoder.decode("")
                        MmkvCache.instance.getInstance3(this)
                            .putString(StringDecoder.decode(""), score.toString())
                    } else {
                        binding.text78.text = recordScoreNum + StringDecoder.decode("")
                    }
                } else {
                    binding.text78.text = score + StringDecoder.decode("")
                    MmkvCache.instance.getInstance3(this)
                        .putString(StringDecoder.decode(""), score.toString())
                }

                // Written on every type 2 run. The run counter, day counter, flag and finish time
                // below follow the same rules as in type 1.
                MmkvCache.instance.getInstance3(this)
                    .putString(StringDecoder.decode(""), score.toString())

                // 累计加1
                var count = MmkvCache.instance.getInstance3(this)
                    .getInt(StringDecoder.decode(""), 0)
                count += 1
                MmkvCache.instance.getInstance3(this)
                    .putInt(StringDecoder.decode(""), count)

                // 上次做完题目的时间
                val time1 = MmkvCache.instance.getInstance3(this)
                    .getLong(StringDecoder.decode(""), System.currentTimeMillis())
                // 做完题目之前的累计天数
                val countTime1 =
                    MmkvCache.instance.getInstance3(this)
                        .getInt(StringDecoder.decode(""), 0)
                if (time1 != -1 * 10_000_000_000L) {
                    if (!DateTimeUtil.isToday(time1)) {
                        // 清零记录
                        MmkvCache.instance.getInstance3(this)
                            .putInt(StringDecoder.decode(""), 1)
                        setCountdownText(1)
                        MmkvCache.instance.getInstance3(this)
                            .putBoolean(StringDecoder.decode(""), true)
                    } else {
                        // 显示倒计时
                        val days = countTime1 + 1
                        setCountdownText(days)
                        MmkvCache.instance.getInstance3(this)
                            .putInt(StringDecoder.decode(""), days)
                        if (count >= 4) {
                            if (MmkvCache.instance.getInstance3(this)
                                    .getBoolean(StringDecoder.decode(""), true)
                            ) {
                                var daysTrue = MmkvCache.instance.getInstance3(this)
                                    .getInt(StringDecoder.decode(""), 0)
                                MmkvCache.instance.getInstance3(this)
                                    .putInt(StringDecoder.decode(""), ++daysTrue)
                                // 此次作答只加一次天数
                                MmkvCache.instance.getInstance3(this)
                                    .putBoolean(StringDecoder.decode(""), false)
                            }
                        }
                    }
                }
                MmkvCache.instance.getInstance3(this)
                    .putLong(StringDecoder.decode(""), System.currentTimeMillis())
            }
            // Reads the extras that start writes: the index into the list, the sayings as JSON,
            // and per-answer numbers that default to 0 when absent. The JSON is rebuilt with Gson
            // through a TypeToken so the SayingData element type is kept despite erasure.
            4 -> {
                val position = intent.getIntExtra(StringDecoder.decode(""), 0)
                val sayingJson = intent.getStringExtra(StringDecoder.decode("")) ?: ""
                val dataList: MutableList<SayingData> =
                    Gson().fromJson<MutableList<SayingData>>(
                        sayingJson,
                        object : TypeToken<MutableList<SayingData>>() {}.type
                    )
                val reactTime = intent.getDoubleExtra(StringDecoder.decode(""), 0.0)
                val handSpeed = intent.getDoubleExtra(StringDecoder.decode(""), 0.0)
                val wrongTimes = intent.getIntExtra(StringDecoder.decode(""), 0)
                val wrongTime = intent.getDoubleExtra(StringDecoder.decode(""), 0.0)

                // Replaces the close listener set earlier, so the back button here returns to the
                // saying test instead of only finishing this page.
                binding.back.setOnClickListener { onBackToTestClick(it) }
                binding.reactionTrainEndScore.visibility = View.GONE
                binding.next.visibility = View.VISIBLE
                // The day count comes from SayingTestViewmodel rather than the stored counters,
                // and this branch writes no counters.
                val days = SayingTestViewmodel().getTodayCountNum(this)
                setCountdownText(days)
                // The position, the list and the raw JSON are captured so the next screen receives
                // the same list again.
                binding.next.setOnClickListener { onNextClick(position, dataList, this, sayingJson, it) }
                binding.reactionTrainEndTitle.text = StringDecoder.decode("")
                binding.reactionTrainEndScore.text = ""
                binding.text74.text = StringDecoder.decode("")
                binding.text75.text = String.format(StringDecoder.decode(""), reactTime) + StringDecoder.decode("")
                binding.text76.text = String.format(StringDecoder.decode(""), handSpeed) + StringDecoder.decode("")
                binding.text77.text = wrongTimes.toString()
                binding.text78.text = String.format(StringDecoder.decode(""), wrongTime) + StringDecoder.decode("")
            }
        }
    }

    /**
     * Must run after initEndView because it reads trainData. The next button gets the theme colour
     * as a flat background colour.
     */
    private fun initBackground() {
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.layout)
        ViewBackgroundHelper.applyBackground(trainData, binding.root)
        binding.next.setBackgroundColor(Color.parseColor(trainData.themeColor))
    }

    override fun initContent() {
        initEndView()
        initBackground()
    }

    /**
     * Only type 4 differs. It first closes activities down to and including SayingTestActivity
     * through ActivityUtils, then finishes this page as usual.
     */
    override fun onBackPressed() {
        when (trainData.exeType) {
            1 -> {
                super.onBackPressed()
            }
            2 -> {
                super.onBackPressed()
            }
            4 -> {
                ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
                super.onBackPressed()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun inflateBinding(): EducationReactionTrainEndViewBinding {
        return EducationReactionTrainEndViewBinding.inflate(LayoutInflater.from(this))
    }

    companion object {

        /**
         * A position above the last index shows a toast and stays on this page; on an empty list
         * that covers every position. Otherwise the stack is cleared down to SayingTestActivity,
         * and a new one is started with the unchanged JSON and the same position. The click is
         * reported in both cases.
         */
        @JvmStatic
        @SensorsDataInstrumented
        private fun onNextClick(
            position: Int,
            mutableList: MutableList<SayingData>,
            activity: ReactionTrainEndActivity,
            sayingJson: String,
            view: View
        ) {
            if (position > (mutableList.size - 1)) {
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
                val intent = Intent(activity, SayingTestActivity::class.java)
                // Only the four background and theme fields are copied from trainData into the
                // object passed to the new SayingTestActivity.
                val sazyData = BaseJsonViewData()
                sazyData.bgImgUrl = activity.trainData.bgImgUrl
                sazyData.bgColorStart = activity.trainData.bgColorStart
                sazyData.bgColorEnd = activity.trainData.bgColorEnd
                sazyData.themeColor = activity.trainData.themeColor
                intent.putExtra(StringDecoder.decode(""), sazyData)
                intent.putExtra(StringDecoder.decode(""), sayingJson)
                intent.putExtra(StringDecoder.decode(""), position)
                activity.startActivity(intent)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        @SensorsDataInstrumented
        private fun onCloseClick(activity: ReactionTrainEndActivity, view: View) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        @SensorsDataInstrumented
        private fun onBackToTestClick(view: View) {
            ActivityUtils.finishToActivity(SayingTestActivity::class.java, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * 启动一个计时训练结束页
         *
         * @param context 发起的上下文
         * @param data    计时训练结束页需要的数据
         */
        fun start(
            context: Context,
            reactTime: Double,
            handSpeed: Double,
            wrongTimes: Int,
            wrongTime: Double,
            position: Int,
            mutableList: MutableList<SayingData>,
            data: ReactionTrainViewData
        ) {
            // The list travels as a Gson JSON string and is turned back into SayingData objects in
            // the type 4 branch. No ReactionTrainScoreData extra is added here.
            val intent = Intent(context, ReactionTrainEndActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), reactTime)
            intent.putExtra(StringDecoder.decode(""), handSpeed)
            intent.putExtra(StringDecoder.decode(""), wrongTimes)
            intent.putExtra(StringDecoder.decode(""), wrongTime)
            intent.putExtra(StringDecoder.decode(""), data)
            intent.putExtra(StringDecoder.decode(""), position)
            val string = Gson().toJson(mutableList)
            intent.putExtra(StringDecoder.decode(""), string)
            context.startActivity(intent)
        }
    }
}
