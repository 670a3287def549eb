/*
 * Runs a sentence-building exercise. loadData reads a distractor word list and the question set
 * from JSON assets, and getOptions then builds a shuffled word pool for the sentence at
 * currentIndex. The UI adds picked words through appendSpelledWord and addChosenWord, and passes
 * its own verdict to checkAnswer. nextSentence either moves to the next sentence or, after the
 * last one, opens the finish screen. Results reach the UI only through read-only LiveData backed
 * by private MutableLiveData, and loadData must run first because every index lookup and the
 * sentence count come from the loaded models.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData

import unnamed.AssetJsonHelper
import unnamed.StringDecoder

/**
 * ViewModel handling sentence practice logic.
 */
class StepByEnglishViewModel : ViewModel() {
    private var questionsModel: EnglishQuestionsModel? = null
    private var disruptiveModel: DisruptiveModel? = null
    /**
     * Zero-based position in englishSentences; only nextSentence changes it, and only after
     * checking that the next index is below sentenceCount.
     */
    private var currentIndex = 0
    /**
     * Set by loadData; it becomes null when questionsModel or its englishSentences list is null.
     */
    private var sentenceCount: Int? = 0
    /**
     * Words of the current sentence; getOptions replaces this list on every call.
     */
    var sentenceWords: List<String> = emptyList()
    private var disruptiveWords: List<String> = emptyList()

    private val spelledTextData = MutableLiveData<String>()
    private val hintData = MutableLiveData<String>()
    private val translationData = MutableLiveData<String>()
    private val feedbackData = MutableLiveData<String>()
    private val sentenceData = MutableLiveData<String>()
    private val colorData = MutableLiveData<Int>()
    private val resultData = MutableLiveData<Boolean>()
    private val explanationData = MutableLiveData<String>()
    /**
     * Picked words in order; nextSentence does not empty this list, so the caller must call
     * clearChosenWords between sentences.
     */
    val chosenWords = mutableListOf<String>()

    val spelledText: LiveData<String> get() = spelledTextData
    val hint: LiveData<String> get() = hintData
    val translation: LiveData<String> get() = translationData
    val feedback: LiveData<String> get() = feedbackData
    val sentence: LiveData<String> get() = sentenceData
    val color: LiveData<Int> get() = colorData
    val result: LiveData<Boolean> get() = resultData
    val explanation: LiveData<String> get() = explanationData

    /**
     * Seeding "" matters because appendSpelledWord uses +=, and on a null String? value Kotlin
     * would produce "nullI " instead of "I ".
     */
    init {
        spelledTextData.value = ""
    }

    fun loadData(context: Context) {
        disruptiveModel = AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), DisruptiveModel::class.java)
        questionsModel = AssetJsonHelper.loadJsonAsset(context, StringDecoder.decode(""), EnglishQuestionsModel::class.java)
        // With no distractors, getOptions returns only the sentence words.
        disruptiveWords = disruptiveModel?.disruptive_words ?: emptyList()
        sentenceCount = questionsModel?.englishSentences?.size
    }

    fun updateTranslation() {
        // nextSentence does not post a translation, so this must be called again after each index
        // change.
        translationData.value = questionsModel?.englishSentences?.get(currentIndex)?.translation
    }

    fun appendSpelledWord(isClear: Boolean, beSelectedWord: String) {
        if (isClear) {
            spelledTextData.value = ""
        } else {
            spelledTextData.value += "$beSelectedWord "
        }
    }

    fun addChosenWord(words: String) {
        chosenWords.add(words)
    }

    fun clearChosenWords() {
        chosenWords.clear()
    }

    /**
     * The caller decides correctness. The wrong branch also posts the current sentence after a
     * decoded prefix. Both branches set result to true, and only nextSentence sets it back to
     * false.
     */
    fun checkAnswer(context: Context, isWrong: Boolean) {
        if (isWrong) {
            feedbackData.value = StringDecoder.decode("")
            colorData.value = ContextCompat.getColor(context, R.color.english_error)
            resultData.value = true
            explanationData.value = StringDecoder.decode("")
            sentenceData.value = StringDecoder.decode("") + questionsModel?.englishSentences?.get(currentIndex)?.sentence
        } else {
            feedbackData.value = StringDecoder.decode("")
            colorData.value = ContextCompat.getColor(context, R.color.english_correct)
            sentenceData.value = StringDecoder.decode("")
            resultData.value = true
            explanationData.value = StringDecoder.decode("")
        }
    }

    fun nextSentence(context: Context, data: StepByEnglishViewData): Boolean {
        // With 5 sentences and currentIndex 4, 4 + 1 >= 5, so the finish activity starts with
        // data, the method returns false and the index stays 4; otherwise the feedback, sentence
        // and result values are cleared before the index moves on.
        if (currentIndex + 1 >= sentenceCount!!) {
            context.startActivity(Intent(context, EnglishFinishAllActivity::class.java).putExtra(StringDecoder.decode(""), data))
            return false
        }
        feedbackData.value = ""
        sentenceData.value = ""
        resultData.value = false
        currentIndex++
        return true
    }

    // Sentence words mixed with up to six distractors not already in the sentence
    fun getOptions(): List<String> {
        sentenceWords = questionsModel?.englishSentences?.get(currentIndex)?.words ?: emptyList()
        // List minus set drops every occurrence. For the sentence [I, am, here] and distractors
        // [am, you, go], the extras come from [you, go] only; at most six are kept before the
        // final shuffle.
        val extras = (disruptiveWords - sentenceWords.toSet()).shuffled().take(6)
        return (sentenceWords + extras).shuffled()
    }
}
