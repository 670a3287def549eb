/*
 * Runs a picture-based idiom quiz: it reads display settings from JSON, loads a question list over
 * the view model, shows the current question's image, and offers four answer texts, one of them
 * correct. Tapping an option marks it with a picked image, waits briefly, then opens a result
 * dialog. Confirming moves to the next question and wraps to the first, while cancelling redraws
 * the same question. The question position is restored from and saved to a key-value cache, and
 * isAnswering blocks overlapping taps while a result is pending.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkImgIdiomViewData
import com.torrerix.education.databinding.EducationInkImgIdiomItemBinding
import com.torrerix.education.databinding.EducationInkImgViewBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DateUtils2
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * setDataJson should run before initView, because applyTheme and the item taps read colours and
 * image URLs from data.
 */
class InkImgIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val viewBinding = EducationInkImgViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned in setupInkImgViews before setClickListeners runs, and initView calls applyTheme
     * only after that, so both read an initialised list.
     */
    private lateinit var itemBindings: List<EducationInkImgIdiomItemBinding>

    private var questions: List<InkImgIdiomQueData> = mutableListOf()
    /**
     * Holds the four option texts in display order, so answers[position] is the text on the tapped
     * item.
     */
    private var answers = mutableListOf<String>()
    /**
     * Position in questions of the question on screen, restored from the cache at start and
     * written back by saveProgress.
     */
    private var index = 0
    /**
     * Set on a tap and cleared by the dialog's confirm, cancel or dismiss, so a second tap is
     * ignored until then.
     */
    private var isAnswering = false

    private var data: InkImgIdiomViewData? = null
    /**
     * Main dispatcher keeps the Glide calls and the dialog on the UI thread, while delay suspends
     * without blocking it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, InkImgIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        setupInkImgViews()
        applyTheme()
    }

    private fun setupInkImgViews() {
        addView(viewBinding.root)
        // Restored before getHttpData so the first showQuestion draws the saved question.
        index = MmkvCache.instance.getInstance(context).getInt(StringDecoder.decode(""), 0)
        getHttpData()

        itemBindings = listOf(
            viewBinding.inkImgFirst,
            viewBinding.inkImgSecond,
            viewBinding.inkImgThird,
            viewBinding.inkImgForth
        )

        setClickListeners()
    }

    private fun setClickListeners() {
        // This index is the item's list position, 0 to 3, and shadows the field of the same name.
        itemBindings.forEachIndexed { index, binding ->
            binding.root.setOnClickListener { onItemClick(binding, index) }
        }
        viewBinding.inkImgBack.setOnClickListener { onBackClick() }
    }

    private fun onItemClick(binding: EducationInkImgIdiomItemBinding, position: Int) {
        if (isAnswering)
            return
        isAnswering = true
        scope.launch {

            Glide.with(context)
                .load(data?.itemPickedImgUrl)
                .into(binding.inkImgItemContainer)
            // Gives the picked image 600 ms to appear before the dialog covers it.
            delay(600)

            // Type 1 when the tapped text equals the current question's answer, otherwise 2.
            val type = if (answers[position] == questions[index].answer) {
                1//答对
            } else {
                2//答错
            }

            val dialog = InkIdiomDialog(context, type, object : InkIdiomDialog.OnInkIdiomListener {
                override fun onConfirm() {
                    isAnswering = false
                    index += 1
                    // Wraps around: with 10 questions, index 9 plus one gives 10, which resets to
                    // 0.
                    if (index == questions.size) {
                        index = 0
                    }

                    Glide.with(context)
                        .load(data?.itemImgUrl)
                        .into(binding.inkImgItemContainer)

                    showQuestion()
                }

                // Keeps index, so the same question returns with new distractors in a new order.
                override fun onCancel() {
                    isAnswering = false
                    showQuestion()
                    Glide.with(context)
                        .load(data?.itemImgUrl)
                        .into(binding.inkImgItemContainer)
                }
            })
            // Also clears the flag when the dialog closes without confirm or cancel.
            dialog.setOnDismissListener {
                isAnswering = false
            }
            dialog.show()

            val inkVM = InkIdiomViewModel()
            // The map is loaded once, so both checks below test the counts as they were before
            // either save.
            var map = inkVM.loadIdiomCounts(context)
            if (!map.containsKey(DateUtils2.getTodayDigits())) {
                inkVM.saveIdiom(context, 1)
            }
            if (map[DateUtils2.getTodayDigits()] == 0) {
                inkVM.saveIdiom(context, 3)
            }
        }
    }

    private fun onBackClick() {
        (context as Activity).finish()
    }

    private fun applyTheme() {
        viewBinding.inkImgTitle.setTextColor(Color.parseColor(data?.titleColor))
        Glide.with(context)
            .load(StringDecoder.decode(""))
            .into(viewBinding.inkImgBack)

        Glide.with(context).load(data?.containerImgUrl)
            .into(viewBinding.inkImgContainer)

        itemBindings.forEachIndexed { _, binding ->
            Glide.with(context)
                .load(data?.itemImgUrl)
                .into(binding.inkImgItemContainer)
            binding.inkImgItemText.setTextColor(Color.parseColor(data?.themeColor))
        }

    }

    private fun getHttpData() {
        var vm = JsonEducationViewModel()
        // Each update replaces the whole list and redraws the question at the current index.
        vm.inkImgIdiomQues.observe(this) {
            questions = it.toList()
            showQuestion()
        }
        lifecycleScope.launch {
            vm.requestSplitData(StringDecoder.decode(""), 1, 100, InkImgIdiomQueData::class.java, vm.inkImgIdiomQues)
        }

    }

    private fun showQuestion() {
        Glide.with(context).load(questions[index].src).into(viewBinding.inkImgQue)
        answers.clear()
        answers.add(questions[index].answer)
        // Starts from the correct answer and adds answers of randomly drawn questions only when
        // not yet present, until four distinct texts remain; with [A], a draw giving A is skipped
        // and one giving B yields [A, B].
        while (true) {
            if (answers.size == 4)
                break
            val random = //随机
                (0 until questions.size).random(Random)
            if (!answers.contains(questions[random].answer)) {
                answers.add(questions[random].answer)
            }
        }
        // Shuffling keeps the correct answer from always landing on the first item.
        answers.shuffle()
        itemBindings.forEachIndexed { i, binding ->
            binding.inkImgItemText.text = answers[i]
        }
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun saveProgress() {
        // An index equal to the list size is stored as 0, so the next start reads a valid
        // position.
        if (index == questions.size) {
            index = 0
        }
        MmkvCache.instance.getInstance(context).putInt(StringDecoder.decode(""), index)
    }
}
