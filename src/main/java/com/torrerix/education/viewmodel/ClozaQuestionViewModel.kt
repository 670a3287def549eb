/*
 * Runs a fill-in-the-blank exercise. loadData reads a distractor word list and a sentence list
 * from assets. loadQuestion hides one word of the sentence at currentIndex and builds a shuffled
 * set of options, which are drawn as buttons in a FlexboxLayout. A tap stores the choice, writes
 * it into the shown sentence and redraws the buttons. checkAnswer publishes colour, feedback and
 * submit state through LiveData, and nextIndex must be called before the next loadQuestion.
 * loadData must run first: with no question model the sentence count is 0, so loadQuestion goes
 * straight to the finish screen.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.AssetJsonHelper
import unnamed.ClozeQuestion

class ClozaQuestionViewModel : ViewModel() {
    /**
     * Set by a button tap and reset to "" by checkAnswer; renderOptions marks the button whose
     * option equals it.
     */
    private var selectedWord: String? = null
    /**
     * Assigned only in loadQuestion, so calling checkAnswer before any question is loaded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentQuestion: ClozeQuestion
    private var currentIndex = 0
    private var questionsModel: EnglishQuestionsModel? = null
    private var disruptiveModel: DisruptiveModel? = null
    private var disruptiveWords: List<String> = listOf()

    private val sentenceData = MutableLiveData<String>()
    val sentence: LiveData<String> = sentenceData

    private val hintData = MutableLiveData<String>()
    val hint: LiveData<String> = hintData

    private val feedbackData = MutableLiveData<String>()
    val feedback: LiveData<String> = feedbackData

    //答题结果颜色
    private val colorData = MutableLiveData<Int>()
    val color: LiveData<Int> = colorData

    //是否已作答
    private val submitEnabledData = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = submitEnabledData

    private val resultData = MutableLiveData<String>()
    val result: LiveData<String> = resultData
    /**
     * Only moves the index; the caller must then call loadQuestion, which opens the finish screen
     * once the index passes the last sentence.
     */
    fun nextIndex() {
        currentIndex++
    }

    /**
     * With 3 sentences and currentIndex 3, it starts EnglishFinishAllActivity with viewData and
     * finishes the caller; context must be an Activity or the cast throws.
     */
    fun loadQuestion(context: Context, flexBoxLayout: FlexboxLayout,viewData: StepByEnglishViewData) {
        // Load random sentence and blank word
        if (currentIndex >= (questionsModel?.englishSentences?.size ?: 0)) {
            val intent = Intent(context, EnglishFinishAllActivity::class.java)
            intent.putExtra("", viewData)
            context.startActivity(intent)
            (context as Activity).finish()
            return
        }
        // Clears the previous question's hint and feedback and disables submit until checkAnswer
        // succeeds.
        hintData.value = ""
        feedbackData.value = ""
        submitEnabledData.value = false
        val sentence: String? = questionsModel?.englishSentences?.get(currentIndex)?.sentence
        // Splits on single spaces, so punctuation stays attached to its word.
        val words = sentence?.split(" ")
        // Index 0 is never picked; randomOrNull gives null when no index qualifies (a one-word
        // sentence), so no word is hidden.
        val randomIndex = words?.indices
            ?.filter { it != 0 && words[it] !in listOf("", "", "", "", "") } // 不能是第一个单词
            ?.randomOrNull()
        val blank = randomIndex?.let { words[it] }
        // Takes the first 8 list words that differ from the blank, appends the blank, then
        // shuffles, giving at most 9 options; a null blank adds nothing, and a null model yields
        // no options.
        val distractors =
            disruptiveModel?.disruptive_words?.filter { it != blank }
                ?.take(8)
                ?.plus(listOfNotNull(blank))
                ?.shuffled()
        currentQuestion = ClozeQuestion(sentence.toString(),randomIndex, blank, distractors)
        updateSentence(context, flexBoxLayout)
    }

    /**
     * Both assets load synchronously and replace any earlier models; disruptiveWords falls back to
     * an empty list when the distractor model is null.
     */
    fun loadData(context: Context) {
        val assetJsonHelper = AssetJsonHelper
        // 加载 JSON 数据
        disruptiveModel =
            assetJsonHelper.loadJsonAsset(
                context,
                "",
                DisruptiveModel::class.java
            )
        questionsModel =
            assetJsonHelper.loadJsonAsset(
                context,
                "",
                EnglishQuestionsModel::class.java
            )
        disruptiveWords = disruptiveModel?.disruptive_words ?: listOf()
    }

    private fun updateSentence(context: Context, flexBoxLayout: FlexboxLayout) {
        // Re-splits the stored original on the same single spaces that produced blankIndex, so the
        // index points at the same word and the original text stays untouched.
        val words: MutableList<String>?  = currentQuestion.originalSentence?.split(" ")?.toMutableList()
        // 替换句子中的空白处，并隐藏单词
        val blankIndex = currentQuestion.blankIndex
        if (blankIndex != null) {
            words?.set(blankIndex, "")
        }

        val displaySentence = words?.joinToString(" ")
        sentenceData.value = displaySentence


        // 动态生成选项按钮
        renderOptions(context, flexBoxLayout, currentQuestion.options)
    }


    /**
     * Removes and rebuilds every button on each call, so the highlight always follows the latest
     * selectedWord.
     */
    private fun renderOptions(context: Context, flexBoxLayout: FlexboxLayout, options: List<String?>?) {
        flexBoxLayout.removeAllViews() // 清空现有控件
        options?.forEach { option ->
            val button = Button(context)
            button.text = option

            // 设置 Button 的 LayoutParams
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                dp(3, context), // left
                dp(8, context), // top
                dp(3, context), // right
                dp(8, context)  // bottom
            )
            button.setPadding(
                dp(5, context), // left
                dp(5, context), // top
                dp(5, context), // right
                dp(5, context)  // bottom
            )
            button.layoutParams = layoutParams
            // The listener reuses the same options list, so a tap recreates the whole set instead
            // of updating one button.
            button.setOnClickListener {
                selectedWord = option
                fillBlank(option.toString())
                renderOptions(context, flexBoxLayout, options)
            }

            button.isAllCaps = false


            // The chosen button gets the selected background and its label replaced; the others
            // show their option text.
            if (selectedWord != null && selectedWord == option) {
                button.text = ""
                button.background = ContextCompat.getDrawable(context, R.drawable.component_bg_step_by_english_selected_words)
            } else {
                button.text = option
                button.background = ContextCompat.getDrawable(context, R.drawable.component_bg_step_by_english_select_words)
            }
            button.setTextColor(ContextCompat.getColor(context, R.color.black))
            button.textSize = 14f // 设置文字大小
            flexBoxLayout.addView(button)
        }
    }

    /**
     * Starts from the original sentence rather than the shown one, so each new tap swaps the word:
     * "She reads books daily" with blank 2 and a tap on "writes" gives "She reads writes daily".
     */
    private fun fillBlank(selectedOption: String) {
        // 将选中的选项填入句子中对应的空白位置
        val sentenceWithBlank = currentQuestion.originalSentence
        val words = sentenceWithBlank?.split(" ")?.toMutableList()
        val blankIndex = currentQuestion.blankIndex
        if (blankIndex != null) {
            words?.set(blankIndex, selectedOption)
        }
        sentenceData.value = words?.joinToString(" ")
    }



    // 检查答案是否正确
    fun checkAnswer(context: Context): Boolean {
        // Null or "" fails here, so a second check without a new tap returns false.
        if (selectedWord?.isNotEmpty()==true){
            if(selectedWord == currentQuestion.correctAnswer){
                hintData.value = ""
                colorData.value = ContextCompat.getColor(context, R.color.english_correct)
                feedbackData.value = ""
                submitEnabledData.value = true
                resultData.value = ""
            }else{
                hintData.value = ""
                colorData.value = ContextCompat.getColor(context, R.color.english_error)
                feedbackData.value = ""+currentQuestion.originalSentence
                submitEnabledData.value = true
                resultData.value = ""
            }
            // Clearing the choice does not redraw the buttons, so the highlight stays until the
            // next renderOptions call.
            selectedWord = ""
            return true
        }
        selectedWord = ""
        return false
    }
    /**
     * Multiplies by screen density and truncates, e.g. 3 at density 2.75 gives 8.25, returned as 8
     * px.
     */
    private fun dp(value: Int,context: Context): Int {
        val scale = context.resources.displayMetrics.density
        return (value * scale).toInt()
    }
}
