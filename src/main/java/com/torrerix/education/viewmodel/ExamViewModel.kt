/*
 * Runs one exam session. startExam fixes the question order once, nextQuestion and
 * previousQuestion move an index over that list and publish the question at it, and saveAnswer
 * stores the chosen options under that same index. submitExam puts the stored answers together
 * with the fixed question list, while saveStatistics grades each answer and writes rows through
 * ExamDao and, for some exam kinds, the learning report database. Bookmarks are kept apart as a
 * JSON map per TitleType in MmkvCache. Answer keys match their questions only because every reader
 * uses the single list set by startExam, so startExam must run before the other calls.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.activity.sameStringElements
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TitleType
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.db.exam.ExamDao
import unnamed.MmkvCache
import unnamed.StringDecoder

class ExamViewModel(
    private val dao: ExamDao,
    private val appContext: Context
) : BaseViewModel() {

    /**
     * Holds the question order fixed by startExam; answer keys and currentIndex are positions in
     * this list, not in exam.questions.
     */
    private val _questions = MutableLiveData<List<ExamQuestion>>()

    /**
     * -1 means no exam has started, and navigation ignores calls while the index is out of range.
     */
    private val _currentIndex = MutableLiveData(-1)
    val currentIndex: LiveData<Int> get() = _currentIndex

    private val _currentQuestion = MutableLiveData<ExamQuestion?>()
    val currentQuestion: LiveData<ExamQuestion?> get() = _currentQuestion

    /**
     * Maps a question position to the option strings chosen for it; a position missing from the
     * map was never answered.
     */
    private val _answers = MutableLiveData<Map<Int, List<String>>>()
    val answers: LiveData<Map<Int, List<String>>> get() = _answers

    private val _starred = MutableLiveData(false)
    val starred: LiveData<Boolean> get() = _starred

    private val _reviewFlag = MutableLiveData(false)
    val reviewFlag: LiveData<Boolean> get() = _reviewFlag

    fun startExam(exam: Exam) {
        // Once questions are set, later calls are ignored, so a second startExam keeps the
        // existing order and answers. An exam with no questions leaves every value unset.
        if (_questions.value != null) return
        if (exam.questions.isNotEmpty()) {
            var list = exam.questions
            if (exam.shuffle) {
                list = list.shuffled()
            }
            // Options are shuffled per question after the question order is chosen, so both orders
            // are fixed together in _questions.
            list = list.map { shuffleOptions(it) }
            _questions.value = list
            _answers.value = emptyMap()
            _currentIndex.value = 0
            _currentQuestion.value = _questions.value!![0]
        }
    }

    private fun shuffleOptions(question: ExamQuestion): ExamQuestion {
        if (question.shuffle) {
            return question.copy(options = question.options.shuffled())
        }
        return question
    }

    fun nextQuestion(onLast: () -> Unit = {}) {
        val list = _questions.value
        var idx = _currentIndex.value ?: -1
        if (list != null && list.isNotEmpty() && idx >= 0 && idx < list.size) {
            // At the last position the index does not move and onLast runs instead. For example,
            // with 10 questions and index 9 the caller is told and the index stays 9.
            if (idx == list.size - 1) {
                onLast()
                return
            }
            idx += 1
            _currentIndex.value = idx
            _currentQuestion.value = list[idx]
        }
    }

    fun previousQuestion(onFirst: () -> Unit = {}) {
        val list = _questions.value
        var idx = _currentIndex.value ?: -1
        if (list != null && list.isNotEmpty() && idx >= 0 && idx < list.size) {
            // Mirrors nextQuestion: at index 0 onFirst runs and nothing moves.
            if (idx == 0) {
                onFirst()
                return
            }
            idx -= 1
            _currentIndex.value = idx
            _currentQuestion.value = list[idx]
        }
    }

    fun saveAnswer(position: Int, selectedList: List<String>) {
        // The map is copied before writing so observers get a new map rather than a changed one.
        // Saving the same position again replaces the earlier selection.
        val map = _answers.value?.toMutableMap() ?: mutableMapOf()
        map[position] = selectedList
        _answers.value = map
    }
    fun checkStarred(type: ExamType,action: ExamAction, question: String) {
        launchWithId(StringDecoder.decode("")) {
            onSuccess()
            // One or more stored rows that match the type, action and question text set the flag
            // to true.
            val r = dao.countExams(type,action, question) >= 1
            _reviewFlag.setValueSuspend(r)
            onLoading()
        }
    }

    fun toggleStarred() {
        _starred.value = !(_starred.value ?: false)
    }

    fun clearStarred() {
        _starred.value = false
    }

    fun toggleBookmark(context: Context, exam: ExamQuestion, titleType: TitleType) {
        val data = loadBookmarks(context)
        val list = data[titleType] ?: mutableListOf()
        // Toggling relies on ExamQuestion equality: an equal stored entry is removed, and
        // otherwise the question is appended to that TitleType's list.
        if (!list.contains(exam)) {
            list.add(exam)
        } else {
            list.remove(exam)
        }
        data[titleType] = list
        // The whole bookmark map is written back as JSON on every toggle.
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), Gson().toJson(data))
        Log.d(StringDecoder.decode(""), data.toString())
    }

    private fun loadBookmarks(context: Context): MutableMap<TitleType, MutableList<ExamQuestion>> {
        val bookmarksJson = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        // A blank or missing stored string gives an empty map, so the first bookmark starts from
        // nothing.
        return if (bookmarksJson.isBlank()) {
            mutableMapOf()
        } else {
            Gson().fromJson(bookmarksJson, object : TypeToken<MutableMap<TitleType, MutableList<ExamQuestion>>>() {}.type)
        }
    }

    fun submitExam(exam: Exam): ExamResult {
        // The same answer map feeds both the statistics and the returned result, and the result
        // carries the shuffled question list so that its indices line up with the answer keys.
        val result = _answers.value ?: emptyMap()
        saveStatistics(exam = exam, answered = result)
        // 提交试卷
        val examResult = ExamResult(
            exam = exam.copy(questions = _questions.value ?: emptyList()),
            answered = result
        )
        return examResult
    }
    private fun saveStatistics(exam: Exam, answered: Map<Int, List<String>>) {
        launchWithId(StringDecoder.decode("")) {
            onSuccess()
            val questions = _questions.value ?: emptyList()
            // Only answered positions produce rows. Each row is graded by comparing the selected
            // options with the question's answers through sameStringElements: a match is stored as
            // Note and anything else as Wrong.
            val data = answered.map { (index, selected) ->
                val question = questions[index]
                val correct = selected.sameStringElements(question.answers)
                val action = if (correct) ExamAction.Note else ExamAction.Wrong
                ExamTableData.build(
                    type = exam.examType,
                    action = action,
                    question = question.question,
                    answer = question.answers,
                    option = question.options,
                    imageUrl = question.imageUrl,
                    title = exam.title
                )
            }
            val db=LearningReportDataBase(appContext).writableDatabase

            // Report rows are written only for Answer-mode exams of the Teacher or Computer type,
            // one row per graded question, each stamped with the current time.
            if (exam.examAction == ExamAction.Answer&& (exam.examType==ExamType.Teacher||exam.examType==ExamType.Computer)) {
                val reportData = data.map {
                    ReportData(
                        name = it.question,
                        timestamp = System.currentTimeMillis(),
                        title = it.title
                    )
                }.toMutableList()
                LearningReportDao.insertReportData(db, reportData)
            }

            dao.insertExams(data)
            // Each exam row is copied field by field, id included, into a note row.
            val notes = data.map { ExamTableNoteData(
                id = it.id,
                type = it.type,
                action = it.action,
                question = it.question,
                answer = it.answer,
                option = it.option,
                imageUrl = it.imageUrl,
                createdAt = it.createdAt,
                title = it.title
            ) }
            dao.insertNotes(notes)
            onLoading()
        }
    }


    fun toggleStar(type: ExamType,action: ExamAction, question: ExamQuestion) {
        launchWithId(StringDecoder.decode("")) {
            onSuccess()
            // The value returned by saveExam becomes the review flag.
            val r = dao.saveExam(
                type = type,
                action = action,
                question = question.question,
                answers = question.answers,
                options = question.options
            )
            _reviewFlag.setValueSuspend(r)
            onLoading()
        }
    }

    fun getAppContext(): Context {
        return appContext
    }
}
