/*
 * A custom view that runs a picture-guessing game. Each round shows the current level's image and
 * a three-column grid of character options. The player taps characters into four text slots, and
 * on the fourth tap the joined characters are compared with the level's name. A shared dialog then
 * reports the outcome and either moves to the next level or retries the same one. setDataJson must
 * run before initData, because initData stops early when viewData is null.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.data.PhotoGuessIdiomViewData
import com.torrerix.education.databinding.EducationViewPhotoGuessIdiomBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ListConverter
import unnamed.oO8u30070u30070zycz

class PhotoGuessIdiomView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    /**
     * Inflated lazily; the constructor reads it to add the root, so inflation happens there.
     */
    private val binding by lazy {
        EducationViewPhotoGuessIdiomBinding.inflate(LayoutInflater.from(context))
    }

    private var viewData: PhotoGuessIdiomViewData? = null

    /**
     * Scoped to the host activity, so any view in that activity asking for this type gets the same
     * instance.
     */
    private val viewModel by getActivity().viewModels<KnowledgeParkourViewModel>()

    private lateinit var dialog: KnowledgeParkourDialog

    private var levels = emptyList<KnowledgeLevelData>()

    /**
     * Position in levels of the level now being played.
     */
    private var index = 0

    private val answerAdapter by lazy { WordPearAnswerAdapter() }

    /**
     * Slot to fill next, from 0 to 3; it reaches 3 on the fourth accepted tap.
     */
    private var charPosition = 0

    /**
     * Adapter positions already tapped this round, so a repeated tap on one option is ignored.
     */
    private val pickedIndices = mutableListOf<Int>()

    /**
     * Options for the round; in the shown code the Boolean half is always null.
     */
    private var answers = mutableListOf<Pair<Char, Boolean?>>()


    /**
     * Chosen characters in tap order, joined once all four slots are full.
     */
    private val typeCns = mutableListOf<String>()

    private var typeViews: List<TextView> = ArrayList()


    override fun initData() {
        val viewData = viewData ?: return
        binding.backNavView.setOnClickListener { onCloseClick() }
        binding.circleView.setStrokeColor(Color.parseColor(viewData.themeColor))


        // Keeps at most the first 20 items of ListConverter.shuffled's result, so 35 levels become
        // 20 and 12 stay 12.
        viewModel.levelList.observe(this) {
            levels = ListConverter.shuffled(it).take(20)
        }
        // Reads the whole asset into a String and hands it to the view model to load.
        val dataJson = context.assets.open(oO8u30070u30070zycz.`O8〇oO8〇88zycz`("")).use { String(it.readBytes()) }
        viewModel.loadContent(dataJson)


        typeViews = listOf(binding.firstText, binding.secondText, binding.thirdText, binding.fourthText)
        // One dialog serves both outcomes; each outcome sets its own texts and callbacks before
        // use.
        dialog = KnowledgeParkourDialog
            .Builder(context)
            .setCancelable(true)
            .setViewData(viewData)
            .build()

        // Runs before initAdapter, so answers is already filled when the adapter is attached.
        resetRound()
        initAdapter()

    }

    private fun resetRound() {
        binding.firstText.setText("")
        binding.secondText.setText("")
        binding.thirdText.setText("")
        binding.fourthText.setText("")

        charPosition = 0
        pickedIndices.clear()
        typeCns.clear()


        GlideUtils.loadImage(context, binding.imageView, levels[index].imageUrl)
        // The level, 4 and 1 are passed as given; the returned characters become unmarked option
        // pairs.
        answers = viewModel.getAnswerOptions(levels[index], 4, 1)
            .map<Char, Pair<Char, Boolean?>> { it to null }
            .toMutableList()
        answerAdapter.setList(answers)
    }

    private fun initAdapter() {
        binding.answerList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.answerList.adapter = answerAdapter
        answerAdapter.setOnItemClickListener { _, _, p ->  //点击.
            if (pickedIndices.contains(p))
                return@setOnItemClickListener
            pickedIndices.add(p)
            val answer = answers[p].first
            // A slot is written only while empty; resetRound blanks all four slots.
            if (typeViews[charPosition].text.toString().isEmpty())
                typeViews[charPosition].text = answer.toString()
            typeCns.add("$answer")
            // For example, taps on 春, 暖, 花 and 开 give cn "春暖花开", which is then compared with the
            // level name.
            if (charPosition == 3) {
                var cn = ""
                typeCns.forEach { cn += it }
                if (cn == levels[index].name) {
                    dialog.show()
                    dialog.setTitleText(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
                    dialog.setCancelText(null)
                    dialog.setAvatar(R.drawable.ic_correct)
                    dialog.setContentText(null)
                    dialog.setConfirmText(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
                    dialog.setConfirmCallback {
                        // True only on the last level; with 20 levels, index 19 gives 20 > 19 and
                        // play wraps to 0.
                        if (index + 1 > levels.size - 1) {
                            index = 0
                            ListConverter.shuffled(levels)
                            resetRound()
                            dialog.dismiss()
                        } else {
                            index++
                            resetRound()
                            dialog.dismiss()
                        }
                    }
                } else {
                    dialog.show()
                    dialog.setTitleText(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
                    dialog.setCancelText(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
                    dialog.setAvatar(R.drawable.ic_wrong)
                    dialog.setContentText(null)
                    dialog.setConfirmText(oO8u30070u30070zycz.`O8〇oO8〇88zycz`(""))
                    dialog.setConfirmCallback {
                        if (index + 1 > levels.size - 1) {
                            index = 0
                            ListConverter.shuffled(levels)
                            resetRound()
                            dialog.dismiss()
                        } else {
                            index++
                            resetRound()
                            dialog.dismiss()
                        }
                    }
                    // Cancel only exists after a wrong answer and replays the same level from a
                    // clean state.
                    dialog.setCancelCallback {
                        resetRound()
                        dialog.dismiss()
                    }
                }
            } else {
                charPosition++
            }
            // Stores the same character with a null flag again, then refreshes the grid.
            answers[p] = answer to null
            answerAdapter.setList(answers)
        }
        answerAdapter.setList(answers)
    }

    @SensorsDataInstrumented
    private fun onCloseClick() {
        // Closing the view ends the whole host activity.
        getActivity().finish()
    }

    override fun setDataJson(dataJson: String) {
        // Fills the field that initData depends on.
        viewData = Gson().fromJson(dataJson, PhotoGuessIdiomViewData::class.java)
    }

    /**
     * No layout JSON is used, and the list-JSON and lifecycle hooks below are left empty.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewReady() {

    }

    override fun onReset() {

    }

    override fun onRelease() {

    }
}
