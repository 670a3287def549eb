/*
 * A matching game view: idioms are loaded through JsonEducationViewModel, the first five are split
 * into a head and a tail of two characters each, and the halves are shuffled into two lists for
 * the player to link across. Each tap stores the tapped item's position relative to the root. Once
 * both sides are chosen, a line is drawn and the pair is judged against the five shown idioms.
 * After 500 ms the pair is either kept as matched or cleared. All game state lives in
 * IdiomLineViewmodel, which is restored in initView and saved in release; its isReady flag blocks
 * taps while a result is pending.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLineAdapter
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomLineViewData
import com.torrerix.education.databinding.EducationViewIdiomLineBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomLineViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlin.Pair

import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.ThrottleGuard

class IdiomLineView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null):
    JsonBaseView(context,attributeSet) {
    /**
     * Inflated without a parent; the init block adds its root as this view's only child.
     */
    val binding = EducationViewIdiomLineBinding.inflate(LayoutInflater.from(context))
    val adapterLeft = IdiomLineAdapter()
    val adapterRight = IdiomLineAdapter()
    /**
     * Kept so release can cancel a pending result callback before it runs on a released view.
     */
    private var pendingRunnable: Runnable? = null
    var data = IdiomLineViewData()
    val viewmodel = IdiomLineViewmodel()

    init {
        addView(binding.root)
    }

    override fun initView() {
        setupRecyclerViews()
        // Restore the saved state if available
        viewmodel.restoreState(context)
        
        // An empty idiomList is taken to mean nothing was restored; otherwise the saved halves are
        // shown again and every saved pair is re-marked with state 3.
        if (viewmodel.idiomList.isEmpty()) {
            // No saved state, load fresh data
            loadIdioms()
        } else {
            // Restore UI from saved state
            adapterLeft.setList(viewmodel.idiomLeftList.take(5))
            adapterRight.setList(viewmodel.idiomRightList.take(5))
            Log.d(StringDecoder.decode(""),viewmodel.selectList.toString())
            viewmodel.selectList.forEach {
                adapterLeft.setItemState(it.first,3)
                adapterRight.setItemState(it.second,3)
            }
        }
    }

    private fun setupRecyclerViews() {
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapterLeft
        binding.recycler2.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler2.adapter = adapterRight
        // Taps are ignored while isReady is false. A tap stores the position, anchor point and
        // text for its side, and judging starts only when the other side already holds a position
        // other than -1.
        adapterLeft.setOnItemClickListener { adapter, view, position ->
            ThrottleGuard.run({
                if (!viewmodel.isReady)return@run
                viewmodel.selectPair = viewmodel.selectPair.copy(first = position)
                binding.recycler.findViewHolderForAdapterPosition(position)?.itemView?.let {
                    recordPosition(it,true)
                }
                viewmodel.startText = viewmodel.idiomLeftList[position]
                if (viewmodel.selectPair.second != -1) {
                    scheduleLineView()
                }
            }) {}
        }
        adapterRight.setOnItemClickListener { adapter, view, position ->
            ThrottleGuard.run({
                if (!viewmodel.isReady)return@run
                viewmodel.selectPair = viewmodel.selectPair.copy(second = position)
                binding.recycler2.findViewHolderForAdapterPosition(position)?.itemView?.let {
                    recordPosition(it,false)
                }
                viewmodel.endText = viewmodel.idiomRightList[position]
                if (viewmodel.selectPair.first != -1) {
                    scheduleLineView()
                }
            }) {}
        }
    }

    private fun loadIdioms() {
        val json = JsonEducationViewModel()
        // Both lists get the same list instance here; continueGame later replaces idiomList with a
        // new list from drop, so idiomTotalList keeps the full set for restarting.
        json.idiomLineHttps.observe(this) { it ->
            viewmodel.idiomTotalList = it.map { it.idiom }.toMutableList()
            viewmodel.idiomList = viewmodel.idiomTotalList
            refreshLists()
        }
        json.requestSplitData(data.code?:StringDecoder.decode(""),1,100,
            IdiomLineHttpData::class.java,json.idiomLineHttps)
    }

    private fun refreshLists() {
        // take(5) shows what there is when fewer than 5 idioms are left
        adapterLeft.stateMap.clear()
        adapterRight.stateMap.clear()
        val set = viewmodel.idiomList.take(5)
        set.forEach {
            // Halves are appended to the existing lists; for example "abcd" adds "ab" on the left
            // and "cd" on the right.
            viewmodel.idiomLeftList.add(it.take(2))
            viewmodel.idiomRightList.add(it.takeLast(2))
        }
        // The two lists are shuffled independently, so a head and its tail usually end up on
        // different rows.
        viewmodel.idiomLeftList.shuffle()
        viewmodel.idiomRightList.shuffle()
        adapterLeft.setList(viewmodel.idiomLeftList.take(5))
        adapterRight.setList(viewmodel.idiomRightList.take(5))
    }

    private fun recordPosition(view:View?,left:Boolean) {
        view?.findViewById<RoundTextView>(R.id.bg)?.let {
            val tagLocation = IntArray(2)
            val rootLocation = IntArray(2)
            it.getLocationOnScreen(tagLocation)
            binding.root.getLocationOnScreen(rootLocation)
            // This gives the centre of the bg view relative to the root. For example, a tag at
            // screen x 100 that is 80 wide, inside a root at x 0, gives x = 140.
            val x = (tagLocation[0] - rootLocation[0] + it.width / 2f)
            val y = (tagLocation[1] - rootLocation[1] + it.height / 2f)
            if (left) {
                // The left anchor moves to the tag's right edge (140 + 40 = 180 in the example),
                // and the right anchor moves to its left edge, so the line runs between the facing
                // sides.
                viewmodel.startPosition = Pair(x + it.width / 2, y)
            } else {
                viewmodel.endPosition = Pair(x - it.width / 2, y)
            }
        }
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun release() {
        // Without this, the delayed judging could still run after the view is released.
        pendingRunnable?.let { handler.removeCallbacks(it) }
        // Save the state before exiting
        viewmodel.saveState(context)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the current data, including a null code that loadIdioms then replaces
        // with a default.
        if (StringUtils3.isBlank(dataJson)) return
        data = Gson().fromJson(dataJson, IdiomLineViewData::class.java)
    }

    private fun continueGame(onDismiss: () -> Unit) {
        // Remove the 5 idioms that were shown
        viewmodel.idiomList = viewmodel.idiomList.drop(5).toMutableList()
        // When the list runs out, the game starts over from the full loaded list.
        if (viewmodel.idiomList.isEmpty()) {
            Log.d(StringDecoder.decode(""),StringDecoder.decode(""))
            viewmodel.reset()
            viewmodel.idiomList = viewmodel.idiomTotalList // start over with the full list
            refreshLists()
            onDismiss()
            return
        }else{
            viewmodel.reset()
            refreshLists()
            onDismiss()
        }
    }

    // 1 when the chosen halves form one of the shown idioms, else 2
    private val currentSide:Int
        get() {
            val text = viewmodel.startText + viewmodel.endText
            // Only the first five entries of idiomList are checked, because those are the ones
            // refreshLists split.
            val shown = viewmodel.idiomList.take(5)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + text)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + shown)
            for (idiom in shown) {
                if (idiom.trim().trimEnd() == text) {
                    return 1
                }
            }
            return 2
        }

    private fun judgeIsFinish() {
        // The round is finished once as many pairs are matched as there are left items
        if (viewmodel.selectList.size >= viewmodel.idiomLeftList.size) {
            // The first callback finishes the activity and then runs continueGame with an empty
            // dismiss action; the second callback passes the dialog's own dismiss action through.
            IdiomTrainsDialog(context,StringDecoder.decode(""),{ getActivity().finish()
                continueGame{

                }
            }, {
                continueGame(it)
            }, data.themeColor?:StringDecoder.decode("")).show()
        }
    }

    private fun scheduleLineView() {
        // Blocks taps on both lists until the delayed runnable has finished.
        viewmodel.isReady = false
        if (currentSide == 1) {
            binding.line.setColor(StringDecoder.decode(""))
        } else {
            binding.line.setColor(StringDecoder.decode(""))
        }
        binding.line.drawLine(viewmodel.startPosition,viewmodel.endPosition)
        // currentSide is recomputed on each access; its value of 1 or 2 marks both items right
        // away as the immediate result.
        adapterRight.setItemState(viewmodel.selectPair.second,currentSide)
        adapterLeft.setItemState(viewmodel.selectPair.first,currentSide)
        pendingRunnable =  Runnable {
            // Drawing from (0,0) to (0,0) removes the visible line.
            binding.line.drawLine(Pair(0f,0f),Pair(0f,0f))
            // 3 keeps a matched pair marked, 0 clears a wrong one
            val state = if (currentSide == 1) {
                viewmodel.selectList.add(viewmodel.selectPair)
                viewmodel.totalSelectList.add(viewmodel.selectPair)
                3
            } else {
                0
            }
            adapterLeft.setItemState(viewmodel.selectPair.first, state)
            adapterRight.setItemState(viewmodel.selectPair.second, state)
            // Resetting both positions to -1 means the next single tap cannot start judging by
            // itself.
            viewmodel.selectPair = viewmodel.selectPair.copy(-1, -1)
            judgeIsFinish()
            // isReady is set back only after judgeIsFinish, so taps stay blocked while the finish
            // dialog is being created.
            viewmodel.isReady = true
        }
        handler.postDelayed(pendingRunnable!!, 500L)
    }

    override fun setDataListJson(dataListJson: String){

    }


}
