/*
 * Shows three icons whose images come from the step data JSON. Tapping one opens an exam built
 * from stored step-music records: the history, starred or wrong ones. setDataJson must run before
 * initView, because initView loads the icons from stepData and sets up click handlers that later
 * pass stepData on. Each click launches a coroutine that queries the DAO, turns each row into an
 * ExamTableData and then an ExamQuestion, wraps them in an Exam with the matching action, and
 * starts ExamActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewMusicExam1Binding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class MusicExamView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    /**
     * Set only by setDataJson; reading it before then throws, and both loadStatusIcons and every
     * click handler read it.
     */
    private lateinit var stepData: StepMusicExmViewData

    /**
     * Inflated without a parent, so it only appears once initView adds its root to this view.
     */
    private val viewBinding: EducationViewMusicExam1Binding = EducationViewMusicExam1Binding.inflate(LayoutInflater.from(context))
    /**
     * Lazy, so the database is opened only on the first click that queries it.
     */
    private val dao: ExamDao by lazy { ExamDatabase.getDatabase(context).getExamDao() }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces stepData whole on each call; later clicks use the newest value, but the icons
        // are loaded only during initView.
        stepData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun loadStatusIcons() {
        // Each icon image comes from a field of stepData, so new icons show only if this runs
        // again after stepData changes.
        Glide.with(context).load(stepData.history).into(viewBinding.historyView)
        Glide.with(context).load(stepData.collect).into(viewBinding.collectView)
        Glide.with(context).load(stepData.mistakes).into(viewBinding.mistakesView)
    }

    private fun initClicks() {
        viewBinding.historyView.setOnClickListener { 
            lifecycleScope.launch {
                // 获取所有音符练习记录
                val allNotes = dao.getNotesByType(ExamType.StepMusic)
                // 非 Note 记录排在前面，去重时优先保留
                val sortedNotes = allNotes.sortedWith(compareBy({ it.action == ExamAction.Note }, { it.action == ExamAction.Note }))
                // 使用HashSet存储已处理的题目，实现去重
                val processedQuestions = HashSet<Any?>()
                // Keeps the first note for each question, compared with equals. The sort is stable
                // and puts non-Note rows first, so notes [Note q1, Star q1, Note q2] become [Star
                // q1, Note q2]. A null question counts as one key, so only the first such note
                // survives.
                val filteredNotes = sortedNotes.filter { note ->
                    val question = note.question
                    val isNew = !processedQuestions.contains(question)
                    if (isNew) {
                        processedQuestions.add(question)
                    }
                    isNew
                }

                // Each row becomes an ExamTableData, and then only its question, answers, options
                // and image URL are kept for the ExamQuestion.
                val questions = filteredNotes
                    .map {
                        ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
                    }
                    .map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) }
                val exam = Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Note,
                    questions,
                    true, true, true
                )
                // An empty query still starts the activity, with an empty question list.
                ExamActivity.start(context, exam, stepData)
            }
        }

        viewBinding.collectView.setOnClickListener { 
            lifecycleScope.launch {
                // Unlike the history list, starred rows are used as stored, without removing
                // repeated questions.
                val datas = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Star)
                    .map {
                        ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
                    }
                val exam = Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Star,
                    datas.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) },
                    true, true, true
                )
                ExamActivity.start(context, exam, stepData)
            }
        }

        viewBinding.mistakesView.setOnClickListener { 
            lifecycleScope.launch {
                // Same flow as the starred list, filtered on the Wrong action instead.
                val datas = dao.getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
                    .map {
                        ExamTableData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt)
                    }
                val exam = Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Wrong,
                    datas.map { ExamQuestion(it.question, it.answers, it.options, it.imageUrl) },
                    true, true, true
                )
                ExamActivity.start(context, exam, stepData)
            }
        }
    }

    /**
     * Needs stepData already set, since loadStatusIcons reads it at once.
     */
    override fun initView() {
        addView(viewBinding.root)
        initClicks()
        loadStatusIcons()
    }

    /**
     * Reset, detach and recycle do nothing here, so the icons, listeners and stepData stay as they
     * were.
     */
    override fun onReset() {
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
    }
}
