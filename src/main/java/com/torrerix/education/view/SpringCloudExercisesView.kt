/*
 * Shows the SpringCloud exercises split into five groups, along with progress figures read from
 * the exam database, and starts an exam for the tapped group. initView sets up the list,
 * subscribes to the exercise data and applies the theme colour from data, so setDataJson must run
 * before it for the theme to take effect. When the exercises arrive, buildGroups fills
 * groupedExercises and summaries, and their indices match the adapter positions that onItemClick
 * receives. refreshProgress reads the counts on the IO dispatcher and writes them to the binding
 * on the main thread.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.SpringCloudExerciseAdapter
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationViewSpringCloudExercisesBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ThrottleGuard
import unnamed.ViewBackgroundHelper

class SpringCloudExercisesView(context: Context, attributeSet: AttributeSet?): JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent and attached as a child in init.
     */
    val binding= EducationViewSpringCloudExercisesBinding.inflate(LayoutInflater.from(context))
    private var exercises= listOf<SpringCloudExerciseData>()
    private var summaries= listOf<SpringCloudListData>()
    private val adapter= SpringCloudExerciseAdapter()
    /**
     * Keys 0 to 4 equal the adapter positions of the matching summary rows.
     */
    private var groupedExercises= mutableMapOf<Int,List<SpringCloudExerciseData>>()
    /**
     * Lazy, so the database is only opened on the first dao access, which happens inside
     * updateProgress on the IO dispatcher.
     */
    private val daoProvider = lazy { ExamDatabase.getDatabase(context).getExamDao() }
    private val dao
        get() = daoProvider.value
    var data: BaseJsonViewData= BaseJsonViewData()
    constructor(context: Context) : this(context,null)
    init {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the default BaseJsonViewData, so applyTheme still has an object to
        // read.
        if(!dataJson.isBlank()){
            data= Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onDetach() {

    }

    override fun onRelease() {

    }

    override fun refreshProgress() {
        updateProgress()
    }

    private fun initRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener {
                adapter, view, position ->
            onItemClick(adapter,view,position)
        }
    }

    /**
     * applyTheme runs right away, but the list rows only appear once buildGroups calls setList
     * after the exercise data arrives.
     */
    override fun initView() {
        initRecyclerView()
        loadExercises()
        applyTheme()
    }
    private fun loadExercises(){
        //实例化ViewModel
        val jsonEducationViewModel= JsonEducationViewModel()
        //获取数据
        jsonEducationViewModel.springCloudExercises.observe(this, {
            exercises=it
            buildGroups()
        })
        // Asks for page 1 with a page size of 1000 and delivers the result into the LiveData
        // observed above.
        JsonEducationViewModel().requestSplitData(
            "",
            1,
            1000,
            SpringCloudExerciseData::class.java,
            jsonEducationViewModel.springCloudExercises
        )

    }
    private fun buildGroups(){
        //分成5组
        //1:50
        //2:49
        //3:50
        //4:50
        //5:50
        val firstGroup= exercises.take(50).toList()
        groupedExercises[0]=firstGroup
        var secondGroup=exercises.drop(50).toList()
        var middleGroup=secondGroup.take(49).toList()
        groupedExercises[1]=middleGroup
        var thirdGroup=secondGroup.drop(49).toList()
        middleGroup=thirdGroup.take(50).toList()
        groupedExercises[2]=middleGroup
        var forthGroup=thirdGroup.drop(50).toList()
        middleGroup=forthGroup.take(50).toList()
        groupedExercises[3]=middleGroup
        var fifthGroup=forthGroup.drop(50).toList()
        middleGroup=fifthGroup.toList()
        groupedExercises[4]=middleGroup
        // There is one summary per group. The size is never null here because keys 0 to 4 were all
        // assigned above.
        summaries = listOf(
            SpringCloudListData(
                "",
                "",
                "共${groupedExercises[0]?.size}题"
            ),
            SpringCloudListData(
                "",
                "",
                "共${groupedExercises[1]?.size}题"
            ),
            SpringCloudListData(
                "",
                "",
                "共${groupedExercises[2]?.size}题"
            ),
            SpringCloudListData(
                "",
                "",
                "共${groupedExercises[3]?.size}题"
            ),
            SpringCloudListData(
                "",
                "",
                "共${groupedExercises[4]?.size}题"
            ),
        )
        adapter.setList(summaries)
    }
    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException when themeColor is not a colour string
        // it can parse.
        val color = Color.parseColor(data.themeColor)
        adapter.setBackgroundColor(color)
        ViewBackgroundHelper.applyBackground(data, binding.topLayout)
    }
    private fun updateProgress(){
        lifecycleScope.launch(Dispatchers.IO) {
            val exams = dao.getExamsByType(ExamType.SpringCloud)

            //去重
            val list= mutableListOf<ExamTableData>()
            val set= mutableSetOf<String>()
            exams.forEach {
                // set.add returns false for question text that was already seen, so only the first
                // record of each question counts. For example, three records of the same question
                // add one entry to the list.
                if(set.add(it.question)){
                    list.add(it)
                }
            }

            val wrongs = dao.getExamsByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
            val notes = dao.getNotesByType(ExamType.SpringCloud)
            // A note counts as today's when the calendar day of its createdAt matches the day of
            // the current time.
            val todayOnly = notes.filter {
                CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())
            }

            val wrongsNotes = dao.getNotesByTypeAndAction(ExamType.SpringCloud, ExamAction.Wrong)
            val wrongTodayOnly = wrongsNotes.filter {
                CalendarUtil.getDay(it.createdAt) == CalendarUtil.getDay(System.currentTimeMillis())
            }
            val totalNumber = list.size
            // The wrong records are subtracted without removing duplicates. For example, 120
            // distinct questions and 30 wrong records give 90.
            val correctNumber = totalNumber - wrongs.size
            val todayNumber = todayOnly.size
            val todayCorrectNumber = todayNumber - wrongTodayOnly.size
            //回到主线程
            withContext(Dispatchers.Main) {
                binding.count.text = todayNumber.toString()
                binding.correctCount.text = todayCorrectNumber.toString()
                // For example, 10 notes today with 2 wrong give 8/10 = 80%. With no notes today,
                // 0/0f is NaN, and NaN.toInt() yields 0, so the text shows 0%.
                binding.correctWeightCount.text = (
                        todayCorrectNumber / todayNumber.toFloat() * 100
                        ).toInt().toString() + "%"

                // 249 is the sum of the group sizes 50+49+50+50+50. For example, 120 distinct
                // answered questions give 120/249 ≈ 0.48, shown as 48%.
                val percent = totalNumber / (7 * 7 + 200).toFloat()
                val correctPercent = correctNumber / totalNumber.toFloat()
                binding.numberWeight.text = (percent * 100).toInt().toString() + "%"
                binding.correctWeight.text = (correctPercent * 100).toInt().toString() + "%"
                // Only correctPercent can be NaN, when totalNumber is 0. The guards still keep NaN
                // away from both progress bars.
                binding.numberProgress.setProgress(if (percent.isNaN()) 0f else percent)
                binding.correctProgress.setProgress(if (correctPercent.isNaN()) 0f else correctPercent)
            }
        }
    }
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        // The exam is built and launched inside the click lambda given to
        // ThrottleGuard.runClickOnce. The complete callback does nothing.
        ThrottleGuard.runClickOnce(
            click = {
                val items = groupedExercises[position]
                println(items)
                val examQuestions = items?.map { item ->
                    ExamQuestion(
                        question = item.question,
                        answers = item.answers,
                        options = item.options.map { option ->
                            option to null
                        },
                        imageUrl = item.imgUrl,
                        score = 2.0,
                        shuffle = true,
                        serialType = OptionSerialType.Letter
                    )
                }
                val title = summaries[position].title
                val exam = Exam(
                    title,
                    ExamType.SpringCloud,
                    ExamAction.Answer,
                    examQuestions ?: arrayListOf(),
                    false,
                    false,
                    true
                )
                val activity = context
                val jsonView = data
                ExamActivity.start(activity, exam, jsonView)
            },
            complete = {}
        )


    }
}
