/*
 * Shows a step-music exam panel: it loads a question bank into memory, draws three icon buttons
 * from parsed data JSON, and shows today's and overall answer statistics from the exam database.
 * setDataJson must run before initView, because initRes reads the lateinit viewData. Four click
 * handlers each build an Exam and pass it, with viewData, to ExamActivity. Three of them replay
 * stored records (history, starred, wrong) read through the lazily opened DAO, and one draws a
 * random paper from the loaded questions. refreshView recomputes the statistics on an IO coroutine
 * and writes them to the binding on the main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicExmViewData
import com.torrerix.education.databinding.EducationViewStepMusicExmBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder
import unnamed.ViewBackgroundHelper

class StepMusicExmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated with no parent, so nothing is shown until initView adds its root to this view.
     */
    private val binding = EducationViewStepMusicExmBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: StepMusicExmViewData

    /**
     * Stays empty until the question LiveData delivers, so an exam started before then has zero
     * questions.
     */
    private var questions: List<StepMusicExmQueData> = listOf()

    /**
     * initRes comes after setDataJson has filled viewData; otherwise reading the lateinit property
     * throws.
     */
    override fun initView() {
        addView(binding.root)
        initQuestions()
        initExmListener()
        initRes()
    }

    /**
     * The database is opened only on first use by a click handler or paintView, not at
     * construction.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(context).getExamDao() }
    private val dao by daoLazy

    private fun initExmListener() {
        binding.history.setOnClickListener {
            lifecycleScope.launch {
                // Sorting by whether the action is Note puts non-Note records first, since false
                // compares below true, and the sort keeps the order inside each group. The filter
                // then keeps the first record per question. So [A Note, A Wrong, B Note] becomes
                // [A Wrong, A Note, B Note] and then [A Wrong, B Note].
                var all = dao.getNotesByType(ExamType.StepMusic).toList()
                all = all.sortedWith { t1, t2 ->
                    val b1 = t1.action == ExamAction.Note
                    val b2 = t2.action == ExamAction.Note
                    compareValues(b1, b2)
                }

                val set: MutableSet<String> = mutableSetOf()
                all = all.filter { set.add(it.question) }

                val list = all.map {
                    ExamTableData(
                        it.id,
                        it.type,
                        it.action,
                        it.question,
                        it.answer,
                        it.option,
                        it.imageUrl,
                        it.createdAt
                    )
                }

                val totalList = list.toList()
                val exam = Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Note,
                    totalList.map {
                        ExamQuestion(
                            it.question,
                            it.answers,
                            it.options,
                            it.imageUrl
                        )
                    },
                    true, true, true
                )

                // Runs inside lifecycleScope, so the launch is dropped if the lifecycle ends
                // before the query returns.
                ExamActivity.start(context, exam, viewData)
            }
        }

        binding.collect.setOnClickListener {
            lifecycleScope.launch {

                // Starred records are passed on as stored, with no de-duplication by question,
                // unlike the history list.
                val list = dao
                    .getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Star).map {
                        ExamTableData(
                            it.id,
                            it.type,
                            it.action,
                            it.question,
                            it.answer,
                            it.option,
                            it.imageUrl,
                            it.createdAt
                        )
                    }

                val totalList = list.toList()
                val exam = Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Star,
                    totalList.map {
                        ExamQuestion(
                            it.question,
                            it.answers,
                            it.options,
                            it.imageUrl
                        )
                    },
                    true, true, true
                )

                ExamActivity.start(context, exam, viewData)

            }
        }

        binding.mistakes.setOnClickListener {
            lifecycleScope.launch {

                // Same flow as the starred list, but it selects records whose action is Wrong.
                val list = dao
                    .getExamsByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong).map {
                        ExamTableData(
                            it.id,
                            it.type,
                            it.action,
                            it.question,
                            it.answer,
                            it.option,
                            it.imageUrl,
                            it.createdAt
                        )
                    }

                val totalList = list.toList()
                val exam = Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Wrong,
                    totalList.map {
                        ExamQuestion(
                            it.question,
                            it.answers,
                            it.options,
                            it.imageUrl
                        )
                    },
                    true, true, true
                )

                ExamActivity.start(context, exam, viewData)

            }
        }

        binding.toExm.setOnClickListener {
            // pick 50 distinct questions at random (all of them, when there are fewer)
            val set = mutableMapOf<Int, Int>()
            val qList = mutableListOf<StepMusicExmQueData>()
            // The target is min(50, size), so an empty bank ends the loop at once. The map works
            // as a set of used indices, and a repeated random index is simply drawn again: 120
            // questions give 50 distinct ones, while 30 give all 30 in random order.
            while (qList.size != minOf(50, questions.size)) {
                val any = (0 until questions.size).random()
                if (!set.containsKey(any)) {
                    qList += questions[any]
                    set[any] = 0
                }
            }
            val totalList = qList.toList()
            val exm =
                Exam(
                    StringDecoder.decode(""),
                    ExamType.StepMusic,
                    ExamAction.Answer,
                    totalList.map {
                        ExamQuestion(
                            it.question,
                            listOf(it.answer),
                            it.options.map { s ->
                                s to null
                            },
                            it.imgUrl,
                            2.0,
                            true,
                            OptionSerialType.Letter
                        )
                    },
                    true,
                    true,
                    true
                )
            ExamActivity.start(context, exm, viewData)
        }
    }

    private fun initQuestions() {
        val vm = JsonEducationViewModel()
        // The request below fills this vm's LiveData, so its result lands in questions even though
        // a second view-model instance sends it.
        vm.stepMusicExmQues.observe(this) {
            questions = it
        }

        JsonEducationViewModel().requestSplitData(
            StringDecoder.decode(""),
            1,
            1000,
            StepMusicExmQueData::class.java,
            vm.stepMusicExmQues
        )
    }

    private fun initRes() {
        Glide.with(context).load(viewData.history).into(binding.history)
        Glide.with(context).load(viewData.collect).into(binding.collect)
        Glide.with(context).load(viewData.mistakes).into(binding.mistakes)
        ViewBackgroundHelper.applyBackground(viewData, binding.topLayout)
    }

    /**
     * View JSON is ignored; only the data JSON configures this view.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepMusicExmViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewResume() {

    }

    override fun onViewPause() {

    }

    /**
     * refreshView is the only caller of paintView, so the statistics update only when the host
     * asks for a refresh.
     */
    override fun refreshView() {
        paintView()
    }

    private fun paintView() {

        lifecycleScope.launch(Dispatchers.IO) {
            // These counts cover every stored note of this type, not only today's.
            val totalCount = dao.getNotesByType(ExamType.StepMusic).size
            val totalWrong = dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong).size

            var noteCount =
                dao.getNotesByType(ExamType.StepMusic).filter {
                    // A record counts as today's when its dayStamp matches the dayStamp of the
                    // current time.
                    CalendarUtil.dayStamp(it.createdAt) == CalendarUtil.dayStamp(
                        System.currentTimeMillis()
                    )
                }

            var noteWrong =
                dao.getNotesByTypeAndAction(ExamType.StepMusic, ExamAction.Wrong)
                    .filter {
                        CalendarUtil.dayStamp(it.createdAt) == CalendarUtil.dayStamp(
                            System.currentTimeMillis()
                        )
                    }

            withContext(Dispatchers.Main) {
                binding.count.text = noteCount.size.toString()
                // With 10 notes today and 3 wrong, this shows 7 correct and 70%. With no notes
                // today, 0/0 gives NaN, and NaN.toInt() is 0, so the text reads 0%.
                binding.correctCount.text = (noteCount.size - noteWrong.size).toString()
                binding.correctWeightCount.text =
                    "${(((noteCount.size - noteWrong.size).toFloat() / noteCount.size.toFloat()) * 100).toInt()}%"

                // The count is measured against a fixed 472, so 118 stored notes give 0.25, shown
                // as 25%.
                val numberWeight = totalCount.toFloat() / 472.toFloat()
                // When no notes are stored this is 0/0 = NaN; the text then shows 0%, and the NaN
                // check below sets the progress bar to 0.
                val correctWeight = (totalCount - totalWrong).toFloat() / totalCount.toFloat()

                binding.numberWeight.text = "${(numberWeight * 100).toInt()}%"
                binding.correctWeight.text = "${(correctWeight * 100).toInt()}%"

                binding.numberProgress.setProgress(if (numberWeight.isNaN()) 0f else numberWeight)
                binding.correctProgress.setProgress(if (correctWeight.isNaN()) 0f else correctWeight)
            }

        }
    }
}
