/*
 * Shows one answer set's questions one at a time, lets the user pick an option and reports each
 * pick in a result dialog. Another screen launches it through start, which packs the answer set
 * and display options into intent extras that initAnswerData reads back under the same decoded
 * keys. The view model holds the current question, its index and the stored answer rows, and the
 * activity observes them to fill the question text and the option adapter. Each pick sets
 * isCorrect, saves a wrong pick as a mistake, stores an answer row through the view model and
 * shows CheckoutDialog, which reads isCorrect and answerSet as it appears.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhuangYuanAnswerListAdapter
import com.torrerix.education.data.MistakesData
import com.torrerix.education.data.TitleType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationActivityZhuangYuanAnswerBinding
import com.torrerix.education.databinding.EducationDialogZhuangYuanAnswerCheckoutBinding
import com.torrerix.education.database.SkillIdiom.SkillIdiomDao
import com.torrerix.education.database.SkillIdiom.SkillIdiomDataBase
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModel
import com.torrerix.education.viewmodel.ZhuangYuanAnswersViewModelFactory
import unnamed.StringDecoder

class ZhuangYuanAnswerActivity : BaseActivity<EducationActivityZhuangYuanAnswerBinding>() {

    companion object {
        /**
         * Puts four extras under decoded keys: answerSet, viewData and type are read back with
         * getSerializableExtra and hasNumber with getBooleanExtra, so each key here must match its
         * read in initAnswerData.
         */
        fun Context.start(
            answerSet: ZhuangYuanAnswersSet,
            viewData: BaseJsonViewData? = null,
            type: TitleType? = null,
            hasNumber: Boolean = false
        ) {
            val intent = Intent(this, ZhuangYuanAnswerActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), answerSet)
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), type)
                putExtra(StringDecoder.decode(""), hasNumber)
            }
            startActivity(intent)
        }

        /** The same start, called with the context first (as the page widget calls it). */
        @JvmName("startFrom")
        fun start(
            context: Context,
            answerSet: ZhuangYuanAnswersSet,
            viewData: BaseJsonViewData? = null,
            type: TitleType? = null,
            hasNumber: Boolean = false
        ) = context.start(answerSet, viewData, type, hasNumber)
    }

    override fun createViewBinding(): EducationActivityZhuangYuanAnswerBinding {
        return EducationActivityZhuangYuanAnswerBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Lazy, so the database is opened with this activity as context only on first use, which is
     * when the viewModels factory first runs.
     */
    private val dao by lazy { ExamDatabase.getDatabase(this).getZhuangYuanAnswerDao() }

    private val viewModel: ZhuangYuanAnswersViewModel by viewModels { ZhuangYuanAnswersViewModelFactory(dao) }

    // Checks the chosen option, stores wrong answers as mistakes and shows the result dialog
    private val adapter: ZhuangYuanAnswerListAdapter by lazy {
        // The second and third callback arguments are ignored. Only the first entry of answers is
        // compared with the chosen option. isCorrect is set before checkoutDialog.show() because
        // the dialog's show listener reads it.
        ZhuangYuanAnswerListAdapter(answerSet) { option, _, _ ->
            val sqLiteDatabase = SkillIdiomDataBase(this).writableDatabase
            viewModel.currentQuestion.value?.let {
                isCorrect = (it.answers.first() == option)
                if (!isCorrect)
                    SkillIdiomDao.insertMisTake(
                        sqLiteDatabase,
                        MistakesData(
                            answerSet.label,
                            it.question,
                            it.options.map { pair -> pair.first },
                            it.answers.first(),
                            System.currentTimeMillis(),
                            (viewModel.indexData.value ?: 0) + 1
                        )
                    )
                viewModel.insert(
                    ZhuangYuanAnswerTable.build(
                        answerSet.label,
                        it.question,
                        it.answers.first(),
                        it.options.map { pair -> pair.first },
                        isCorrect
                    ))
                checkoutDialog.show()
            }
        }
    }

    /**
     * Result of the most recent pick; it is shared with CheckoutDialog, which reads it on show and
     * on retry.
     */
    private var isCorrect: Boolean = false
    private val checkoutDialog: CheckoutDialog by lazy { CheckoutDialog(this) }
    /**
     * Set in initAnswerData before adapter is first touched, because the lazy adapter is built
     * from answerSet.
     */
    private lateinit var answerSet: ZhuangYuanAnswersSet
    private var viewData: BaseJsonViewData? = null
    private lateinit var titleType: TitleType
    private var hasNumber: Boolean = false

    override fun initView() {
        initAnswerData()
        observeViewModel()
    }

    private fun initAnswerData() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as? ZhuangYuanAnswersSet ?: kotlin.run {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            finish()
            // Returning here skips every later setup step in this method, so no views are bound
            // and no questions are loaded.
            return
        }
        answerSet = data
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? BaseJsonViewData
        hasNumber = intent.getBooleanExtra(StringDecoder.decode(""), false)
        // Themed colours are applied only when viewData was passed, even though they come from
        // data.color.
        viewData?.let {
            val statusColor = Color.parseColor(data.color)
            binding.previous.setTextColor(statusColor)
            binding.next.setBackgroundColor(statusColor)
            // Alpha 125 of 255 is about half opacity. The four stops are evenly spaced, so the
            // tint fades to opaque white (-0x1) over the top third and stays white below it.
            val bara = ColorUtils.setAlphaComponent(statusColor, 125)
            val bg = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    bara, -0x1, -0x1, -0x1
                )
            )
            binding.root.background = bg
        }
        // Falls back to TitleType.None when no type extra was passed.
        titleType = (intent.getSerializableExtra(StringDecoder.decode("")) as TitleType?) ?: TitleType.None
        // A staggered grid with one span works as a plain vertical single-column list.
        binding.optionsList.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        binding.optionsList.adapter = adapter
        binding.previous.setOnClickListener {
            // The callback passed to the view model shows a short toast.
            viewModel.previousQuestion {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.next.setOnClickListener {
            viewModel.nextQuestion {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.backNav.setOnClickListener {
            finish()
        }
        // With no answers, navigation and the question area are hidden, the empty view is shown
        // and the view model is never given the questions.
        if (data.answers.isEmpty()) {
            binding.next.visibility = View.GONE
            binding.previous.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
        } else {
            viewModel.initQuestions(data)
        }
    }

    private fun observeViewModel() {
        viewModel.currentQuestion.observe(this) { question ->
            binding.question.text = buildString {
                // When hasNumber is set, the question gets a one-based prefix: at index 2 the text
                // starts with 3 followed by a decoded suffix.
                if (hasNumber) append("${(viewModel.indexData.value ?: 0) + 1}${StringDecoder.decode("")}")
                append("${question.question}")
            }
            adapter.setQuestion(question)
        }
        // Stored answer rows go to the adapter so it can mark questions that were already
        // answered.
        viewModel.tables.observe(this) { adapter.setAnsweredList(it) }
    }

    /**
     * The dialog is created once by the lazy property and reused. As a nested class it can read
     * the activity's private viewModel, answerSet and isCorrect.
     */
    private class CheckoutDialog(private val activity: ZhuangYuanAnswerActivity) :
        BaseDialog<EducationDialogZhuangYuanAnswerCheckoutBinding>(activity) {
        override fun createViewBinding(): EducationDialogZhuangYuanAnswerCheckoutBinding {
            return EducationDialogZhuangYuanAnswerCheckoutBinding.inflate(
                LayoutInflater.from(
                    activity
                )
            )
        }

        override fun initView() {
            val self = this
            binding.retry.setOnClickListener {
                // Clears the set's stored answers only after a correct pick that was not on the
                // last question; in every case the dialog then closes.
                if (!activity.viewModel.isLastQuestion() && activity.isCorrect) {
                    activity.viewModel.clean(activity.answerSet.label)
                }
                self.dismiss()
            }
            // Styling is done on each show rather than once in initView, so it follows the latest
            // value of isCorrect.
            setOnShowListener {
                val answerSet = activity.answerSet
                val statusColor = Color.parseColor(answerSet.color)
                binding.transitionImage.setColorFilter(ColorUtils.setAlphaComponent(statusColor, 125))
                // A wrong pick gets a fixed decoded background with text in the set's colour; a
                // correct pick gets a background in the set's colour with white text.
                binding.retry.setBackgroundColor(if (!activity.isCorrect) Color.parseColor(StringDecoder.decode("")) else statusColor)
                binding.retry.setTextColor(if (!activity.isCorrect) statusColor else Color.WHITE)
                binding.retry.text = StringDecoder.decode(if (!activity.isCorrect) "" else "")
                val requestManager = Glide.with(binding.badge)
                // A correct pick shows the set's finishBadgeImgUrl; a wrong pick loads a fixed
                // decoded address.
                val url = when (activity.isCorrect) {
                    true -> activity.answerSet.finishBadgeImgUrl
                    false -> StringDecoder.decode("")
                }
                requestManager.load(url).into(binding.badge)
            }
        }
    }

}
