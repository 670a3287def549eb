/*
 * Runs an idiom game in which the player finds the two wrong characters among four tiles. loadData
 * reads a level list from an asset and calls initMistakesView, which wires LiveData observers,
 * tile taps and the submit button. Taps go through addSelection into two answer boxes and
 * selectedIndices. On submit, the view model's matched result opens the dialog, whose callbacks
 * move currentIndex and call resetQuestion to load the next or same level.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomFIndMistakesViewData
import com.torrerix.education.data.KnowledgeLevelData
import com.torrerix.education.databinding.EducationViewIdiomFindMistakesBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.IdiomFindMistakesViewModel
import unnamed.StringDecoder

class IdiomFindMistakesView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    /**
     * Kotlin runs the binding property initializer before this constructor body, so binding.root
     * already exists when it is added here.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }

    private val binding = EducationViewIdiomFindMistakesBinding.inflate(LayoutInflater.from(context))

    private var data: IdiomFIndMistakesViewData? = null
    private lateinit var dialog: KnowledgeParkourDialog
    private val viewModel: IdiomFindMistakesViewModel by lazy { IdiomFindMistakesViewModel() }

    private var levels: List<KnowledgeLevelData> = emptyList()
    /**
     * Position in levels of the level on screen; it wraps back to 0 after the last level.
     */
    private var currentIndex: Int = 0

    //选中的下标
    private val selectedIndices = mutableSetOf<Int>()
    //已填的词数
    private var filledCount: Int = 0
    // 错字框
    private var answerViews: List<TextView> = emptyList()


    override fun setViewJson(viewJson: String) {

    }

    /**
     * This must run before loadData, because initMistakesView returns early and wires nothing
     * while data is null.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, IdiomFIndMistakesViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }


    override fun onViewDestroy() {

    }

    override fun loadData() {
        // Reads the whole asset into memory and decodes it as UTF-8 text.
        val jsonStr = context.assets.open(StringDecoder.decode("")).use { input ->
            val jsonBytes = input.readBytes()
            String(jsonBytes, Charsets.UTF_8)
        }

        // 取前20关并打乱顺序
        if (jsonStr.isNotEmpty()) {
            // Keeps at most the first 20 levels, then shuffles them, so each load shows a new
            // order.
            levels = Gson().fromJson<List<KnowledgeLevelData>>(jsonStr, object : TypeToken<List<KnowledgeLevelData>>() {}.type)
                .take(20).shuffled()
        }
        initMistakesView()
    }

    override fun onViewResume() {

    }

    override fun onViewPause() {

    }


    private fun initMistakesView() {
        // Without parsed data, no observers, dialog or click listeners are set up.
        val data = data ?: return

        // 错字框
        answerViews = listOf(binding.error1, binding.error2)

        // 弹框
        dialog = KnowledgeParkourDialog.Builder(context)
            .setCancelable(true)
            .setViewData(data)
            .build()

        //闯关词语
        viewModel.result.observe(this) {
            // Each of the four tiles shows one element of the result, at positions 0 to 3.
            binding.first.text = it[0].toString()
            binding.second.text = it[1].toString()
            binding.third.text = it[2].toString()
            binding.fourth.text = it[3].toString()
        }

        // 校验答案
        viewModel.matched.observe(this) { correct ->
            if (correct) {
                dialog.show()
                dialog.setTitleText(StringDecoder.decode(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setContentText(null)
                dialog.setConfirmText(StringDecoder.decode(""))
                dialog.setConfirmCallback {
                    // This is true only on the last level. With 20 levels and currentIndex 19, 20
                    // > 19, so the game restarts at 0 with a fresh shuffle.
                    if (currentIndex + 1 > levels.size - 1) {
                        currentIndex = 0
                        levels = levels.shuffled()
                        resetQuestion()
                        dialog.dismiss()
                    } else {
                        currentIndex++
                        resetQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                dialog.show()
                // A wrong answer offers two choices. Confirm moves on to the next level, the same
                // as a correct answer. Cancel stays on this level.
                dialog.setTitleText(StringDecoder.decode(""))
                dialog.setCancelText(StringDecoder.decode(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setContentText(null)
                dialog.setConfirmText(StringDecoder.decode(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if (currentIndex + 1 > levels.size - 1) {
                        currentIndex = 0
                        levels = levels.shuffled()
                        resetQuestion()
                        dialog.dismiss()
                    } else {
                        currentIndex++
                        resetQuestion()
                        dialog.dismiss()
                    }
                }
                dialog.setCancelCallback {
                    // currentIndex is unchanged here, so the same idiom is loaded again with empty
                    // boxes.
                    resetQuestion()
                    dialog.dismiss()
                }
            }

        }

        // The first level is submitted only after both observers are registered.
        viewModel.submitIdiom(levels[currentIndex].name, currentIndex)

        binding.first.setOnClickListener {
            // Each tile passes its own fixed position, 0 to 3, and that position is what
            // checkAnswer receives.
            addSelection(binding.first.text.toString(), 0)
        }
        binding.second.setOnClickListener {
            addSelection(binding.second.text.toString(), 1)
        }
        binding.third.setOnClickListener {
            addSelection(binding.third.text.toString(), 2)
        }
        binding.fourth.setOnClickListener {
            addSelection(binding.fourth.text.toString(), 3)
        }

        binding.tvSubmit.setOnClickListener {
            // Submitting needs exactly as many picks as there are answer boxes, which is two.
            if (selectedIndices.size < 2) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            //验证答案
            viewModel.checkAnswer(selectedIndices, currentIndex)
        }

        binding.backNav.setOnClickListener {
            getActivity().finish()
        }

    }

    /**
     * Fills the boxes from left to right. Tapping the third tile and then the first sets error1 to
     * the third character and error2 to the first, leaves selectedIndices as {2, 0} and sets
     * filledCount to 2. Repeat taps on a tile and taps after both boxes are full do nothing.
     */
    private fun addSelection(char: String, index: Int) {
        if (index in selectedIndices) return
        // 错字框已填满
        if (filledCount + 1 > answerViews.size) return
        answerViews[filledCount].text = char
        selectedIndices.add(index)
        filledCount++
    }

    /**
     * Clears every piece of selection state, then reloads the level at currentIndex, so callers
     * must update the index before calling this.
     */
    private fun resetQuestion() {
        binding.error1.text = ""
        binding.error2.text = ""
        selectedIndices.clear()
        filledCount = 0
        viewModel.submitIdiom(levels[currentIndex].name, currentIndex)
    }
}
