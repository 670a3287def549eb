/*
 * A RecyclerView adapter for a memory game in which two face-up cards match when their numbers add
 * up to 10. onBindViewHolder draws each card from its state and sends taps to handleClick.
 * handleClick alternates between picking a first and a second card by the parity of clickStep.
 * After a second pick, a main-thread coroutine either turns both cards back down or marks them
 * matched and then hidden. It counts matched pairs and calls checkWin once 18 are found, while
 * inputEnabled blocks taps until the coroutine finishes.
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
import com.torrerix.education.R
import com.torrerix.education.activity.TopGeniusTwoGamesActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.StringDecoder

class TopGeniusIn10Adapter(
    val context: Context, var list: List<TopGeniusTwoGamesActivity.Item>,
    val checkWin: () -> Unit) : RecyclerView.Adapter<TopGeniusIn10Adapter.ViewHolder>() {

    /**
     * Index of the card turned up first in the current pair; -1 means no card is waiting for a
     * partner.
     */
    private var firstPosition = -1
    /**
     * Odd values mean the next tap is a first pick and even values mean a second pick; each pick
     * adds one.
     */
    private var clickStep = 1
    /**
     * Holds the pending compare-and-flip coroutine so that a new one cancels the previous one.
     */
    private var flipJob: Job? = null

    /**
     * Cleared at the start of every tap and set again once that tap's work is done, so taps made
     * during the 500 ms delay are ignored.
     */
    private var inputEnabled = true

    /**
     * Runs on the main dispatcher so the coroutine can change card states and call
     * notifyItemChanged safely.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun handleClick(holder: ViewHolder, position: Int) {
        inputEnabled = false
        // Second pick: the card is shown face up at once, and the comparison runs in the
        // coroutine.
        if (clickStep % 2 == 0) {
            val firstPos = firstPosition
            list[position].state = 1
            notifyItemChanged(position)
            if (position != -1 && firstPos != -1) {
                flipJob?.cancel()
                flipJob = scope.launch {
                    // Two cards match when their numbers add up to 10
                    if (list[firstPos].type + list[position].type != 10) {
                        // For example, cards showing 4 and 5 add up to 9, so both go back to state
                        // 0 after the delay.
                        delay(500)
                        list[firstPos].state = 0
                        list[position].state = 0
                        notifyItemChanged(firstPos)
                        notifyItemChanged(position)
                    } else {
                        // For example, cards showing 3 and 7 add up to 10, so both show state 2
                        // for 500 ms and then become state 3.
                        list[firstPos].state = 2
                        list[position].state = 2
                        notifyItemChanged(firstPos)
                        notifyItemChanged(position)
                        delay(500)
                        list[firstPos].state = 3
                        list[position].state = 3
                        notifyItemChanged(firstPos)
                        notifyItemChanged(position)
                        matchedPairs += 1
                        // The game is won at 18 pairs; reset clears the counters but leaves the
                        // card states as they are.
                        if (matchedPairs == 18) {
                            checkWin.invoke()
                            reset()
                        }
                    }
                    firstPosition = -1
                    clickStep += 1
                    inputEnabled = true
                }
            }
        } else {
            // First pick: record the card and accept the next tap at once.
            firstPosition = position
            clickStep += 1
            list[position].state = 1
            notifyItemChanged(position)
            inputEnabled = true
        }
    }

    private fun updateCard(holder: ViewHolder, position: Int) {
        holder.card.visibility = View.VISIBLE
        // States: 0 is face down, 1 is face up, 2 is just matched, and 3 is removed.
        when (list[position].state) {
            0 -> {
                Glide.with(context)
                    .load(StringDecoder.decode(""))
                    .into(holder.container)
            }
            1 -> {
                Glide.with(context)
                    .load(StringDecoder.decode(""))
                    .into(holder.container)
            }
            2 -> {
                Glide.with(context)
                    .load(StringDecoder.decode(""))
                    .into(holder.container)
            }
            3 -> {
                // INVISIBLE hides the card but keeps its cell, so the rest of the grid does not
                // move.
                holder.card.visibility = View.INVISIBLE
            }
        }
        holder.number.text = list[position].type.toString()
    }

    var matchedPairs = 0

    fun reset() {
        matchedPairs = 0
        firstPosition = -1
        clickStep = 1
        inputEnabled = true
    }

    // --- ViewHolder ---
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: ImageView = view.findViewById(R.id.in10_container)
        val number: TextView = view.findViewById(R.id.in10_number)
        val card: ViewGroup = view.findViewById(R.id.in10_card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.education_top_genius_in10_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        updateCard(holder, position)
        holder.itemView.setOnClickListener {
            // Taps are ignored on removed cards and on the card already picked as first.
            if (inputEnabled && list[position].state != 3 && firstPosition != position) {
                handleClick(holder, position)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    fun updateItems(newlist: List<TopGeniusTwoGamesActivity.Item>, flag: Int) {
        // flag sets the starting number of matched pairs to go with the new list.
        matchedPairs = flag
        list = newlist
        notifyDataSetChanged()
    }
}
