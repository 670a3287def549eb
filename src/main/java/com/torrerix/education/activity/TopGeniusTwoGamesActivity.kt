/*
 * Runs a timed card game in one of two modes chosen by an integer intent extra. Mode 1 deals eight
 * equal-value pairs into a 4-column grid, and mode 2 deals eighteen pairs whose values add up to
 * ten into a 6-column grid. initData reads the extras, starts the shared countdown, deals the
 * cards and builds both adapters, then applies the theme. Both adapters hold the same items list,
 * so resetGame refills that list in place before telling the active adapter to redraw. An
 * adapter's completion callback or the timer running out opens a result dialog that either closes
 * the screen or restarts.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.StringDecoder

class TopGeniusTwoGamesActivity : BaseActivity<EducationActivityTwoGamesTopGeniusBinding>() {
    private lateinit var gameData: TopGeniusGameViewData
    /**
     * Only 1 and 2 attach an adapter; a missing extra yields -1 and leaves the grid empty.
     */
    private var gameType: Int = 0
    private val items = mutableListOf<Item>()
    /**
     * Set from the countdown's remaining time, so it holds seconds left rather than seconds spent.
     */
    private var elapsedSeconds = 0L
    lateinit var rememberAdapter: TopGeniusRememberAdapter
    lateinit var in10Adapter: TopGeniusIn10Adapter

    private fun applyTheme() {
        Glide.with(this).load(gameData.docImgUrl).into(binding.topGeniusDoc)
        Glide.with(this).load(gameData.twoGamesContainerImgUrl).into(binding.topGeniusContainer)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.topGeniusExe)
        GlideUtils.loadBackground(gameData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a recognised
        // colour string.
        val color = Color.parseColor(gameData.themeColor)
        binding.topGeniusTimer.setTextColor(color)
        binding.topGeniusTip.setTextColor(color)
    }

    /**
     * Every dealt card starts with state 0, and type is its face value.
     */
    class Item(var state: Int, val type: Int)

    private fun resetGame() {
        items.clear()
        generateCards()
        elapsedSeconds = 0
        /**
         * Cancelling first ensures only one countdown runs, restarting from the full 31 seconds.
         */
        timer.cancel()
        timer.start()
        if (gameType == 1) {
            rememberAdapter.setPairCount(0)
            rememberAdapter.resetItems(items, 0)
        } else {
            in10Adapter.matchedPairs = 0
            in10Adapter.updateItems(items, 0)
            in10Adapter.reset()
        }
    }

    private fun generateCards() {
        if (gameType == 1) {
            // This gives 16 cards, which fill a 4x4 grid. Values may repeat across pairs, so four
            // or more cards can share a value.
            repeat(8) {
                val value = (1..9).random()            // 随机生成类型值（1-9）    
                items.add(Item(0, value))              // 添加第一个卡牌    
                items.add(Item(0, value))              // 添加相同值的第二个卡牌  
            }
        } else {
            repeat(18) {
                val v1 = (1..9).random()
                // For example, v1 = 3 gives v2 = 7. Eighteen pairs make 36 cards, which fill a 6x6
                // grid.
                val v2 = 10 - v1
                items.add(Item(0, v1))
                items.add(Item(0, v2))
            }
        }
        // Shuffling keeps the two cards of a pair from sitting next to each other.
        items.shuffle()
    }


    private fun initGameView() {
        gameData = intent.getSerializableExtra(StringDecoder.decode("")) as TopGeniusGameViewData
        gameType = intent.getIntExtra(StringDecoder.decode(""), -1)
        timer.start()
        generateCards()

        in10Adapter = TopGeniusIn10Adapter(
            this,
            items
        ) {
            timer.cancel()
            // Both completion callbacks pass 1, while a timeout passes 2.
            TopGeniusGameDialog(this, 1, elapsedSeconds, {
                finish()
            }) {
                resetGame()
            }.show()
        }
        rememberAdapter = TopGeniusRememberAdapter(
            this,
            items
        ) {
            timer.cancel()
            TopGeniusGameDialog(this, 1, elapsedSeconds, {
                finish()
            }) {
                resetGame()
            }.show()
        }
        when (gameType) {
            2 -> {
                binding.topGeniusTitle.text = StringDecoder.decode("")
                binding.topGeniusTip.text = StringDecoder.decode("")
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(this, 6)
                binding.topGeniusRecycler.adapter = in10Adapter
            }

            1 -> {
                binding.topGeniusTitle.text = StringDecoder.decode("")
                binding.topGeniusTip.text = StringDecoder.decode("")
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(this, 4)
                binding.topGeniusRecycler.adapter = rememberAdapter
            }
        }
        binding.topGeniusExe.setOnClickListener {
            finish()
        }
    }


    /**
     * The countdown lasts 31000 ms with 1000 ms ticks. At 25400 ms left, elapsedSeconds becomes
     * 25.
     */
    private val timer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds = millisUntilFinished / 1000
            binding.topGeniusTimer.text = StringDecoder.decode("") + elapsedSeconds + ""
        }

        override fun onFinish() {
            // The pair counts are zeroed so that no more matches count after time runs out.
            rememberAdapter.setPairCount(0)
            in10Adapter.matchedPairs = 0
            TopGeniusGameDialog(this@TopGeniusTwoGamesActivity, 2, elapsedSeconds, {
                finish()
            }) {
                resetGame()
            }.apply {
                // The countdown can end while the screen is closing, and showing a dialog for a
                // finishing activity can throw.
                if (!isFinishing && !isDestroyed) {
                    show()
                }
            }

        }
    }

    override fun createBinding(): EducationActivityTwoGamesTopGeniusBinding {
        return EducationActivityTwoGamesTopGeniusBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initGameView()
        // Must run after initGameView, because applyTheme reads gameData, which is set there.
        applyTheme()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing to the binding after the activity is gone.
        timer.cancel()
    }
}
