/*
 * Runs one exam screen. initData reads the view settings, the Exam and the TitleType from intent
 * extras, styles and wires the buttons, then passes the exam to ExamViewModel, whose LiveData
 * drive the display. Observers on currentQuestion, starred and reviewFlag redraw the question,
 * progress line, answer serials, image and restored selection. Option taps go from the
 * ExamListAdapter callback back into saveAnswer. exam and answerViewData must be set before the
 * lazy adapter and dialog are first read, and foreground time between onResume and onPause is
 * added in minutes to an MmkvCache counter.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamBinding
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import com.torrerix.education.viewmodel.ZhengFengExmViewModel

import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.TimeUtils2

class ExamActivity : BaseActivity<EducationActivityExamBinding>() {
    /**
     * Assigned in initExamView only when the Exam extra is present; if it is absent the activity
     * finishes before this is set.
     */
    private lateinit var exam: Exam
    private lateinit var titleType: TitleType
    /**
     * Null when the extra is missing or is not an AnswerViewData. The checks below use "!= true"
     * and "!= false", so null counts as not memorize mode while still allowing tips and star.
     */
    private var answerViewData: AnswerViewData? = null

    private val dao: ExamDao by lazy {
        ExamDatabase.getDatabase(this).getExamDao()
    }

    private val viewModel: ExamViewModel by viewModels {
        ExamViewModelFactory(dao, this)
    }

    /**
     * Built on first access, which is in initExamView after exam and answerViewData are set, so it
     * captures their values at that point. In single mode (selectMode 1), saved [A] plus a tap on
     * B becomes [B]. In any other mode it becomes [A, B], and tapping A again leaves [A, B]
     * because this path never removes an option.
     */
    private val adapter: ExamListAdapter by lazy {
        ExamListAdapter(exam.examAction, answerViewData) { optionId, _, selectMode ->
            val currentSelections = viewModel.answers.value.orEmpty()
            val currentIndex = viewModel.currentIndex.value ?: 0
            // toMutableList makes a copy, so the list held in the answers LiveData is not changed
            // in place before saveAnswer stores the new one.
            val oldAnswers = currentSelections[currentIndex]?.toMutableList() ?: mutableListOf()
            if (selectMode == 1) {
                // 单选：重置为本次选择
                oldAnswers.clear()
                oldAnswers.add(optionId)
            } else if (!oldAnswers.contains(optionId)) {
                // 多选：不存在才 add
                oldAnswers.add(optionId)
            }
            viewModel.saveAnswer(currentIndex, oldAnswers)
        }
    }

    /**
     * Created on the first checkout tap. It tints its image and retry button from the same
     * themeColor used for the page.
     */
    private val dialog by lazy {
        object : BaseDialog<EducationDialogExamCheckoutBinding>(this) {
            override fun createViewBinding(): EducationDialogExamCheckoutBinding {
                return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(this@ExamActivity))
            }

            override fun initView() {
                val data: BaseJsonViewData? = answerViewData
                if (data != null) {
                    val themeColor = Color.parseColor(data.themeColor)
                    binding.transitionImage.setColorFilter(themeColor)
                    binding.retry.setBackgroundColor(themeColor)
                }
                binding.close.setOnClickListener {
                    dismiss()
                }
                // Defaults to 1, the same default that start uses for fromType.
                val fromType = this@ExamActivity.intent.getIntExtra(StringDecoder.decode(""), 1)
                // 交卷：打开结果页并关闭当前页面
                binding.retry.setOnClickListener {
                    with(ExamCheckoutActivity) {
                        // The submitExam result goes to ExamCheckoutActivity. The dialog is then
                        // dismissed and this activity finished, so Back does not return to the
                        // submitted exam.
                        context.start(viewModel.submitExam(exam), answerViewData, fromType)
                    }
                    dismiss()
                    this@ExamActivity.finish()
                }
            }
        }
    }

    /**
     * Reset in onResume, so each onPause counts only the time since the last resume, not since
     * construction.
     */
    private var startTime = System.currentTimeMillis()

    override fun initData() {
        initExamView()
        observe()
    }

    /**
     * 记录学习时长
     */
    private fun recordStudyTime() {
        // Adds the minute part of TimeUtils2's duration to a stored total. For example, 3 minutes
        // on a stored 10 gives 13. Only Computer and Teacher exams get a decoded key, and the
        // read-add-write runs only when StringUtils3 does not report the key empty.
        val currentTime = System.currentTimeMillis()
        val durationOfMinute = TimeUtils2.instance.durationOf(startTime, currentTime).minute
        val key = when {
            exam.examType == ExamType.Computer -> StringDecoder.decode("")
            exam.examType == ExamType.Teacher -> StringDecoder.decode("")
            else -> ""
        }
        if (!StringUtils3.isEmpty(key)) {
            val prefs = MmkvCache.getInstance3(this)
            val old = prefs.getInt(key, 0)
            prefs.putInt(key, old + durationOfMinute.toInt())
        }
    }

    /**
     * Registers three observers. They only fire after startExam has run, so an empty or missing
     * exam leaves the page unchanged.
     */
    private fun observe() {
        // 1. 显示题目和答案
        viewModel.currentQuestion.observe(this) { question ->
            if (question == null) return@observe
            binding.question.text = question.question
            adapter.setQuestion(question)
            val serialBuilder = StringBuilder()
            val answerCount = question.answers?.size ?: 0
            val optionCount = question.options?.size ?: 0
            // The prefix depends on counts: 1 answer with 2 options, 1 answer with more than 2, or
            // several answers with more than 2. Any other mix, such as 2 answers over 2 options,
            // gets no prefix. The progress part follows; index 2 of 20 questions shows 第3/20题.
            if (answerCount == 1 && optionCount == 2) {
                serialBuilder.append(StringDecoder.decode(""))
            } else if (answerCount == 1 && optionCount > 2) {
                serialBuilder.append(StringDecoder.decode(""))
            } else if (answerCount > 1 && optionCount > 2) {
                serialBuilder.append(StringDecoder.decode(""))
            }
            serialBuilder.append("第${(viewModel.currentIndex.value ?: 0) + 1}/${exam.questions.size}题")
            binding.serialText.text = serialBuilder.toString()

            // Each answer becomes its position among the option keys (the first item of each
            // option pair). For Letter, position 2 plus 65 gives 'C'. For Number, position 0 plus
            // 1 gives "1". Any other serial type gives an empty serial.
            val answerText = question.answers.joinToString(StringDecoder.decode("")) { item ->
                var serial = ""
                var iodex = question.options.map { it.first }.indexOf(item)
                when (question.serialType) {
                    OptionSerialType.Letter -> {
                        iodex += 65
                        serial = iodex.toChar().toString()
                    }
                    OptionSerialType.Number -> {
                        iodex += 1
                        serial = iodex.toString()
                    }
                    else -> {}
                }
                serial
            }

            binding.answer.text = StringDecoder.decode("") + answerText

            // 收藏，错题集按钮监听器
            binding.star.setOnClickListener {
                viewModel.toggleStar(exam.examType, if (exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star, question)
                viewModel.toggleBookmark(this@ExamActivity, question, titleType)
            }

            // 重点处理按钮逻辑
            val kmType = when (exam.examType) {
                ExamType.TIKU1 -> {
                    0
                }
                ExamType.TIKU2 -> {
                    1
                }
                ExamType.TIKU3 -> {
                    2
                }
                else -> 0
            }
            // The label depends on whether the saved list contains this question, judged by the
            // question's equality.
            if (ZhengFengExmViewModel().loadExamQuestions(this, kmType).contains(question)) {
                binding.kill.text = StringDecoder.decode("")
            } else
                binding.kill.text = StringDecoder.decode("")

            // Checks this question's text in the same Wrong or Star bucket that the star button
            // writes to.
            viewModel.checkStarred(exam.examType, if (exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star, question.question)

            // Clearing first stops the previous question's image from staying in view while the
            // new one loads.
            Glide.with(binding.pic).clear(binding.pic)
            Glide.with(binding.pic).load(question.imageUrl).into(binding.pic)

            // 恢复当前题目的选中状态
            val currentIndex = viewModel.currentIndex.value ?: 0
            // The saved option ids become a map from each id to itself. When the question has no
            // saved answer, setSelected is not called.
            viewModel.answers.value?.get(currentIndex)?.let { selectedOptions ->
                val selectedMap = selectedOptions.associateWith { it }
                adapter.setSelected(selectedMap)
            }

            // Outside memorize mode the answer is hidden again and the starred state is cleared,
            // so a revealed answer does not carry over to the next question.
            if (answerViewData?.canMemorize != true) {
                binding.answer.visibility = View.GONE
                viewModel.clearStarred()
            }
        }

        // 2. 收藏状态观察
        viewModel.starred.observe(this) { isStarred ->
            if (answerViewData?.canMemorize == true) {
                return@observe
            }
            binding.answer.visibility = if (isStarred) View.VISIBLE else View.GONE
            binding.tips.setColorFilter(
                if (isStarred) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode(""))
            )
        }

        // 3. 错题标记状态观察
        viewModel.reviewFlag.observe(this) { isMarked ->
            if (exam.examAction == ExamAction.Wrong) {
                // Wrong mode shows the untinted remove icon, and its marked state appears only as
                // alpha 1.0 versus 0.5. Other modes keep full alpha and show the state by tint.
                binding.star.setColorFilter(0)
                binding.star.alpha = if (isMarked) 1.0f else 0.5f
            } else {
                binding.star.alpha = 1.0f
                binding.star.setColorFilter(
                    if (isMarked) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode(""))
                )
            }
        }
    }

    private fun initExamView() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as? AnswerViewData
        answerViewData = data
        if (data != null) {
            // Color.parseColor throws for a themeColor it cannot parse. Alpha 26 out of 255 gives
            // the checkout background about 10% of the theme colour.
            val themeColor = Color.parseColor(data.themeColor)
            binding.checkout.setTextColor(themeColor)
            binding.checkout.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26))
            binding.serialText.setTextColor(themeColor)
            binding.next.setTextColor(themeColor)
            binding.previous.setBackgroundColor(themeColor)
            binding.answer.setTextColor(themeColor)
            binding.divider.setBackgroundColor(themeColor)
            binding.star.visibility = if (data.canStar) View.VISIBLE else View.GONE
            binding.tips.visibility = if (data.canTip) View.VISIBLE else View.GONE
            binding.answer.visibility = if (data.canMemorize) View.VISIBLE else View.GONE
            binding.kill.setBackgroundColor(Color.parseColor(data.themeColor))
            binding.kill.visibility = if (data.canKill) View.VISIBLE else View.GONE
        }

        val exam = intent.getSerializableExtra(StringDecoder.decode("")) as? Exam
        if (exam == null) {
            // Returns before any button listener is set. initData still calls observe afterwards.
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        this.exam = exam
        // A missing TitleType extra becomes TitleType.None.
        titleType = intent.getSerializableExtra(StringDecoder.decode("")) as TitleType? ?: TitleType.None

        // One span, vertical: the options show as a single column.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.options.adapter = adapter

        // 下一题
        binding.next.setOnClickListener {
            // The lambda is handed to nextQuestion and shows its toast whenever the view model
            // calls it; the same holds for previousQuestion below.
            viewModel.nextQuestion {
                Toast.makeText(this@ExamActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        // 上一题
        binding.previous.setOnClickListener {
            viewModel.previousQuestion {
                Toast.makeText(this@ExamActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }

        // 提示按钮
        binding.tips.setOnClickListener {
            viewModel.toggleStarred()
        }

        // Overrides the visibility set from the view data above. The exam and the view data must
        // both allow the button, and with null view data the exam alone decides.
        binding.tips.visibility =
            if (exam.canTip && answerViewData?.canTip != false) View.VISIBLE else View.GONE
        binding.star.visibility =
            if (exam.canStar && answerViewData?.canStar != false) View.VISIBLE else View.GONE

        binding.title.text = exam.title

        // 关闭按钮
        binding.backNav.setOnClickListener {
            finish()
        }

        // 交卷按钮（显示弹窗）
        binding.checkout.setOnClickListener {
            dialog.show()
        }

        // 重点按钮
        binding.kill.setOnClickListener {
            // Loads the current subject's list, removes the question if present or adds it at the
            // front, then saves the whole list back. A null question adds nothing, but the label
            // still changes.
            val question = viewModel.currentQuestion.value
            val kmType =
                when (exam.examType) {
                    ExamType.TIKU1 -> {
                        0
                    }

                    ExamType.TIKU2 -> {
                        1
                    }

                    ExamType.TIKU3 -> {
                        2
                    }

                    else -> {
                        0
                    }
                }
            val list = ZhengFengExmViewModel().loadExamQuestions(this, kmType).toMutableList()
            if (list.contains(question)) {
                list.remove(question)
                binding.kill.text = StringDecoder.decode("")
            } else {
                if (question != null) {
                    list.add(
                        0,
                        question
                    )
                }
                binding.kill.text = StringDecoder.decode("")
            }

            ZhengFengExmViewModel().saveExamQuestions(this, kmType, list)
        }

        // Checkout appears only for Answer exams that are not in memorize mode.
        binding.checkout.visibility = when (exam.examAction) {
            ExamAction.Answer -> if (answerViewData?.canMemorize == true) View.GONE else View.VISIBLE
            else -> View.GONE
        }

        when (exam.examAction) {
            ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
            // Wrong mode uses the remove icon with the tint cleared, which the reviewFlag observer
            // relies on.
            ExamAction.Wrong -> {
                binding.star.setColorFilter(0)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }
            else -> {}
        }

        // 没有题目时只显示空页面
        if (exam.questions.isEmpty()) {
            // With no questions the empty view is shown and startExam is never called.
            binding.previous.visibility = View.GONE
            binding.next.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.checkout.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
            return
        }
        viewModel.startExam(exam)
    }

    override fun createViewBinding(): EducationActivityExamBinding {
        return EducationActivityExamBinding.inflate(LayoutInflater.from(this))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume's reset of startTime.
        recordStudyTime()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * 启动考试页面
         *
         * @receiver 上下文
         * @param exam 考试数据（必需）
         * @param viewData 界面配置数据（可空）
         * @param titleType 标题类型（可空）
         * @param fromType 来源类型（可空）
         */
        fun <T : BaseJsonViewData> Context.start(
            exam: Exam,
            viewData: T? = null,
            titleType: TitleType? = null,
            fromType: Int? = 1
        ) {
            // The extra keys must match the ones initExamView and the dialog read. viewData is
            // read back with as? AnswerViewData, so any other BaseJsonViewData type arrives as
            // null.
            val intent = Intent(this, ExamActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), exam)
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), titleType)
                putExtra(StringDecoder.decode(""), fromType)
            }
            startActivity(intent)
        }

        /** The same start, called with the context first (as the page widgets call it); isDetail is the from-type. */
        @JvmName("startFrom")
        fun <T : BaseJsonViewData> start(
            context: Context,
            exam: Exam,
            viewData: T? = null,
            titleType: TitleType? = null,
            isDetail: Int? = 1
        ) = context.start(exam, viewData, titleType, isDetail)
    }
}
