/*
 * A custom view that runs one of two timed number-pairing games on a grid, configured from JSON.
 * setDataJson must run before onViewReady, because initGameView and applyStyle read the lateinit
 * gameData. initGameView fills the shared items list, builds both adapters with completion
 * callbacks that show a result dialog, and starts the countdown. resetGame regenerates the same
 * list and restarts the timer. Each time the view stops, whole minutes since the last resume are
 * added to today's total in MMKV.
 */
package com.torrerix.education.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusTwoGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import kotlin.random.Random
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.TravelRepository

class TopGeniusTwoGameView : JsonBaseView {

    val binding = EducationActivityTwoGamesTopGeniusBinding.inflate(LayoutInflater.from(context))
    private lateinit var gameData: TopGeniusTwoGameViewData
    /**
     * The same list instance goes to both adapters and is passed to them again on reset, so it is
     * cleared and refilled rather than replaced.
     */
    private val items = mutableListOf<TopGeniusTwoGamesActivity.Item>()

    lateinit var adapter1: TopGeniusRememberAdapter
    lateinit var adapter2: TopGeniusIn10Adapter

    private var gameType = 0
    /**
     * Assigned once in the constructor: it counts down 31000 ms and ticks every 1000 ms.
     */
    private val timer: CountDownTimer
    /**
     * Updated on each tick and passed to the result dialogs, and set to 0 by resetGame.
     */
    private var remainingSeconds = 0L
    private var startTime: Long = 0
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
        timer = object : CountDownTimer(31000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 15999 ms shows as 15.
                val seconds = millisUntilFinished / 1000
                remainingSeconds = seconds
                binding.topGeniusTimer.text = "${StringDecoder.decode("")}$seconds"
            }

            // When time runs out, the pair counters of both adapters are zeroed and a type-2
            // dialog is shown. It offers closing the host activity or resetting.
            override fun onFinish() {
                adapter1.setPairCount(0)
                adapter2.matchedPairs = 0
                val dialog: Dialog = TopGeniusGameDialog(context, 2, remainingSeconds, {
                    getHostActivity().finish()
                }, {
                    resetGame()
                })
                // The dialog is only shown while the host activity is neither finishing nor
                // destroyed.
                if(!getHostActivity().isFinishing && !getHostActivity().isDestroyed)dialog.show()
            }
        }
        startTime = System.currentTimeMillis()
    }

    constructor(context: Context) : this(context, null)
    private fun initGameView() {

        binding.topGeniusExe.visibility = View.GONE
        // A null tips value selects game 1. The when below sets an adapter only for 1 or 2.
        gameType = gameData.tips ?: 1
        timer.start()
        generateItems()
        // When the game is completed, the timer is stopped and a type-1 dialog is shown with the
        // seconds left. Both buttons post true to TravelRepository.refreshing, then either finish
        // the host or reset.
        adapter2 = TopGeniusIn10Adapter(context, items) {
            timer.cancel()
            TopGeniusGameDialog(context, 1, remainingSeconds,{
                TravelRepository.refreshing.postValue(true)
                getHostActivity().finish()
            },{
                TravelRepository.refreshing.postValue(true)
                resetGame()
            }).show()
        }
        adapter1 = TopGeniusRememberAdapter(context, items) {
            timer.cancel()
            TopGeniusGameDialog(context, 1, remainingSeconds,{
                TravelRepository.refreshing.postValue(true)
                getHostActivity().finish()
            },{
                TravelRepository.refreshing.postValue(true)
                resetGame()
            }).show()
        }
        when (gameType) {
            1 -> {
                binding.topGeniusTitle.text = StringDecoder.decode("")
                binding.topGeniusTip.text = StringDecoder.decode("")
                // Four columns lay out the 16 cards of game 1 as 4×4. Six columns lay out the 36
                // cards of game 2 as 6×6.
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(context, 4)
                binding.topGeniusRecycler.adapter = adapter1
            }
            2 -> {
                binding.topGeniusTitle.text = StringDecoder.decode("")
                binding.topGeniusTip.text = StringDecoder.decode("")
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(context, 6)
                binding.topGeniusRecycler.adapter = adapter2
            }
        }
        binding.topGeniusExe.setOnClickListener {
            getHostActivity().finish()
        }

    }

    private fun applyStyle() {
        Glide.with(this).load(gameData.docImgUrl).into(binding.topGeniusDoc)

        Glide.with(this)
            .load(gameData.twoGamesContainerImgUrl)
            .into(binding.topGeniusContainer)


        Glide.with(this)
                .load(StringDecoder.decode(""))
                .into(binding.topGeniusExe)

        GlideUtils.loadBackground(gameData.bgImgUrl,binding.root)

        //根据需要修改textColor

        val color = Color.parseColor(gameData.themeColor)
        binding.topGeniusTimer.setTextColor(color)
        binding.topGeniusTip.setTextColor(color)

    }

    private fun saveElapsedTime() {
        val today = CalendarUtil.getDayTimestamp(System.currentTimeMillis())
        // Whole minutes are truncated, so 119999 ms counts as 1 and any sub-minute remainder is
        // dropped.
        val elapsedTime = (System.currentTimeMillis() - startTime) / (1000 * 60)
        // The key includes the day timestamp, so each day accumulates its own total on top of the
        // value getTime reads.
        MmkvCache.getMmkv(context)
            .putInt("${StringDecoder.decode("")}$today", (elapsedTime + getTime()).toInt())
    }

    private fun getTime(): Int {
        val today = CalendarUtil.getDayTimestamp(System.currentTimeMillis())
        return (MmkvCache.getMmkv(context)
            .getInt("${StringDecoder.decode("")}$today", 0)).toInt()
    }


    override fun onAttachedView() {

    }

    override fun onDetachedView() {

    }

    override fun onViewReady() {
        // Both steps depend on gameData having been set by setDataJson.
        initGameView()
        applyStyle()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input leaves gameData untouched.
        if (!StringUtils3.isBlank(dataJson)) {
            gameData = Gson().fromJson(dataJson, TopGeniusTwoGameViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }


    override fun onResume() {
        // Resets the reference point so time spent stopped is not counted by the next
        // saveElapsedTime.
        startTime = System.currentTimeMillis()
    }

    override fun onStopView() {
        // Cancelling stops onFinish from firing while stopped, then the session minutes are
        // stored.
        timer.cancel()
        saveElapsedTime()
    }

    private fun resetGame() {
        // 清空现有数据
        items.clear()

        // 生成新数据
        generateItems()
        remainingSeconds = 0
        // 停止并重新启动计时器
        timer.cancel()
        // Cancel then start restarts the countdown from the full 31 seconds.
        timer.start()

        // 更新适配器数据
        if (gameType == 1) {
            adapter1.setPairCount(0)
            adapter1.resetItems(items, 0)
        } else {
            adapter2.matchedPairs = 0
            adapter2.updateItems(items, 0)
            adapter2.reset()
        }
    }

    // Game 1 uses pairs of equal numbers, the other game pairs that add up to 10
    private fun generateItems() {
        if (gameType == 1) {
            // Random.nextInt(1, 10) yields 1 to 9. Each value is added twice, giving 16 cards in 8
            // equal pairs.
            repeat(8) {
                val randomNumbers = Random.nextInt(1, 10)
                items.add(TopGeniusTwoGamesActivity.Item(0, randomNumbers))
                items.add(TopGeniusTwoGamesActivity.Item(0, randomNumbers))
            }
        } else {
            // Each value is paired with its complement to 10, giving 36 cards. For example, 3
            // pairs with 7, and 5 pairs with another 5.
            repeat(18) {
                val randomNumbers = Random.nextInt(1, 10)
                val differenceForTen = 10 - randomNumbers
                items.add(TopGeniusTwoGamesActivity.Item(0, randomNumbers))
                items.add(TopGeniusTwoGamesActivity.Item(0, differenceForTen))
            }
        }
        // Shuffling stops the two cards of each pair from sitting next to each other.
        items.shuffle()
    }

}
