/*
 * Turns a ZhuangYuanAnswersSet into ExamQuestion items and steps through them one at a time,
 * publishing the position and the current question through LiveData. initQuestions must run first.
 * Until it stores the list, the index stays -1 and both navigation methods return without doing
 * anything. The DAO supplies the stored answers used to pick the start position, the tables
 * stream, inserts and deletes by label.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.data.ZhuangYuanQuestion

import unnamed.ZhuangYuanAnswerDao

class ZhuangYuanAnswersViewModel(private val dao: ZhuangYuanAnswerDao) : BaseViewModel() {

    val answers = MutableLiveData<List<ZhuangYuanAnswersSet>>()
    private val questions = MutableLiveData<List<ExamQuestion>>()
    private val index = MutableLiveData(-1)
    val indexData: LiveData<Int> = index
    private val currentQuestionMutable = MutableLiveData<ExamQuestion>()
    val currentQuestion: LiveData<ExamQuestion> = currentQuestionMutable
    val tables: LiveData<List<ZhuangYuanAnswerTable>> = dao.getAll()

    private fun ZhuangYuanQuestion.toExamQuestion(): ExamQuestion {
        return ExamQuestion(question, answers, options.map { it to null })
    }

    fun initQuestions(exam: ZhuangYuanAnswersSet) = launch({
        // Skips loading when a list is already stored or the exam has no answers, so questions[it]
        // below never indexes an empty list.
        if (questions.value != null || exam.answers.isEmpty()) return@launch
        val questions = exam.answers.map { it.toExamQuestion() }
        val answers = dao.getAllAnswers()
        // Resume at the first question that has not been answered correctly yet.
        val index = questions.withIndex()
            .firstOrNull { value ->
                answers.firstOrNull { it.question == value.value.question }?.correct != true
            }
            ?.index
        setValueSuspend(this@ZhuangYuanAnswersViewModel.questions, questions)
        (index ?: 0).let {
            setValueSuspend(this@ZhuangYuanAnswersViewModel.index, it)
            setValueSuspend(currentQuestionMutable, questions[it])
        }
    }, {})

    fun insert(table: ZhuangYuanAnswerTable) = launch({
        dao.insertAnswer(table)
    })

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val questions = questions.value
        val index = index.value ?: -1
        if (questions.isNullOrEmpty() || index !in questions.indices) return
        if (index == 0) {
            onFirst()
            return
        }
        this.index.value = index - 1
        currentQuestionMutable.value = questions[index - 1]
    }

    fun clean(label: String) = launch({ dao.deleteByLabel(label) })

    fun isLastQuestion(): Boolean {
        val questions = questions.value
        val index = index.value ?: -1
        // An unloaded or out-of-range state also counts as last, so callers are never offered a
        // next question.
        return questions.isNullOrEmpty() || index !in questions.indices || index == questions.size - 1
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        val questions = questions.value
        val index = index.value ?: -1
        if (questions.isNullOrEmpty() || index !in questions.indices) return
        if (index == questions.size - 1) {
            onLast()
            return
        }
        // Index and question are set together so indexData and currentQuestion stay in step. For
        // example, from index 2 of 5 this moves to 3.
        this.index.value = index + 1
        currentQuestionMutable.value = questions[index + 1]
    }

}
