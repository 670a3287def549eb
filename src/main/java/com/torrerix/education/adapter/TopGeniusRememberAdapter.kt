/*
 * Runs a card-matching memory game in a RecyclerView. Each card's number is its Item's type, and a
 * tap flips the card through DoubleSidedCard before the pair logic runs. Taps come in rounds of
 * two: the first stores its position, and the second starts a main-thread coroutine. If the types
 * differ, that coroutine waits 500 ms and rebinds both cards face down; if they match, it shows
 * both as matched, hides them after 500 ms and counts the pair. The click listener, the flip
 * callback and the coroutine share selectionStep, firstSelected, locked and flipping, which decide
 * which taps are accepted.
 */
package com.torrerix.education.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrerix.component.view.DoubleSidedCard
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity.Item

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.StringDecoder

/**
 * checkWin is called from the judging coroutine once pairCount reaches 8.
 */
class TopGeniusRememberAdapter (private val context: Context,
                                private var list:List<Item>,
                                private val checkWin:()->Unit):
    RecyclerView.Adapter<TopGeniusRememberAdapter.ViewHolder>() {

    //记录点击次数
    private var selectionStep:Int = 1

    //记录第一次点击的卡片角标
    private var firstSelected:Int = -1

    //记录配对成功的次数
    private var pairCount:Int = 0

    //禁止在动画或判断过程中另外点击
    private var locked:Boolean = false

    //卡片翻转中
    private var flipping:Boolean = false
    fun getPairCount(): Int {
        return pairCount
    }

    fun isLocked(): Boolean {
        return locked
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun getGreenBackImage(): ImageView {
            return greenBackImage
        }

        fun getCard(): DoubleSidedCard {
            return card
        }

        fun getRedBackImage(): ImageView {
            return redBackImage
        }

        fun getFrontImage(): ImageView {
            return frontImage
        }

        fun getNumberText(): TextView {
            return numberText
        }

        private val frontImage: ImageView = view.findViewById(R.id.remember_front)
        private val redBackImage: ImageView = view.findViewById(R.id.remember_back_red)
        private val greenBackImage: ImageView = view.findViewById(R.id.remember_back_green)
        private val numberText: TextView = view.findViewById(R.id.remember_back_number)
        private val card: DoubleSidedCard = view.findViewById(R.id.remember_card)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.education_top_genius_remenber_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //设置正面显示的图案
        holder.getNumberText().text = list[position].type.toString()
        Glide.with(context)
            .load(StringDecoder.decode("")).into(holder.getFrontImage())
        Glide.with(context)
            .load(StringDecoder.decode("")).into(holder.getRedBackImage())
        Glide.with(context)
            .load(StringDecoder.decode("")).into(holder.getGreenBackImage())

        //根据状态决定显示
        //消失
        if (list[position].state == 1){
            // State 1 is set after a matched pair has shown its green back for 500 ms, and GONE
            // takes the card out of the layout.
            holder.getCard().visibility = View.GONE
        }
        //确认对了（点过两个）
        else if (list[position].state == 2){
            // State 2 is the short matched stage, where the green back replaces the red one.
            holder.getRedBackImage().visibility = View.INVISIBLE
            holder.getGreenBackImage().visibility = View.VISIBLE
        }
        //表层（没点或者第一次点）可能正面可能背面 只看step
        else{
            holder.getCard().visibility = View.VISIBLE
            // selectionStep is 1 only before the first tap is judged. After that, every rebind of
            // an unmatched card turns it face down with the red back, which is how a mismatched
            // pair is hidden again after notifyItemChanged.
            if (selectionStep != 1){
                holder.getCard().flipToBack()
                holder.getGreenBackImage().visibility = View.INVISIBLE
                holder.getRedBackImage().visibility = View.VISIBLE
            }
        }

        //设置卡片的点击行为
        holder.itemView.setOnClickListener {
            // 判断关卡是否结束过 不可再点击
            if (!locked && position != firstSelected && !flipping) {
                //已经配对过
                if (list[position].state == 3) {
                    return@setOnClickListener
                }
                // A tap passes only when no pair is being judged, no card is flipping and the
                // tapped position is not the pending first pick, so one card cannot be counted
                // twice.
                handleClick(holder, position)
            }
        }
    }

    //点击后卡片翻转的逻辑
    private fun handleClick(holder: TopGeniusRememberAdapter.ViewHolder, position: Int) {
        //翻转时禁止点击
        holder.getCard().isEnableFlip = false
        // flipping is cleared only in onTurnBack, so taps during the flip animation are dropped by
        // the click guard.
        flipping = true
        // The callback is replaced on every tap, so judgeSelection runs after this flip finishes,
        // with this holder and position.
        holder.getCard().onTurnBack = fun() {
            holder.getCard().isEnableFlip = true
            flipping = false
            judgeSelection(holder,position)
        }
        holder.getCard().turnOver()
    }

    //判断点击逻辑的具体执行部分
    private val scope:CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var judgeJob:Job? = null
    /**
     * An odd selectionStep is the first card of a round: its position is stored and the step
     * advances. An even step is the second card, which is compared with firstSelected.
     */
    private fun judgeSelection(holder: TopGeniusRememberAdapter.ViewHolder, position: Int) {
        //每两张之后判断
        if (selectionStep % 2 == 0) {
            // locked blocks every tap until the coroutine finishes. Cancelling the previous
            // judgeJob leaves only one judgement running.
            locked = true
            judgeJob?.cancel()
            judgeJob = scope.launch {
                // For example, types 3 and 5 differ: after 500 ms both cards rebind with their
                // state unchanged, and because selectionStep is above 1, onBindViewHolder flips
                // them to the back.
                if (list[firstSelected].type != list[position].type || position == firstSelected){
                    delay(500)
                    notifyItemChanged(firstSelected)
                    notifyItemChanged(position)
                }
                else{
                    //将两张表示放在表层
                    list[firstSelected].state = 2
                    list[position].state = 2
                    notifyItemChanged(firstSelected)
                    notifyItemChanged(position)

                    //将两张表示消失
                    //消失阶段禁止点击
                    delay(500)
                    list[firstSelected].state = 1
                    list[position].state = 1
                    notifyItemChanged(firstSelected)
                    notifyItemChanged(position)

                    pairCount ++
                    //配对全部完成，执行胜利事件
                    if (pairCount == 8){
                        checkWin()
                        pairCount = 0
                    }

                }
                //有无配对成功，都进入下一步并清除第一次选择
                selectionStep ++
                firstSelected = -1
                // Taps are allowed again only after the step has advanced and the first pick is
                // cleared.
                locked = false
            }
        }
        else {
            selectionStep ++
            firstSelected = position
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun setPairCount(pairCount: Int) {
        this.pairCount = pairCount
    }

    fun getItems(): List<Item> {
        return list
    }

    fun setItems(list: List<Item>) {
        this.list = list
    }

    //关卡重置时清除之前的数据
    fun resetItems(newlist:List<Item>,flag:Int){
        //获取新一组卡片时，重置配对次数
        this.pairCount = flag
        // flag becomes the new pairCount, and notifyDataSetChanged rebinds every card from the new
        // list. selectionStep and firstSelected keep their values.
        this.list = newlist
        notifyDataSetChanged()
    }


    fun getCheckWin(): () -> Unit {
        return checkWin
    }

    fun getContext(): Context {
        return context
    }

}
