/*
 * Shows one exam question on its own screen. It reads the exam result, theme data, question index
 * and title type from the launching intent, then fills the header, question text, image and option
 * list, and builds a hidden answer label. An ExamViewModel built on the exam database's DAO tracks
 * starred and reviewed state, and its LiveData decides whether the answer is shown and how the
 * star icon looks. Time between onResume and onPause is added, in whole minutes, to a counter in
 * MmkvCache for each exam type.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.adapter.ExamDetailAdapter
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamDetailedBinding
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.ExamViewModelFactory
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TimeUtils
import unnamed.TimeUtils2

class ExamDetailedActivity: BaseActivity<EducationActivityExamDetailedBinding>() {

    /**
     * Lazy, so the database is opened only when the view model factory first needs the DAO.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(this).getExamDao() }

    private val viewModelLazy = viewModels<ExamViewModel> {
        ExamViewModelFactory(examDao, this)
    }

    private val examDao get() = daoLazy.value

    /**
     * Built on first access and reads examResult.answered, so touching detailAdapter before
     * initView assigns examResult throws UninitializedPropertyAccessException.
     */
    private val adapterLazy = lazy { ExamDetailAdapter(viewData, examResult.answered) }

    private lateinit var examResult: ExamResult

    private var viewData: BaseJsonViewData? = null
    private var position: Int = 0

    private val detailAdapter get() = adapterLazy.value

    /**
     * Set at construction and reset in every onResume; recordStudyTime measures from it.
     */
    private var startTime = System.currentTimeMillis()

    private val viewModel get() = viewModelLazy.value

    companion object {

        /**
         * Each of the four extra keys must match the key used to read that extra in initView. A
         * null titleType is stored as null and read back as TitleType.None.
         */
        fun Context.start(
            exmResult: ExamResult,
            viewData: BaseJsonViewData,
            position: Int,
            titleType: TitleType? = null
        ) {
            val intent = Intent(this, ExamDetailedActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), exmResult)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), position)
            intent.putExtra(StringDecoder.decode(""), titleType)
            startActivity(intent)
        }

        /** The same start, called with the context first (as the checkout page calls it). */
        @JvmName("startFrom")
        fun start(
            context: Context,
            exmResult: ExamResult,
            viewData: BaseJsonViewData,
            position: Int,
            titleType: TitleType? = null
        ) = context.start(exmResult, viewData, position, titleType)
    }

    private lateinit var titleType: TitleType

    override fun inflateBinding(): EducationActivityExamDetailedBinding =
        EducationActivityExamDetailedBinding.inflate(layoutInflater)

    override fun initView() {
        // Cast with no null check, so a launch without this extra throws.
        examResult = intent.getSerializableExtra(StringDecoder.decode("")) as ExamResult
        val param = intent.getSerializableExtra(StringDecoder.decode(""))
        viewData = param as BaseJsonViewData

        viewData?.let {
            // Color.parseColor throws IllegalArgumentException if the theme color string is
            // malformed.
            val themeColor = Color.parseColor(it.themeColor)
            binding.serialText.setTextColor(themeColor)
            binding.answer.setTextColor(themeColor)

            binding.divider.setBackgroundColor(themeColor)
        }

        position = intent.getIntExtra(StringDecoder.decode(""), 0)

        titleType = intent.getSerializableExtra(StringDecoder.decode("")) as TitleType?
            ?: TitleType.None
        // 设置适配器
        binding.options.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.options.adapter = detailAdapter
        detailAdapter.setCurrentPosition(position)
        // Position must be a valid index into questions or this throws; it falls back to 0 when
        // the extra is absent.
        detailAdapter.setQuestion(examResult.exam.questions[position])

        binding.star.isVisible = examResult.exam.canStar

        binding.title.text = examResult.exam.title

        binding.backNav.setOnClickListener {
            finish()
        }

        // The Wrong action shows a remove icon, and the other three listed actions share the star
        // icon.
        when (examResult.exam.examAction) {
            ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Wrong -> {
                binding.star.setColorFilter(0)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }

            else -> Unit // 其它情况不绑定图片
        }

        viewModel.startExam(examResult.exam)

        val serial = binding.serialText
        val serialBuilder = StringBuilder()
        val currentQuestion = examResult.exam.questions[position]
        val answerCount = currentQuestion.answers?.size ?: 0
        val optionCount = currentQuestion.options?.size ?: 0

        // The prefix is chosen by counts. For example, 1 answer with 2 options takes the first
        // prefix, 1 answer with 4 options the second, and 2 answers with 4 options the third. Two
        // answers with 2 options get no prefix.
        when {
            answerCount == 1&&optionCount == 2 -> serialBuilder.append(StringDecoder.decode(""))
            answerCount == 1 && optionCount > 2 -> serialBuilder.append(StringDecoder.decode(""))
            answerCount > 1 &&optionCount > 2 -> serialBuilder.append(StringDecoder.decode(""))
            else -> {}
        }
        // For example, position 2 in a 10-question exam gives 第3/10题.
        serialBuilder.append("第").append("${position + 1}/").append("${examResult.exam.questions.size}").append("题")
        serial.text = serialBuilder.toString()

        binding.question.text = currentQuestion.question

        binding.answer.isVisible = false

        // Each answer is matched against the first element of every option pair to find its index.
        // Letter style gives 'A' + index (index 2 gives C), and Number style gives index + 1. An
        // answer that matches no option yields -1, which prints '@' or 0. The joined labels are
        // appended to the decoded prefix.
        binding.answer.text = StringDecoder.decode("").run {
            val answer = currentQuestion.answers.joinToString(StringDecoder.decode("")) {
                StringBuilder().apply {
                    val options = currentQuestion.options
                    val optionValues = options.map { it.first }
                    val index = optionValues.indexOf(it)
                    when (currentQuestion.serialType) {
                        OptionSerialType.Letter -> append('A' + index)
                        OptionSerialType.Number -> append(index + 1)
                        else -> {}
                    }
                }.toString()
            }
            this + answer
        }

        // One tap both toggles the star record, keyed by Wrong or Star, and toggles the bookmark
        // for the same question.
        binding.star.setOnClickListener {
            viewModel.toggleStar(
                examResult.exam.examType,
                if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
                currentQuestion
            )
            viewModel.toggleBookmark(this, currentQuestion, TitleType.None)
        }

        // 检查收藏状态

        viewModel.checkStarred(
            type = examResult.exam.examType,
            action = if (examResult.exam.examAction == ExamAction.Wrong) ExamAction.Wrong else ExamAction.Star,
            question = currentQuestion.question
        )

        binding.pic.apply {
            // Clearing cancels any earlier request on this view before the new image load starts.
            Glide.with(binding.pic).clear(binding.pic) // 先清除旧的请求
            Glide.with(binding.pic)
                .load(currentQuestion.imageUrl)
                .into(binding.pic)

        }


        val currentIndex = viewModel.currentIndex.value ?: 0
        val savedOptions = viewModel.answers.value?.get(position)?.associate { it to it }

        viewModel.clearStarred()

        // The answer label stays hidden until the question is reported as starred.
        viewModel.starred.observe(this) { starred ->
            binding.answer.isVisible = starred
        }
        // In Wrong mode the icon is untinted and drawn at half alpha until reviewed. In other
        // modes it is fully opaque and its tint switches between two decoded colors.
        viewModel.reviewFlag.observe(this){reviewed->

            if (examResult.exam.examAction == ExamAction.Wrong){
                binding.star.setColorFilter(0)
                binding.star.alpha =if (!reviewed) 0.5f else 1f
            }else{
                binding.star.alpha =1f
                binding.star.setColorFilter(if (reviewed) Color.parseColor(StringDecoder.decode(""))else Color.parseColor(StringDecoder.decode("")))
            }

        }
    }

    private fun recordStudyTime() {
        val now = System.currentTimeMillis()
        // Truncated to whole minutes, so a visit shorter than a minute adds 0.
        val duration = TimeUtils2.instance.durationOf(startTime, now).minute.toInt()
        val typeKey = when (examResult.exam.examType) {
            ExamType.Computer -> StringDecoder.decode("")
            ExamType.Teacher -> StringDecoder.decode("")
            else ->""
        }
        // Only the Computer and Teacher types have a key; any other type gets an empty key and
        // records nothing.
        if (!StringUtils.isEmpty(typeKey)) {
            val current =  MmkvCache.get(this).getInt(typeKey, 0)
            MmkvCache.get(this).putInt(typeKey, current + duration)
        }
    }

    /**
     * Pairs with onResume, so each foreground stretch is counted once when the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        recordStudyTime()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }
}
