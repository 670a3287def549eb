/*
 * Runs a sentence-by-sentence translation drill: questions are parsed from a JSON asset, one
 * sentence at a time is posted to observers, and a typed answer is graded against the stored
 * translation. sentenceIndex is the shared cursor. The screen must call loadQuestions first, then
 * showSentence, then checkAnswer as often as needed, then nextSentence followed by showSentence to
 * advance. Once the index passes the last sentence, showSentence opens the finish screen instead
 * of posting a sentence.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.AssetJsonHelper
import unnamed.StringDecoder

class TranslateViewModel : ViewModel() {

    private val sentence = MutableLiveData<String>()
    val sentenceLive : LiveData<String> = sentence
    private val answerFeedback = MutableLiveData<String>()
    val answerFeedbackLive : LiveData<String> = answerFeedback
    private val correctAnswer = MutableLiveData<String>()
    val correctAnswerLive : LiveData<String> =correctAnswer
    private val answerColor = MutableLiveData<Int>()
    val answerColorLive:LiveData<Int> = answerColor
    private val answerChecked = MutableLiveData<Boolean>()
    val answerCheckedLive:LiveData<Boolean> = answerChecked
    private val answerNotice = MutableLiveData<String>()
    val answerNoticeLive:LiveData<String> = answerNotice
    private var questionsModel: EnglishQuestionsModel? = null
    private var sentenceIndex = 0

    fun loadQuestions(context: Context) {
        questionsModel = AssetJsonHelper.loadJsonAsset(
            context,
            StringDecoder.decode(""),
            EnglishQuestionsModel::class.java
        )
    }

    fun showSentence(context: Context,data:StepByEnglishViewData) {
        // All sentences done: open the finish screen and close this one
        if (sentenceIndex >= (questionsModel?.englishSentences?.size ?: 0)) {
            context.startActivity(Intent(context, EnglishFinishAllActivity::class.java).putExtra(
                StringDecoder.decode(""),data))
            (context as Activity).finish()
            return
        }
        // Clears the previous grading so that a new sentence starts unanswered.
        answerFeedback.value = ""
        correctAnswer.value = ""
        answerChecked.value = false
        sentence.value = questionsModel?.englishSentences?.get(sentenceIndex)?.sentence
    }

    fun checkAnswer(context: Context,answer: String) {
        if (answer.isNotEmpty()) {
            // This is an exact, case-sensitive match: "Hello." graded against a translation of
            // "hello." counts as wrong, and a null model also grades every answer as wrong.
            val isCorrect = answer == questionsModel?.englishSentences?.get(sentenceIndex)?.translation
            if (isCorrect) {
                answerFeedback.value = StringDecoder.decode("")
                answerColor.value = ContextCompat.getColor(context,R.color.english_correct)
                correctAnswer.value = StringDecoder.decode("")
                answerChecked.value = true
                answerNotice.value = StringDecoder.decode("")
            } else {
                answerFeedback.value = StringDecoder.decode("")
                answerColor.value = ContextCompat.getColor(context,R.color.english_error)
                // Appends the expected translation so that a wrong answer is shown alongside the
                // correct one.
                correctAnswer.value = StringDecoder.decode("") + questionsModel?.englishSentences?.get(
                    sentenceIndex
                )?.translation
                answerChecked.value = true
                answerNotice.value = StringDecoder.decode("")
            }
        } else {
            // An empty answer changes no state and only shows a short toast.
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }


    fun nextSentence() {
        // Posts nothing by itself; showSentence must follow to display the next sentence or reach
        // the finish screen.
        sentenceIndex++
    }

}
