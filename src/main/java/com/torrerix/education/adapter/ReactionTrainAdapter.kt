/*
 * Runs a tap-the-numbers-in-order exercise over a grid of cells, each holding a number and a state
 * that onBindViewHolder turns into colors (1 highlighted, 2 wrong, anything else default). Every
 * tap enters onItemClick, which times the gap since any previous tap, and handleTap then compares
 * the cell's number with nextNumber. A correct tap times the gap since the previous correct tap,
 * marks the cell and advances nextNumber. A tap on a larger number marks the cell wrong and
 * highlights the expected cell found through numberMap. A correct tap when nextNumber is 25
 * computes both averages and hands them, with the error count, to resultCallback.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.ReactionTrainAdapterViewData
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.StringDecoder

class ReactionTrainAdapter(val items: List<ReactionTrainAdapterViewData>,val resultCallback: (avgFirst: Double, avgSecond: Double, errorCount: Int) -> Unit) :
    RecyclerView.Adapter<ReactionTrainAdapter.ViewHolder>() {
    /**
     * 第一阶段总用时
     */
    private var firstPhaseTime: Long = 0
    /**
     * 第二阶段总用时
     */
    private var secondPhaseTime: Long = 0
    /**
     * 最后一次点击时间
     */
    private var lastTime: Long? = null
    /**
     * 第一阶段平均用时
     */
    private var avgFirst: Double = 0.00
    /**
     * 第二阶段平均用时
     */
    private var avgSecond: Double = 0.00
    /**
     * 错误次数
     */
    private var errorCount: Int = 0
    /**
     * 上次点击时间
     */
    private var lastTapTime: Long? = null
    /**
     * 总点击次数
     */
    private var tapCount: Int = 0
    /**
     * 点击次数
     */
    private var clickCount: Int = 0
    /**
     * 下一个点击的数字
     */
    private var nextNumber: Int = 1
    /**
     * 用来存储上次错误点击点
     */
    val highlightedPositions = mutableListOf<Int>()

    /**
     * Maps a number to the adapter position of its cell; it must be set before the first wrong
     * tap, or the lateinit access throws.
     */
    private lateinit var numberMap: Map<Int, Int>

    fun setNumberMap(numbers: Map<Int, Int>) {
        numberMap = numbers
    }

    /**
     * Every tap counts, wrong ones included: taps at 1000, 1600 and 2500 ms give secondPhaseTime
     * 1500 and tapCount 3, while the first tap only records lastTapTime.
     */
    private fun onItemClick(holder: ViewHolder) {
        val currentTimeMillis = System.currentTimeMillis()
        tapCount++
        lastTapTime?.let { secondPhaseTime += currentTimeMillis - it }
        lastTapTime = currentTimeMillis
        handleTap(holder, currentTimeMillis)
    }

    private fun handleTap(holder: ViewHolder, currentTime: Long) {
        // layoutPosition is read at tap time, so a recycled holder uses the item it currently
        // shows.
        if (items[holder.layoutPosition].number == nextNumber) {
            onCorrectTap(holder, currentTime)
        } else {
            onWrongTap(holder)
        }
    }

    private fun reportResult(){
        // Always divides by 24, the gaps between 25 correct taps, whatever clickCount is:
        // firstPhaseTime 36000 gives 1500.00 ms, then 1.5 s.
        avgFirst = if (clickCount > 1) {
            roundTwoDecimals(firstPhaseTime / 24.0) / 1000
        } else {
            0.00 //点击一次
        }
        // Divides by the number of gaps between taps: 40000 ms over 31 taps gives 1333.33 ms, then
        // 1.33333 s, because rounding happens before the division by 1000.
        avgSecond = if (tapCount > 1) {
            roundTwoDecimals(secondPhaseTime / (tapCount - 1).toDouble()) / 1000
        } else {
            0.00 //只点击了一次
        }
        resultCallback(avgFirst, avgSecond, errorCount)
    }

    /**
     * 保留两位小数
     */
    private fun roundTwoDecimals(value: Double): Double {
        // BigDecimal(Double) takes the exact binary value, so HALF_UP works on that value rather
        // than on the decimal text.
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private fun onCorrectTap(holder: ViewHolder, currentTime: Long) {
        clickCount++
        lastTime?.let { firstPhaseTime += currentTime - it }
        lastTime = currentTime
        val position = holder.layoutPosition
        // Returns before updating the state or nextNumber, so cell 25 keeps its color and
        // nextNumber stays at 25.
        if (nextNumber == 25) {
            reportResult()
            return
        }

        //恢复上次错误点击的项
        if (highlightedPositions.isNotEmpty()) {
            for (i in highlightedPositions) {
                items[i].state = 0
                notifyItemChanged(i)
                //更改上一个状态为2的颜色
            }
            highlightedPositions.clear()
        }
        // State 1 also covers the cell highlighted as a hint after an error, which becomes this
        // correct cell.
        items[position].state = 1
        nextNumber++
        notifyItemChanged(position)
    }

    private fun onWrongTap(holder: ViewHolder) {
        val position = holder.layoutPosition
        // Only numbers above the expected one count as errors; tapping an earlier number changes
        // no state, though onItemClick has already timed it.
        if (nextNumber < items[position].number) {
            items[position].state = 2 // 标记为错误状态
            // The !! throws if nextNumber has no entry in numberMap.
            val highlightPosition =numberMap[nextNumber]!!
            items[highlightPosition].state = 1 // 提示下一个应点击的数字
            notifyItemChanged(position)
            notifyItemChanged(numberMap[nextNumber]!!)
            // Stored so the next correct tap can restore this cell.
            highlightedPositions.add(position)
            errorCount++
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reaction_train_recycler_item, parent, false)
        val holder = ViewHolder(view)
        // The listener is attached once for each holder when it is created, rather than on every
        // bind.
        holder.itemView.setOnClickListener {
            onItemClick(holder)
        }
        return holder
    }



    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.numberText.text = item.number.toString()
        when (item.state) {
            1 -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                holder.numberText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            2 -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringDecoder.decode(""))) // 错误状态背景颜色
                holder.numberText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
            else -> {
                holder.numberText.setBackgroundColor(Color.parseColor(StringDecoder.decode(""))) // 默认背景颜色
                holder.numberText.setTextColor(Color.parseColor(StringDecoder.decode("")))
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val numberText: TextView = view.findViewById(R.id.reaction_train_recycler_text)
    }
}
