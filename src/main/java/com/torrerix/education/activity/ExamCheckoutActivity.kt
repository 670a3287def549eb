/*
 * Shows the outcome of a finished exam: a score, a progress bar and a grid of numbered circles
 * colored by whether each question was unanswered, right or wrong. The companion start extension
 * packs the result and options into intent extras. initView calls initCheckoutData, which reads
 * them back, applies the theme color, and in a coroutine computes per-question correctness and the
 * total score before handing them to the adapter on the main thread. An integer extra (default 1)
 * decides whether tapping a circle opens ExamDetailedActivity and is passed as fromType when retry
 * restarts ExamActivity. sameStringElements compares answer lists ignoring order.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.ExamResult
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationActivityExamCheckoutBinding
import com.torrerix.education.databinding.EducationItemExamCheckoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

@SuppressLint("")
class ExamCheckoutActivity : BaseActivity<EducationActivityExamCheckoutBinding>() {

    companion object {

        /**
         * Each argument is stored under its own decoded key. viewData is read back with a safe
         * cast to AnswerViewData, so any other BaseJsonViewData subtype arrives as null.
         */
        fun Context.start(
            examResult: ExamResult,
            viewData: BaseJsonViewData? = null,
            code: Int? = 1,
            titleType: TitleType? = null,
            newAnswerPage: Boolean = true
        ) {
            val intent = Intent(this, ExamCheckoutActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), examResult)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), code)
            intent.putExtra(StringDecoder.decode(""), titleType)
            intent.putExtra(StringDecoder.decode(""), newAnswerPage)
            startActivity(intent)
        }
    }

    override fun createViewBinding(): EducationActivityExamCheckoutBinding {
        // lazy(...).value is evaluated at once, so each call inflates a new binding.
        return lazy { EducationActivityExamCheckoutBinding.inflate(LayoutInflater.from(this)) }.value
    }

    /**
     * Assigned in initCheckoutData before the coroutine and click handlers that read it run;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var result: ExamResult

    /**
     * Null when no AnswerViewData was passed; the theme color is then skipped, and detail
     * navigation depends only on the integer extra.
     */
    private var answerData: AnswerViewData? = null

    /**
     * When false, retry only closes this page without starting a new exam.
     */
    private var newAnswerPage: Boolean = true

    /**
     * All six colors are parsed once, on first access to the adapter, and shared by every bound
     * circle.
     */
    private val adapter: BindingAdapter<Boolean?, EducationItemExamCheckoutBinding> by lazy {
        val defaultOutlineColor = Color.parseColor(
            StringDecoder.decode("")
        )
        val defaultBgColor = Color.parseColor(
            StringDecoder.decode("")
        )
        val errorOutlineColor = Color.parseColor(
            StringDecoder.decode("")
        )
        val errorBgColor = Color.parseColor(
            StringDecoder.decode("")
        )
        val successOutlineColor = Color.parseColor(
            StringDecoder.decode("")
        )
        val successBgColor = Color.parseColor(
            StringDecoder.decode("")
        )
        // Labels are 1-based, so position 0 shows "1".
        BindingAdapter(EducationItemExamCheckoutBinding::inflate) { adapter, binding, item, i ->
            binding.text.text = "${i + 1}"
            // null: unanswered, true: correct, false: wrong
            when (item) {
                null -> {
                    binding.bg.setBackgroundColor(defaultBgColor)
                    binding.bg.setStrokeColor(defaultOutlineColor)
                    binding.text.setTextColor(defaultOutlineColor)
                }
                true -> {
                    binding.bg.setBackgroundColor(successBgColor)
                    binding.bg.setStrokeColor(successOutlineColor)
                    binding.text.setTextColor(successOutlineColor)
                }
                false -> {
                    binding.bg.setBackgroundColor(errorBgColor)
                    binding.bg.setStrokeColor(errorOutlineColor)
                    binding.text.setTextColor(errorOutlineColor)
                }
            }

            // Only when isDetail is 2 or the extra is 2 does a circle get a click listener;
            // otherwise taps do nothing.
            val intExtra = intent.getIntExtra(StringDecoder.decode(""), 1)
            if (answerData?.isDetail == 2 || intExtra == 2) {
                binding.root.setOnClickListener {
                    val titleType = intent.getSerializableExtra(StringDecoder.decode("")) as? TitleType
                    // Opens the detail page at the tapped question's index, together with the full
                    // result.
                    ExamDetailedActivity.start(this, result, answerData!!, i, titleType)
                }
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun initCheckoutData() {
        val serializable = intent.getSerializableExtra(StringDecoder.decode(""))

        answerData = serializable as? AnswerViewData

        newAnswerPage = intent.getBooleanExtra(StringDecoder.decode(""), true)

        answerData?.apply {
            // themeColor must be a string Color.parseColor accepts, or this throws.
            val color = Color.parseColor(themeColor)
            binding.retry.setBackgroundColor(color)
            binding.progress.fgColor = color
            binding.fen.setTextColor(color)
            binding.score.setTextColor(color)
        }

        // A missing result extra throws here, so the page cannot be shown without one.
        result = (intent.getSerializableExtra(StringDecoder.decode("")) ?: throw NullPointerException(
            StringDecoder.decode("")
        )) as ExamResult

        this.lifecycleScope.launchWhenCreated {
            // One entry per question: null when answered[index] is null or empty, otherwise
            // whether the answer lists match, e.g. answers ["A","B"] against answered ["B","A"]
            // gives true.
            val data = result.exam.questions.mapIndexed { index, iQuestion ->
                val items: List<String>? = result.answered[index]
                if (items.isNullOrEmpty()) null
                else iQuestion.answers.sameStringElements(items)
            }
            // Only correctly answered questions add their score; with scores 2, 3 and 5 and just
            // the first and last right, the sum is 7.0.
            val score = result.exam.questions.mapIndexed { index, iQuestion ->
                val items: List<String>? = result.answered[index]
                if (!items.isNullOrEmpty()) {
                    if (iQuestion.answers.sameStringElements(items)) {
                        iQuestion.score
                    } else {
                        0.0
                    }
                } else 0.0
            }.sum()
            // The progress bar shows score over this total, e.g. 7.0 / 10.0 gives 0.7.
            val totalScore = result.exam.questions.sumOf { it.score }
            withContext(Dispatchers.Main) {
                adapter.setItems(data)
                // The score is formatted with a decoded pattern, and then a decoded substring is
                // removed from the text.
                binding.score.text = String.format(
                    StringDecoder.decode(""),
                    score
                ).replace(
                    StringDecoder.decode(""),
                    ""
                )
                binding.progress.setProgress((score / totalScore).toFloat())
            }
        }
        binding.questions.apply {
            // Circles fill rows left to right and wrap onto new rows when a row is full.
            layoutManager = FlexboxLayoutManager(this@ExamCheckoutActivity).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = this@ExamCheckoutActivity.adapter
        }
        binding.close.setOnClickListener {
            finish()
        }
        // Read once during setup and captured by the retry listener below.
        val intExtra = intent.getIntExtra(StringDecoder.decode(""), 1)
        binding.retry.setOnClickListener {
            // When restarting, ExamActivity gets the same exam, answerData and this extra as
            // fromType; finish runs in both cases.
            if (newAnswerPage) {
                with(ExamActivity) {
                    this@ExamCheckoutActivity.start(
                        result.exam,
                        answerData,
                        fromType = intExtra
                    )
                }
            }
            finish()
        }

        binding.backNav.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        initCheckoutData()
    }
}

/**
 * Multiset equality: the same strings with the same counts in any order. The size check rejects
 * mismatched lengths early, and ["A","A","B"] vs ["A","B","B"] has equal sizes but different
 * counts, so it gives false.
 */
fun List<String>.sameStringElements(other: List<String>): Boolean {
    if (size != other.size) return false
    // compare how often each string occurs, ignoring order
    return groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}
