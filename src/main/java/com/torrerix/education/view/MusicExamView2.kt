/*
 * Shows a music exam entry card and turns the fetched question bank into an exam when its button
 * is clicked. initView adds the layout, wires the click, styles the card and then starts the
 * question request. updateView reads examData, so setDataJson must run before initView. The
 * questions field is filled later by the LiveData observer, and the click handler reads whatever
 * list it holds at that moment. Up to 50 distinct questions are drawn at random, wrapped as
 * ExamQuestion objects inside an Exam, and passed to ExamActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.MusicExamView2Data
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.databinding.EducationViewMusicExam2Binding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder

class MusicExamView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    // 视图绑定实例
    private val binding: EducationViewMusicExam2Binding =
        EducationViewMusicExam2Binding.inflate(LayoutInflater.from(context))

    // 考试数据对象
    private lateinit var examData: MusicExamView2Data

    // 题目列表
    private var questions = listOf<StepMusicExmQueData>()

    override fun initView() {
        // 添加根视图
        addView(binding.root)

        // 设置点击监听器
        this.bindClickListener()

        // 更新视图
        this.updateView()

        // 加载题目数据
        this.loadQuestions()
    }

    override fun onResume() {
    }

    /**
     * 解析数据JSON字符串
     * @param dataJson 数据JSON字符串
     */
    override fun setDataJson(dataJson: String) {
        // Replaces examData on each call; if it is never called, updateView throws when it reads
        // the uninitialized lateinit property.
        examData = Gson().fromJson(dataJson, MusicExamView2Data::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onPause() {
    }

    /**
     * 更新视图显示
     */
    private fun updateView() {
        // 设置容器文本
        binding.containerView.text = examData.str
        // 设置按钮背景颜色
        binding.toExamView.setBackgroundColor(Color.parseColor(examData.themeColor))
    }

    override fun onDestroy() {
    }

    /**
     * 绑定点击事件监听器
     */
    private fun bindClickListener() {
        // 设置考试按钮点击事件
        binding.toExamView.setOnClickListener {
            // 创建题目映射和列表
            val map = mutableMapOf<Int, Int>()
            // This local list shadows the questions field, so this.questions below always means
            // the loaded bank.
            val questions = mutableListOf<StepMusicExmQueData>()

            // 随机选择最多50道不重复的题目
            while (true) {
                // The target is the smaller of 50 and the bank size: 30 loaded gives all 30
                // shuffled, 200 gives 50. An empty bank gives a target of 0, so the loop exits
                // before random() is called on an empty range.
                if (questions.size == minOf(50, this.questions.size)) {
                    break
                }
                // Draws from all indices, so near the end of a small bank most draws are repeats
                // and the loop simply retries.
                val next = (this.questions.indices).random()
                // The map serves only as a set of indices already taken, which keeps each question
                // to one appearance.
                if (map.containsKey(next)) {
                    continue
                }
                questions.add(this.questions[next])
                map[next] = 0
            }

            // 转换为考试题目格式
            val mapped = questions.map {
                // The single answer is wrapped in a one-item list, and each option is paired with
                // null.
                ExamQuestion(
                    it.question,
                    listOf(it.answer),
                    it.options.map { option -> option to null },
                    it.imgUrl,
                    2.0,
                    true,
                    OptionSerialType.Letter
                )
            }

            // 创建考试对象
            val exam = Exam(
                examData.str,
                ExamType.StepMusic,
                ExamAction.Answer,
                mapped,
                true,
                true,
                true,
            )

            // 启动考试
            ExamActivity.start(context, exam, examData)
        }
    }

    /**
     * 加载题目数据
     */
    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        // 观察题目数据
        viewModel.stepMusicExmQues.observe(this) {
            // Each emission replaces the whole list, so a click before the first emission builds
            // an exam with no questions.
            this.questions = it
        }

        // 请求题目数据
        JsonEducationViewModel().requestSplitData(StringDecoder.decode(""), 1, 1000, StepMusicExmQueData::class.java, viewModel.stepMusicExmQues)
    }
}
