/*
 * Runs an idiom-chain game. A row of idioms is either restored from saved state or fetched over
 * the network. The row's first entry goes on the train head, and the later entries are filled into
 * the carriages one at a time. For each entry the player is given its first character and taps
 * three shuffled character tiles in a four-column grid. After three taps the text is checked: a
 * correct answer slides the train one carriage left and moves on, a wrong one resets the entry.
 * Progress lives in IdiomTrainsViewmodel, which is restored in initData and saved in onDetach;
 * used tiles are tracked by adapter position so they can be hidden again after a restore.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomTrainsAdapter
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.IdiomTrainsViewData
import com.torrerix.education.databinding.EducationIncludeIdiomTrainsCarriageBinding
import com.torrerix.education.databinding.EducationViewIdiomTrainsBinding
import com.torrerix.education.dialog.IdiomTrainsDialog
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder
import unnamed.StringUtils3
import java.util.Collections

/**
 * Builds its layout in code: the binding is inflated without a parent and its root is attached in
 * init.
 */
class IdiomTrainsView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {

    val binding: EducationViewIdiomTrainsBinding = EducationViewIdiomTrainsBinding.inflate(LayoutInflater.from(context))
    val adapter: IdiomTrainsAdapter = IdiomTrainsAdapter()
    var data: IdiomTrainsViewData = IdiomTrainsViewData()

    private val viewmodel = IdiomTrainsViewmodel()

    /**
     * setOf keeps insertion order, so elementAt(i) and forEachIndexed map indices 0 to 3 onto
     * carriageOne to carriageFour, and currentTextIndex indexes into this order.
     */
    private val carriageBindings: Set<EducationIncludeIdiomTrainsCarriageBinding> = setOf(
        binding.carriageOne,
        binding.carriageTwo,
        binding.carriageThree,
        binding.carriageFour
    )

    init {
        addView(binding.root)
    }

    private val hideRunnable = Runnable { hideHint() }

    private val handler = Handler(Looper.getMainLooper())

    constructor(context: Context) : this(context, null)

    /**
     * Appends the tapped tile's character to the entry being built and hides that tile. Its
     * position is recorded in indexList (this attempt) and totalList (all used tiles this row).
     * The third tap triggers checkAnswer, so an attempt is the given first character plus three
     * taps.
     */
    private fun onIdiomClick(quickAdapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val idiomText = v.findViewById<TextView>(R.id.idiom)
        // Ignores taps once the built text is longer than four characters.
        if (viewmodel.currentText.length > 4) {
            return
        }

        viewmodel.currentText += idiomText.text
        v.visibility = View.GONE
        viewmodel.indexList.add(pos)
        viewmodel.totalList.add(pos)
        updateDisplayText()
        if (viewmodel.indexList.size == 3) {
            checkAnswer()
        }
        Log.d(StringDecoder.decode(""), viewmodel.currentText)
    }

    /**
     * Starts the row at currentIndex. The head shows entry 0 as a finished label, carriage index 1
     * gets the first character of entry 1 as its hint, and the tile grid is rebuilt from every
     * character of every entry in the row.
     */
    private fun prepareRound() {
        resetLayout()
        val data = viewmodel.idiomList
        viewmodel.currentTextIndex = 1
        viewmodel.correctText = data[viewmodel.currentIndex][0].trim().trim()
        binding.head.trainsLabel.text = viewmodel.correctText
        // Entry 0 is only displayed; correctText now becomes entry 1, the first entry the player
        // must complete.
        viewmodel.correctText = data[viewmodel.currentIndex][1].trim().trim()
        viewmodel.currentText = viewmodel.correctText.trim()[0].toString()
        updateDisplayText()

        // 随机排序选项
        viewmodel.randomList.clear()
        // A row of four four-character entries yields 16 single-character tiles, filling four rows
        // of the grid. The shuffled list is kept in the viewmodel so a restore shows the same
        // order.
        var str = ""
        for (invoke in data[viewmodel.currentIndex]) {
            str += invoke.trim()
        }
        val toCharArray = str.toCharArray()
        val mapTo = ArrayList<String>(toCharArray.size)
        for (e in toCharArray) {
            mapTo.add(e.toString())
        }
        viewmodel.randomList = mapTo.toMutableList()
        Collections.shuffle(viewmodel.randomList)
        adapter.setList(viewmodel.randomList)

        // Move Train Animation
        viewmodel.startX = -binding.carriageTwo.trainsIcon.width.toFloat()
        binding.trainsLayout
            .animate()
            .translationX(viewmodel.startX)
            .setDuration(500L)
    }

    /**
     * Clears the texts and reloads the images, then animates the train back to its start and
     * zeroes the saved offset.
     */
    private fun resetLayout() {
        // Reset Head And All Carriage Image And Text
        loadImages()

        // Reset Layout Position
        binding.trainsLayout
            .animate()
            .translationX(0F)
            .setDuration(500L)
            .start()
        viewmodel.startX = 0F
    }

    /**
     * All labels are blanked, but images are loaded only into the head and the three carriages
     * after carriageOne.
     */
    private fun loadImages() {
        binding.head.trainsLabel.text = ""
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.head.trainsHeadIcon)

        carriageBindings.forEach { carriage ->
            carriage.trainsText.text = ""
            if (carriage != binding.carriageOne) {
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(carriage.trainsIcon)
            }
        }
    }

    /**
     * A currentTextIndex of 0 targets the head label; any other value writes into the carriage at
     * that position in carriageBindings.
     */
    private fun updateDisplayText() {
        if (viewmodel.currentTextIndex == 0) {
            binding.head.trainsLabel.text = viewmodel.currentText
        } else {
            carriageBindings.elementAt(viewmodel.currentTextIndex).trainsText.text = viewmodel.currentText
        }
    }

    /**
     * Requests idiom rows for data.code. The observer, owned by this view, takes the idiom list of
     * the first delivered item and starts a round.
     */
    private fun getHttpData() {
        with(JsonEducationViewModel()) {
            idiomTrains.observe(this@IdiomTrainsView) { data ->
                viewmodel.idiomList = (data[0] as IdiomTrainsData).idiomList
                prepareRound()
            }

            requestSplitData(data.code ?: StringDecoder.decode(""), 1, 100, IdiomTrainsData::class.java, idiomTrains)
        }
    }

    /**
     * Correct answer: advance to the next carriage; once currentTextIndex reaches 4, after the
     * entry at index 3, the success dialog opens. Wrong answer: flash the marker, reset to the
     * first character, rebind this attempt's tiles and drop them from totalList so a restore won't
     * hide them. indexList is always cleared for the next attempt.
     */
    private fun checkAnswer() {
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + viewmodel.correctText)
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + viewmodel.currentText)
        if (viewmodel.correctText == viewmodel.currentText) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            viewmodel.currentTextIndex++
            if (viewmodel.currentTextIndex >= 4) {
                showSuccessDialog()
            } else {
                showNextHint()
            }
        } else {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            fadeOutHint()
            viewmodel.currentText = viewmodel.correctText[0].toString()
            updateDisplayText()
            viewmodel.indexList.forEach {
                adapter.notifyItemChanged(it)
            }
            viewmodel.totalList.removeAll(viewmodel.indexList)
        }

        viewmodel.indexList.clear()
    }

    /**
     * restoreState must leave at least one row in idiomList, because row 0 is read directly; an
     * empty row means nothing is cached.
     */
    override fun initData() {
        setupRecyclerView()
        loadImages()
        viewmodel.restoreState(context)
        if (viewmodel.idiomList[0].isEmpty()) {
            getHttpData() // 本地没有缓存，网络拿
        } else {
            refreshDisplay()
        }
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = GridLayoutManager(context, 4)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter, v, pos -> onIdiomClick(quickAdapter, v, pos) }
        // An empty listener still makes this view clickable, so taps on it are consumed and do
        // nothing.
        binding.click.setOnClickListener { }
    }

    /**
     * Rebuilds the screen from restored state. If every row is done, or nothing has started yet
     * (index 0 with empty text), the state is reset and a fresh round begins.
     */
    private fun refreshDisplay() {
        if (viewmodel.currentIndex == viewmodel.idiomList.size || (viewmodel.currentIndex == 0 && StringUtils3.isEmpty(viewmodel.currentText))) {
            viewmodel.reset()
            prepareRound()
            return
        }
        if (viewmodel.currentTextIndex == 0) {
            binding.head.trainsLabel.text = viewmodel.currentText
        } else {
            binding.head.trainsLabel.text = viewmodel.idiomList[viewmodel.currentIndex][0]

            // Example: with currentTextIndex 2, carriage one is blanked, carriage two gets the
            // full entry 1, carriage three gets the partial text, and carriage four keeps the
            // blank set by loadImages.
            carriageBindings.forEachIndexed { index, s ->
                when {
                    index == 0 -> s.trainsText.text = ""
                    index < viewmodel.currentTextIndex -> s.trainsText.text = viewmodel.idiomList[viewmodel.currentIndex][index]
                    index == viewmodel.currentTextIndex -> s.trainsText.text = viewmodel.currentText
                    else -> Unit
                }
            }
        }
        binding.trainsLayout.animate().translationX(viewmodel.startX).setDuration(500L)
        adapter.setList(viewmodel.randomList)
        // Posted so the new list is laid out before view holders are looked up. Used tiles without
        // a bound holder are skipped.
        binding.recycler.post {
            viewmodel.totalList.forEach { position ->
                val root = binding.recycler.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ConstraintLayout>(R.id.root)
                if (root == null) {
                    return@forEach
                }
                root.visibility = View.GONE
            }
        }
    }

    /**
     * onContinue advances the row, resetting once every row is used, and then finishes the host
     * activity. onBack advances and, if rows remain, prepares the next round and dismisses the
     * dialog. Otherwise onBack shows a toast, returns to row 0 and finishes the host activity.
     */
    private fun showSuccessDialog() {
        val context = context
        val string = StringDecoder.decode("")
        val onContinue = {
            viewmodel.currentIndex++
            viewmodel.totalList.clear()
            if (viewmodel.currentIndex >= viewmodel.idiomList.size) {
                viewmodel.reset()
            } else {
                prepareRound()
            }
            if (this@IdiomTrainsView.context is Activity) {
                hostActivity.finish()
            } else {
                hostFragment.requireActivity().finish()
            }
        }
        val onBack = { dismiss: () -> Unit ->
            viewmodel.currentIndex++
            viewmodel.totalList.clear()
            if (viewmodel.currentIndex < viewmodel.idiomList.size) {
                prepareRound()
                dismiss()
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                viewmodel.reset()
                viewmodel.currentIndex = 0
                if (this@IdiomTrainsView.context is Activity) {
                    hostActivity.finish()
                } else {
                    hostFragment.requireActivity().finish()
                }
            }
        }
        // Falls back to the decoded default when the view data carries no theme color.
        val themeColor: String = data.themeColor ?: StringDecoder.decode("")
        IdiomTrainsDialog(context, string, onContinue, onBack, themeColor).show()
    }

    /**
     * Moves to the next entry of the same row: it becomes correctText, the train slides one
     * carriage left, and its first character appears in the carriage at the new currentTextIndex.
     */
    private fun showNextHint() {
        val correctText = viewmodel.idiomList[viewmodel.currentIndex][viewmodel.currentTextIndex].trim().trim()
        viewmodel.correctText = correctText
        binding.trainsLayout.post { animateSlide() }
        viewmodel.currentText = correctText.trim()[0].toString()
        updateDisplayText()
    }

    /**
     * Snaps to the saved offset, then animates one carriage icon width further left. For example,
     * an icon width of 120 takes startX from -120 to -240.
     */
    private fun animateSlide() {
        binding.trainsLayout.translationX = viewmodel.startX
        viewmodel.startX -= binding.carriageTwo.trainsIcon.width

        binding.trainsLayout
            .animate()
            .translationX(viewmodel.startX)
            .setDuration(500L)
            .start()
    }

    /**
     * Shows the wrong-answer marker at full opacity and fades it to transparent over one second;
     * its visibility stays VISIBLE.
     */
    private fun fadeOutHint() {
        binding.wrong.visibility = View.VISIBLE
        binding.wrong.alpha = 1f
        binding.wrong.animate().alpha(0f).setDuration(1000L).start()
    }

    private fun hideHint() {
        binding.wrong.visibility = View.GONE
    }

    /**
     * Saves round progress when the view is detached, so initData can restore it later.
     */
    override fun onDetach() {
        viewmodel.saveState(context)
        handler.removeCallbacks(hideRunnable)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Empty input keeps the current data. getHttpData reads data.code and the success dialog reads
     * themeColor, both from the data parsed here.
     */
    override fun setDataJson(dataJson: String) {
        if (!StringUtils3.isEmpty(dataJson)) {
            data = Gson().fromJson(dataJson, IdiomTrainsViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
