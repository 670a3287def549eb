/*
 * Renders a question-bank quiz screen from JSON configuration: setDataJson fills viewData, onInit
 * inflates the layout, wires observers and styles the controls with the configured theme color,
 * and loadTiku asks JsonEducationViewModel for the question bank. When the first question set
 * arrives, it is converted once into an Exam and handed to AnswerScaffoldViewModel, whose LiveData
 * (current index, current question, answer visibility, finished flag) then drive the question
 * text, options list, serial label and star icon. Option taps flow back through ExamListAdapter
 * into the view model's per-index answer map, and the checkout dialog turns that state into a
 * result for ExamCheckoutActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.BaseTiKuViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ListConverter
import unnamed.PairFactory
import unnamed.StringDecoder

class TemplateView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Holds navigation, the per-question selected answers and the show-answer and finished flags
     * that the observers in observe() render.
     */
    private val viewModel: AnswerScaffoldViewModel by lazy { AnswerScaffoldViewModel() }
    private val educationModel = JsonEducationViewModel()
    /**
     * Replaced wholesale by setDataJson; onInit styling and loadTiku read whatever it holds at the
     * time they run.
     */
    private var viewData = BaseTiKuViewData()

    private val binding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Lazy so the dialog is built only on the first checkout tap; it keeps a reference to this
     * view to read viewData, viewModel and exam.
     */
    private val dialog by lazy { ExamCheckoutDialog(this, context) }

    /**
     * observe() runs before initTemplateViews(), so the question request starts before the theme
     * color is applied.
     */
    override fun onInit() {
        addView(binding.root)
        observe()
        initTemplateViews()
    }

    private lateinit var exam: Exam

    /**
     * Must not be touched before exam is assigned, because the lateinit exam is read on creation;
     * observe() first uses it only after exam is built.
     */
    private val adapter by lazy {
        ExamListAdapter(exam.examAction, viewData) { answer, _, mode ->
            val current = viewModel.answers.value ?: emptyMap()
            val index = viewModel.currentIndex.value ?: 0
            // Copies the stored answers for the current question so the view model receives a new
            // list instead of a mutated one.
            val currentList = (current[index] ?: emptyList()).toMutableList()

            // Mode 1 replaces the selection, any other mode adds to it
            if (mode == 1) {
                currentList.clear()
                currentList.add(answer)
            } else if (!currentList.contains(answer)) {
                currentList.add(answer)
            }

            viewModel.setAnswer(index, currentList)
        }
    }

    override fun onReady() {
        //do nothing
    }

    override fun onDetach() {
        //do nothing
    }

    override fun onRefresh() {
        //do nothing
    }

    override fun setDataJson(dataJson: String) {
        this.viewData = Gson().fromJson(dataJson, BaseTiKuViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // do nothing
    }

    override fun setViewJson(viewJson: String) {
        // do nothing
    }

    private fun initTemplateViews() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        val themeColor = Color.parseColor(viewData.themeColor)

        binding.checkout.setTextColor(themeColor)
        binding.checkout1.setTextColor(themeColor)
        // Alpha 26 of 255 makes the checkout backgrounds roughly 10% opaque tints of the theme
        // color.
        binding.checkout.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26))
        binding.checkout1.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 26))
        binding.serialText.setTextColor(themeColor)
        binding.previous.setTextColor(themeColor)
        binding.next.setBackgroundColor(themeColor)
        binding.answer.setTextColor(themeColor)
        binding.divider.setBackgroundColor(themeColor)

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // A one-column vertical staggered grid lays the options out as a simple list.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

        // The lambda passed to the view model shows a short toast whenever the view model invokes
        // it.
        binding.previous.setOnClickListener { viewModel.previousQuestion {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } }

        binding.next.setOnClickListener { viewModel.nextQuestion {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } }

        binding.tips.setOnClickListener { viewModel.toggleShowAnswer() }

        binding.backNav.setOnClickListener { getActivity().finish() }

        binding.checkout.setOnClickListener { dialog.show() }
        binding.checkout1.setOnClickListener { dialog.show() }
    }

    private fun loadTiku() {
        // A null bank id is sent as an empty string.
        educationModel.requestTiKuQuestion(viewData.tiku ?: "")
    }

    private fun observe() {
        binding.star.visibility = GONE

        educationModel.tiKuQuestion.observe(this) { question ->
            if (question == null) return@observe

            // The exam is built only from the first non-null emission; later emissions reuse it
            // and only reload it into the view model.
            if (!::exam.isInitialized) {
                exam = Exam(
                    title = question.title ?: "",
                    examType = ExamType.None,
                    questions = question.questionList?.map {
                        ExamQuestion(
                            question = it.question ?: StringDecoder.decode(""),
                            answers = ListConverter.toStringList(it.answer ?: StringDecoder.decode("")),
                            options = it.options?.map { PairFactory.pair(it, null) } ?: listOf(PairFactory.pair("", null)),
                            "",
                            explanation = it.explanation)
                    } ?: mutableListOf(),
                    shuffle = false,
                    canTip = true
                )
            }

            // Loading the exam before attaching the adapter keeps the lazy adapter from reading
            // exam before it exists.
            viewModel.loadExam(exam)
            binding.options.adapter = adapter
            binding.tips.visibility = VISIBLE.takeIf { exam.canTip } ?: View.GONE
            binding.checkout.visibility = VISIBLE.takeIf { exam.examAction == ExamAction.Answer } ?: View.GONE
            binding.checkout1.visibility = VISIBLE.takeIf { exam.examAction == ExamAction.Answer } ?: View.GONE

            // Answer, Note and Star show the star icon; Wrong shows the remove icon with a
            // transparent color filter.
            when (exam.examAction) {
                ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
                ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
                ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
                ExamAction.Wrong -> {
                    binding.star.setColorFilter(Color.TRANSPARENT)
                    binding.star.setImageResource(R.drawable.ic_exam_remove)
                }
                else -> {}
            }

            // With no questions, navigation, the question area and checkout are hidden and the
            // empty placeholder is shown instead.
            if (exam.questions.isEmpty()) {
                binding.next.visibility = GONE
                binding.previous.visibility = GONE
                binding.questionContainer.visibility = GONE
                binding.checkout.visibility = GONE
                binding.checkout1.visibility = GONE
                binding.emptyContainer.visibility = VISIBLE
            }

            binding.title.text = exam.title

            viewModel.currentIndex.observe(this) { index ->
                binding.serialText.text = buildString {
                    // The type label is chosen from the first question's answer count and option
                    // count, for example one answer and two options, one answer and more options,
                    // or several answers and more options; other combinations add no label.
                    val question = exam.questions.firstOrNull()
                    val type = question?.answers?.size ?: 0
                    val optionsSize = question?.options?.size ?: 0
                    if(type == 1 && optionsSize == 2) {
                        append(StringDecoder.decode(""))
                    } else if (type == 1 && optionsSize > 2) {
                        append(StringDecoder.decode(""))
                    } else if (type > 1 && optionsSize > 2) {
                        append(StringDecoder.decode(""))
                    }
                    // Example: index 2 of 10 questions shows 第3/10题.
                    append("第").append(index + 1).append("/").append(exam.questions.size).append("题")
                }
            }

            viewModel.currentQuestion.observe(this) { question ->
                binding.question.text = question.question
                // The adapter is given the new question before the saved selection is restored.
                adapter.setQuestion(question)

                binding.answer.visibility = GONE
                binding.explain.text = StringDecoder.decode("") + question.explanation

                // Each correct answer is mapped to the position of the matching option text, for
                // example the third option becomes C under Letter serials or 3 under Number
                // serials; other serial types contribute nothing.
                val answerText = question.answers.joinToString(StringDecoder.decode("")) { answer ->
                    buildString {
                        val options = question.options.map { it.first }
                        val idx = options.indexOf(answer)
                        when (question.serialType) {
                            OptionSerialType.Letter -> append(('A' + idx).toString())
                            OptionSerialType.Number -> append((idx + 1).toString())
                            else -> {}
                        }
                    }
                }

                binding.answer.text = StringDecoder.decode("") + answerText
                // Clearing the previous request first keeps an earlier question's image from
                // appearing on this one.
                Glide.with(binding.pic).clear(binding.pic)
                Glide.with(binding.pic).load(question.imageUrl).into(binding.pic)

                val index = viewModel.currentIndex.value ?: 0
                // Restores answers already chosen for this index, mapping each answer to itself in
                // a LinkedHashMap that keeps the chosen order.
                val selected = viewModel.answers.value?.get(index)
                if (selected != null) {
                    adapter.setSelected(selected.associateWithTo(LinkedHashMap()) { it })
                }

                // Each time the question changes, the view model's show-answer flag is reset so
                // the answer starts hidden.
                viewModel.hideAnswer()
            }

            viewModel.showAnswer.observe(this) { visible ->
                binding.answer.visibility = VISIBLE.takeIf { visible } ?: View.GONE
                // The tips icon is tinted by parsing one of two decoded color strings, chosen by
                // whether the answer is visible.
                binding.tips.setColorFilter(
                    Color.parseColor(StringDecoder.decode("").takeIf { visible }
                        ?: StringDecoder.decode("")))
            }

            // In Wrong mode the star stays transparent and is dimmed to half alpha until marked;
            // in the other modes it is fully opaque and tinted by the marked flag.
            viewModel.finished.observe(this) { marked ->
                if (exam.examAction == ExamAction.Wrong) {
                    binding.star.setColorFilter(Color.TRANSPARENT)
                    binding.star.alpha = 0.5f.takeIf { !marked } ?: 1f
                } else {
                    binding.star.alpha = 1f
                    binding.star.setColorFilter(
                        Color.parseColor(StringDecoder.decode("").takeIf { marked }
                            ?: StringDecoder.decode("")))
                }
            }

        }

        // Issued after the observers are registered, so the response is rendered as soon as it
        // arrives.
        loadTiku()
    }

    /**
     * Dialog that offers to close or to submit the current attempt, styled with the same theme
     * color as the quiz screen.
     */
    class ExamCheckoutDialog(private val view: TemplateView, context: Context)
        : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

        override fun createViewBinding(): EducationDialogExamCheckoutBinding {
            return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
        }

        override fun setupViews() {
            val themeColor = Color.parseColor(view.viewData.themeColor)

            binding.transitionImage.setColorFilter(themeColor)
            binding.retry.setBackgroundColor(themeColor)

            binding.close.setOnClickListener { dismiss() }
            binding.retry.setOnClickListener {
                // The result is built before reset() so it still contains the answers given;
                // request code 2 is passed to the activity start.
                ExamCheckoutActivity.run { context.start(view.viewModel.buildResult(view.exam), view.viewData, code = 2) }
                view.viewModel.reset()
                dismiss()
            }
        }
    }
}
