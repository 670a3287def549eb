/*
 * Runs a step-through exam. loadExam stores the questions once, optionally shuffling question
 * order and each question's options, and nextQuestion and previousQuestion then move the index and
 * the current question together. setAnswer records selections keyed by position, and buildResult
 * pairs the exam, holding the questions in loaded order, with those answers. reset clears the
 * answers and returns to the first question without reshuffling.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.JsonExamQuestion

/**
 * 答题骨架ViewModel
 *
 */
class AnswerScaffoldViewModel : BaseViewModel() {

    private val _questions = MutableLiveData<List<ExamQuestion>>()

    /**
     * Starts at -1, which is outside any index range, so navigation does nothing until loadExam or
     * reset sets it to 0.
     */
    private val _currentIndex = MutableLiveData(-1)
    val currentIndex: LiveData<Int>
        get() = _currentIndex

    private val _currentQuestion = MutableLiveData<ExamQuestion>()
    val currentQuestion: LiveData<ExamQuestion>
        get() = _currentQuestion

    private val _answers = MutableLiveData<Map<Int, List<String>>>()
    val answers: LiveData<Map<Int, List<String>>>
        get() = _answers

    private val _showAnswer = MutableLiveData(false)
    val showAnswer: LiveData<Boolean>
        get() = _showAnswer

    private val _finished = MutableLiveData(false)
    val finished: LiveData<Boolean>
        get() = _finished

    val jsonQuestions = MutableLiveData<List<JsonExamQuestion>>()


    private fun shuffleOptions(question: ExamQuestion): ExamQuestion {
        if (!question.shuffle) return question

        return question.copy(options = question.options.shuffled())
    }

    fun buildResult(exam: Exam): ExamResult {
        return ExamResult(exam.copy(questions = _questions.value.orEmpty()), _answers.value.orEmpty())
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        _questions.value?.takeIf { it.isNotEmpty() }?.also { q ->
            _currentIndex.value?.takeIf { it in q.indices }?.also {
                // At the last index the index stays put and onLast runs instead; for example, with
                // 3 questions, being at index 2 fires onLast.
                if (it == q.size - 1) {
                    onLast.invoke()
                } else {
                    _currentIndex.value = it + 1
                    _currentQuestion.value = q[it + 1]
                }
            }
        }
    }

    fun setAnswer(position: Int, selectedList: List<String>) {
        // Copies into a new map, so observers receive a fresh instance; a repeated position
        // replaces its earlier selection.
        _answers.value = (_answers.value ?:emptyMap()).toMutableMap().apply {
            put(position, selectedList)
        }
    }

    fun reset() {
        _answers.value = mapOf()
        _currentIndex.value = 0
        _questions.value?.firstOrNull()?.also { _currentQuestion.value = it }
    }

    fun loadExam(exam: Exam) {
        // Loads only when no questions are held yet, so a later call keeps the existing order and
        // answers. An exam with no questions leaves everything unset.
        if (_questions.value == null && exam.questions.isNotEmpty()) {
            val questions = exam.questions.let {
                if (exam.shuffle) {
                    it.shuffled()
                } else it
            }.map { shuffleOptions(it) }

            _questions.value = questions
            _answers.value = mapOf()
            _currentIndex.value = 0
            _currentQuestion.value = questions[0]
        }
    }

    fun toggleShowAnswer() {
        _showAnswer.value = !(_showAnswer.value ?: false)
    }

    fun previousQuestion(onFirst: () -> Unit = {}) {
        _questions.value?.takeIf { it.isNotEmpty() }?.also { q ->
            _currentIndex.value?.takeIf { it in q.indices }?.also {
                if (it == 0) {
                    onFirst.invoke()
                } else {
                    _currentIndex.value = it - 1
                    _currentQuestion.value = q[it - 1]
                }
            }
        }
    }

    fun hideAnswer() {
        _showAnswer.value = false
    }


}
