package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.RhythmPracticeAdapter1
import com.torrerix.education.adapter.RhythmPracticeAdapter2
import com.torrerix.education.adapter.RhythmPracticeAdapter3
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeBinding
import com.torrerix.education.databinding.EducationDialogRhythmCountdownBinding
import com.torrerix.education.dialog.RhythmPracticeDialog
import com.torrerix.education.view.DiceView
import unnamed.StringDecoder

/**
 * The rhythm practice: a grid of dice (2x2, 3x3 or 4x4 for the levels 1 to 3), each with one to four
 * dots. After a three-second count-down a beat ticks every [speed] milliseconds; the ring moves over
 * the dice, one beat per dot, and each tap on the beat fills the next dot. At the end the share of
 * beats hit goes to [RhythmPracticeEndActivity].
 */
class RhythmPracticeActivity : BaseActivity<EducationActivityPhythmPracticeBinding>() {

    private lateinit var viewData: RhythmPracticeViewData
    private var mode = 1
    private var speed = 1000L
    private val dots = mutableListOf<Int>()
    private var dieIndex = 0
    private var beatInDie = -1
    private var beatOpen = false
    private var hits = 0
    private var offBeats = 0
    private var running = false
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var adapter: BaseQuickAdapter<Int, *>
    private lateinit var stroke: (Int) -> Unit

    private val tick = object : Runnable {
        override fun run() {
            nextBeat()
        }
    }

    override fun inflateBinding(): EducationActivityPhythmPracticeBinding {
        return EducationActivityPhythmPracticeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as RhythmPracticeViewData
        mode = intent.getIntExtra(StringDecoder.decode(""), 1)

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.startView.setBackgroundColor(themeColor)
        binding.clickView.setBackgroundColor(themeColor)
        binding.speedView.setTextColor(themeColor)
        binding.speedView.text = "$speed ms"

        dealDice()

        binding.backView.setOnClickListener { finish() }
        binding.speedView.setOnClickListener {
            if (!running) {
                RhythmPracticeDialog(this, speed, viewData) {
                    speed = it
                    binding.speedView.text = "$speed ms"
                }.show()
            }
        }
        binding.startView.setOnClickListener {
            if (!running) countDown()
        }
        binding.clickView.setOnClickListener { onTap() }
    }

    private fun dealDice() {
        val side = mode + 1
        dots.clear()
        repeat(side * side) { dots.add((1..4).random()) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, side)
        when (mode) {
            1 -> RhythmPracticeAdapter1(viewData).also { a ->
                a.setListener(object : RhythmPracticeAdapter1.StrokeListener {
                    override fun onStroke(holder: RhythmPracticeAdapter1.ViewHolder, position: Int, stayTime: Long) {
                        holder.binding.stroke.visibility = View.VISIBLE
                    }
                })
                a.dotFilledCallback = { _, _ -> hits++ }
                stroke = { position -> holderAt<RhythmPracticeAdapter1.ViewHolder>(position)?.let { a.dispatchStroke(it, position, stayTime(it)) } }
                adapter = a
            }
            2 -> RhythmPracticeAdapter2(viewData).also { a ->
                a.setListener(object : RhythmPracticeAdapter2.StrokeListener {
                    override fun onStroke(holder: RhythmPracticeAdapter2.ViewHolder, position: Int, stayTime: Long) {
                        holder.binding.stroke.visibility = View.VISIBLE
                    }
                })
                a.dotFilledCallback = { _, _ -> hits++ }
                stroke = { position -> holderAt<RhythmPracticeAdapter2.ViewHolder>(position)?.let { a.dispatchStroke(it, position, stayTime(it)) } }
                adapter = a
            }
            else -> RhythmPracticeAdapter3(viewData).also { a ->
                a.setListener(object : RhythmPracticeAdapter3.StrokeListener {
                    override fun onStroke(holder: RhythmPracticeAdapter3.ViewHolder, position: Int, stayTime: Long) {
                        holder.binding.stroke.visibility = View.VISIBLE
                    }
                })
                a.dotFilledCallback = { _, _ -> hits++ }
                stroke = { position -> holderAt<RhythmPracticeAdapter3.ViewHolder>(position)?.let { a.dispatchStroke(it, position, stayTime(it)) } }
                adapter = a
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.setList(dots)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VH : RecyclerView.ViewHolder> holderAt(position: Int): VH? =
        binding.recyclerView.findViewHolderForAdapterPosition(position) as VH?

    private fun stayTime(holder: RecyclerView.ViewHolder): Long {
        val start = holder.itemView.getTag(R.id.tag_stroke_start_time) as Long? ?: return 0L
        return System.currentTimeMillis() - start
    }

    private fun countDown() {
        running = true
        val dialog = object : BaseDialog<EducationDialogRhythmCountdownBinding>(this) {
            override fun inflateBinding(): EducationDialogRhythmCountdownBinding {
                return EducationDialogRhythmCountdownBinding.inflate(layoutInflater)
            }
        }
        dialog.setCancelable(false)
        dialog.show()
        for (second in 3 downTo 1) {
            handler.postDelayed({ dialog.binding.countdownText.text = second.toString() }, (3 - second) * 1000L)
        }
        handler.postDelayed({
            dialog.dismiss()
            dieIndex = 0
            beatInDie = -1
            hits = 0
            offBeats = 0
            nextBeat()
        }, 3000L)
    }

    /** Moves the ring to the next dot; past the last die the practice ends. */
    private fun nextBeat() {
        beatInDie++
        if (beatInDie == dots[dieIndex]) {
            holderAt<RecyclerView.ViewHolder>(dieIndex)?.itemView?.findViewById<View>(R.id.stroke)?.visibility = View.INVISIBLE
            dieIndex++
            beatInDie = 0
            if (dieIndex == dots.size) {
                finishPractice()
                return
            }
        }
        if (beatInDie == 0) stroke(dieIndex)
        beatOpen = true
        handler.postDelayed(tick, speed)
    }

    /** A tap fills a dot when a beat waits for it; any other tap is off the beat. */
    private fun onTap() {
        if (!running || beatInDie < 0) return
        if (beatOpen) {
            beatOpen = false
            holderAt<RecyclerView.ViewHolder>(dieIndex)?.itemView?.findViewById<DiceView>(R.id.diceView)?.fillNext()
        } else {
            offBeats++
        }
    }

    private fun finishPractice() {
        running = false
        val beats = dots.sum()
        val accuracy = hits.toFloat() / (beats + offBeats)
        val intent = Intent(this, RhythmPracticeEndActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), viewData)
            putExtra(StringDecoder.decode(""), mode)
            putExtra(StringDecoder.decode(""), accuracy)
            putExtra(StringDecoder.decode(""), speed)
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
