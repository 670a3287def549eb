/*
 * Shows a themed, one-question-at-a-time answering screen built from JSON settings. setDataJson
 * must run before initView, because applyTheme reads the lateinit viewData. applyTheme styles and
 * wires the controls and, when needed, asks JsonViewModel to fill viewModel.jsonQuestions.
 * observeQuestions turns that list into an Exam, passes it to AnswerScaffoldViewModel and follows
 * its index, current question, tip and finished LiveData to update the screen. Option taps go back
 * through the adapter callback into viewModel.setAnswer, and the checkout dialog sends the view
 * model's result to ExamCheckoutActivity and then resets.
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
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.R
import com.torrerix.education.activity.ExamCheckoutActivity
import com.torrerix.education.adapter.ExamListAdapter
import com.torrerix.education.data.AnswerScaffoldViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationDialogExamCheckoutBinding
import com.torrerix.education.databinding.EducationViewAnswerScaffoldBinding
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel
import unnamed.DensityUtils
import unnamed.StringDecoder

/**
 * 答题脚手架
 */
class AnswerScaffoldView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated without a parent and attached to this view in initView.
     */
    private val binding by lazy {
        EducationViewAnswerScaffoldBinding.inflate(LayoutInflater.from(context))
    }
    private val viewModel by lazy { AnswerScaffoldViewModel() }
    private val jsonViewModel by lazy { JsonViewModel() }
    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: AnswerScaffoldViewData
    /**
     * Assigned only once, on the first question emission in onQuestionsLoaded.
     */
    private lateinit var exam: Exam

    /**
     * Created on first access, which is in onQuestionsLoaded after exam is assigned, because
     * creating it reads exam.examAction. The callback gets an option id and a mode, ignores the
     * middle Int, and stores answers per question index.
     */
    private val adapter by lazy {
        ExamListAdapter(exam.examAction, viewData) { id: String, _: Int, mode: Int ->
            val answersMap: Map<Int, List<String>> = viewModel.answers.value ?: emptyMap()
            val current: Int = viewModel.currentIndex.value ?: 0
            // Works on a copy. For example, if question 2 holds ["B"] and "C" is tapped, mode 1
            // stores ["C"] and any other mode stores ["B","C"]. Tapping "B" again in add mode
            // changes nothing, because duplicates are skipped.
            val answers: MutableList<String> = answersMap[current].orEmpty().toMutableList()
            // mode 1 replaces the selection, any other mode adds to it
            if (mode == 1) {
                answers.clear()
                answers.add(id)
            } else if (answers.contains(id).not()) {
                answers.add(id)
            }
            // Writes the whole list for the current index back to the view model.
            viewModel.setAnswer(current, answers)
        }
    }

    /**
     * Built on the first checkout tap.
     */
    private val dialog by lazy { CheckoutDialog(context) }

    /**
     * Order matters: the root is attached, then theme and listeners are applied (which may start
     * loading), then the question LiveData is observed.
     */
    override fun initView() {
        addView(binding.root)
        applyTheme()
        observeQuestions()
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the whole settings object.
        viewData = Gson().fromJson(dataJson, AnswerScaffoldViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    private fun applyTheme() {
        val data = viewData
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // recognizes.
        val color = Color.parseColor(data.themeColor)
        binding.checkout.setTextColor(color)
        binding.checkout1.setTextColor(color)
        // Alpha 0x1a is 26 of 255, so the checkout buttons get a tint of the theme color at about
        // 10% opacity.
        binding.checkout.setBackgroundColor(ColorUtils.setAlphaComponent(color, 0x1a))
        binding.checkout1.setBackgroundColor(ColorUtils.setAlphaComponent(color, 0x1a))
        binding.serialText.setTextColor(color)
        binding.previous.setTextColor(color)
        binding.next.setBackgroundColor(color)
        binding.answer.setTextColor(color)
        binding.divider.setBackgroundColor(color)
        // The top bar and the back button are both shown or hidden by hasBack.
        binding.topBar.visibility = if (data.hasBack) View.VISIBLE else View.GONE
        binding.backNav.visibility = if (data.hasBack) View.VISIBLE else View.GONE
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Only the top padding is replaced, converted from dp to pixels. The other sides keep
        // their layout values.
        binding.questionContainer.setPadding(
            binding.questionContainer.paddingLeft,
            DensityUtils.dp2px(viewData.paddingTop),
            binding.questionContainer.paddingRight,
            binding.questionContainer.paddingBottom
        )
        // One column gives a plain vertical list of options.
        binding.options.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.previous.setOnClickListener(::onSubmitClick)
        binding.next.setOnClickListener(::onToggleClick)
        binding.tips.setOnClickListener(::onResetClick)
        binding.backNav.setOnClickListener(::onBackClick)
        binding.checkout.setOnClickListener(::onShowDialogClick)
        binding.checkout1.setOnClickListener(::onShowDialogClick)
        // Loads only when answersKey is non-null and no questions are present yet. Results go to
        // viewModel.jsonQuestions, the same LiveData that observeQuestions watches.
        viewData.answersKey?.let { key ->
            if (viewModel.jsonQuestions.value.isNullOrEmpty()) {
                jsonViewModel.loadJson(
                    key,
                    1,
                    Int.MAX_VALUE,
                    JsonExamQuestion::class.java,
                    viewModel.jsonQuestions,
                )
            }
        }
    }

    private fun observeQuestions() {
        // The star starts hidden here.
        binding.star.visibility = GONE
        viewModel.jsonQuestions.observe(this, ::onQuestionsLoaded)
    }

    /**
     * Only building the Exam is guarded. Everything below runs again on every emission, including
     * loadExam and the observer setup.
     */
    private fun onQuestionsLoaded(questions: List<JsonExamQuestion>) {
        if (!::exam.isInitialized) {
            // Each option is paired with null, questions keep their JSON order (shuffle off), and
            // tipping depends on viewData.canTip.
            exam = Exam(
                title = viewData.title,
                examType = ExamType.None,
                questions = questions.map { item: JsonExamQuestion ->
                    ExamQuestion(
                        question = item.question,
                        answers = item.answers,
                        options = item.options.map { option -> Pair(option, null) },
                        imageUrl = item.imgUrl,
                    )
                },
                shuffle = false,
                canTip = viewData.canTip,
            )
        }
        viewModel.loadExam(exam)
        binding.options.adapter = adapter
        // Tips appear only when both the exam and the settings allow them.
        binding.tips.visibility = if (exam.canTip && viewData.canTip) VISIBLE else GONE
        binding.checkout.visibility = if (exam.examAction == ExamAction.Answer) VISIBLE else GONE
        binding.checkout1.visibility = if (exam.examAction == ExamAction.Answer) VISIBLE else GONE
        // Only Wrong clears the color filter and uses the remove icon; the other listed actions
        // use the star icon.
        when(exam.examAction){
            ExamAction.Answer -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Star -> binding.star.setImageResource(R.drawable.ic_star)
            ExamAction.Wrong -> {
                binding.star.setColorFilter(0)
                binding.star.setImageResource(R.drawable.ic_exam_remove)
            }
            ExamAction.Note -> binding.star.setImageResource(R.drawable.ic_star)
            else -> {}
        }

        // With no questions, navigation, the question area and the checkout buttons are hidden and
        // the empty container is shown.
        if(exam.questions.isEmpty()){
            binding.next.visibility = GONE
            binding.previous.visibility = GONE
            binding.questionContainer.visibility = GONE
            binding.checkout.visibility = GONE
            binding.checkout1.visibility = GONE
            binding.emptyContainer.visibility = VISIBLE
        }

        binding.title.text = exam.title

        // The prefix depends on the first question, not the current one. With 1 answer and 2
        // options it is the first text, with 1 answer and more than 2 options the second, and with
        // several answers and more than 2 options the third. Other cases get no prefix. Index 2 of
        // 10 ends with "第3/10题".
        viewModel.currentIndex.observe(this) { index: Int ->
            binding.serialText.text = buildString {
                exam.questions.firstOrNull()?.let { question ->
                    val answerCount = question.answers?.size ?: 0
                    val optionCount = question.options?.size ?: 0
                    if(answerCount == 1 && optionCount == 2){
                        append(StringDecoder.decode(""))
                    }else if(answerCount == 1 && optionCount > 2){
                        append(StringDecoder.decode(""))
                    }else if(answerCount > 1 && optionCount > 2){
                        append(StringDecoder.decode(""))
                    }
                }
                append("第${index + 1}/${exam.questions.size}题")
            }
        }

        viewModel.currentQuestion.observe(this) { question ->
            binding.question.text = question.question
            adapter.setQuestion(question)
            binding.answer.visibility = GONE
            // Each correct answer is turned into its position among the options. With options [x,
            // y, z], answer z has index 2, which gives "C" for Letter or "3" for Number. Other
            // serial types add nothing.
            binding.answer.text = StringDecoder.decode("") + question.answers.joinToString(StringDecoder.decode("")) { answer ->
                buildString {
                    val options: List<String> = question.options.map { it.first }
                    val index = options.indexOf(answer)
                    when (question.serialType) {
                        OptionSerialType.Letter -> append(('A'.code + index).toChar())
                        OptionSerialType.Number -> append((index + 1).toString())
                        else -> {}
                    }
                }
            }
            // Clearing first stops the previous question's image from staying on screen while the
            // new one loads.
            Glide.with(binding.pic).clear(binding.pic)
            Glide.with(binding.pic).load(question.imageUrl).into(binding.pic)
            val current: Int = viewModel.currentIndex.value ?: 0
            val answers: List<String>? = viewModel.answers.value?.get(current)
            // Restores any selection already stored for this index. Each id maps to itself, and
            // LinkedHashMap keeps the order of the taps.
            if (answers != null) {
                val selected = LinkedHashMap<String, String>()
                for (s in answers) {
                    selected[s] = s
                }
                adapter.setSelected(selected)
            }
            // A new question always starts with its answer hidden.
            viewModel.hideAnswer()
        }
        // Shows or hides the answer line and tints the tips icon to match.
        viewModel.showAnswer.observe(this) { showTip: Boolean ->
            binding.answer.visibility = if (showTip) VISIBLE else GONE
            binding.tips.setColorFilter(
                if (showTip) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode(""))
            )
        }
        // For Wrong the icon stays untinted and fades to half opacity when the value is false.
        // Other actions stay fully opaque and only change tint.
        viewModel.finished.observe(this) { starred ->
            if(exam.examAction == ExamAction.Wrong){
                binding.star.setColorFilter(0)
                binding.star.alpha = if (starred) 1f else .5f
            }else{
            binding.star.alpha = 1f
                binding.star.setColorFilter(
                    Color.parseColor(
                        if (starred) {
                            StringDecoder.decode("")
                        } else {
                            StringDecoder.decode("")
                        }
                    )
                )
            }
        }
    }

    private fun onBackClick(view: View) {
        // Closes the whole host activity.
        getActivity().finish()
    }

    private fun onResetClick(view: View) {
        viewModel.reset()
    }

    private fun onSubmitClick(view: View) {
        // The toast lambda is handed to previousQuestion, which decides when to call it.
        viewModel.previousQuestion {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun onShowDialogClick(view: View) {
        dialog.show()
    }

    /**
     * Like onSubmitClick, but it moves through nextQuestion.
     */
    private fun onToggleClick(view: View) {
        viewModel.nextQuestion {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An inner class, so it can read the outer viewData, viewModel and exam. Its own binding hides
     * the outer view's binding.
     */
    private inner class CheckoutDialog(
        context: Context,
    ) : BaseDialog<EducationDialogExamCheckoutBinding>(context) {

        override fun createViewBinding(): EducationDialogExamCheckoutBinding {
            return EducationDialogExamCheckoutBinding.inflate(LayoutInflater.from(context))
        }

        override fun initView() {
            // Uses the same theme color as the main view.
            val color: Int = Color.parseColor(viewData.themeColor)
            binding.transitionImage.setColorFilter(color)
            binding.retry.setBackgroundColor(color)
            binding.close.setOnClickListener(::onCloseClick)
            binding.retry.setOnClickListener(::onCheckoutClick)
        }

        private fun onCloseClick(view: View?) {
            dismiss()
        }

        private fun onCheckoutClick(view: View?) {
            // The result is built before reset runs, so it still holds the current answers. start
            // is resolved in ExamCheckoutActivity's companion scope.
            ExamCheckoutActivity.run { context.start(viewModel.buildResult(exam), viewData) }
            viewModel.reset()
            dismiss()
        }
    }
}
