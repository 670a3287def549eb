/*
 * Runs a thirty-question multiple-choice quiz inside a JSON-configured view. setDataJson parses
 * the styling data; setupView then attaches the layout, wires the buttons, starts a request whose
 * result arrives through a LiveData observer, and applies colors and images. When the questions
 * arrive, loadQuestion builds the adapter, whose selection callback keeps the score, the progress
 * and the per-question answer map. showQuestion redraws the question, the options and the button
 * set from that map on every move. Submitting on the last question opens an end dialog that either
 * finishes the activity or reshuffles and restarts the quiz.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.TopGeniusAdapter
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.databinding.EducationTopGeniusIqViewBinding
import com.torrerix.education.dialog.TopGeniusEndDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import java.util.Collections

class TopGeniusIQView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; initQuizViews attaches the root with addView.
     */
    private val binding = EducationTopGeniusIqViewBinding.inflate(LayoutInflater.from(context))

    /**
     * Created in loadQuestion only when viewData is set, and showQuestion calls it, so navigation
     * relies on loadQuestion having run first.
     */
    private lateinit var adapter: TopGeniusAdapter
    private var questions: List<TopGeniusIQData> = ArrayList()
    /**
     * Index into questions; index 0 is treated as the first question and 29 as the last, which
     * assumes 30 questions.
     */
    private var currentIndex: Int = 0

    /**
     * Counts questions answered at least once; changing an answer does not increment it, so it
     * reaches 30 exactly when every question has an answer.
     */
    private var answeredCount = 0
    /**
     * Added once per newly answered question: 30 answers give 30 × 0.03333 = 0.9999, so the bar
     * ends just short of 1.
     */
    private var progressStep = 0.03333f
    private var progress: Float = 0f
    /**
     * Five points per correct current answer, so 30 correct answers give 150.
     */
    private var score: Int = 0
    private var options: MutableList<OptionItem> = ArrayList()
    private var viewData: TopGeniusIQViewData? = null

    /**
     * Maps a question index to the chosen option position. It is the only record of selections
     * across navigation, and its keys refer to the current order of questions.
     */
    private val selectedAnswers = mutableMapOf<Int, Int>()

    private fun showQuestion() {
        // The options are rebuilt fresh from the question, so a selected flag exists only if it is
        // restored from selectedAnswers here.
        options = questions[currentIndex].options.map { OptionItem(it) }.toMutableList()
        if (selectedAnswers.containsKey(currentIndex)){
            options[selectedAnswers[currentIndex]!!].selected = true
        }
        adapter.setItems(options)
        binding.topGeniusQuestion.text =
            (currentIndex + 1).toString() + "." + questions[currentIndex].question
        // The first question shows only Next1, which advances without the submit logic.
        if (currentIndex == 0) {
            binding.topGeniusBack1.visibility = View.INVISIBLE
            binding.topGeniusBack2.visibility = View.INVISIBLE
            binding.topGeniusImg1.visibility = View.INVISIBLE
            binding.topGeniusImg2.visibility = View.INVISIBLE
            binding.topGeniusNext1.visibility = View.VISIBLE
            binding.topGeniusNext2.visibility = View.INVISIBLE
        } else if (currentIndex == 29 ){
            // The last question only allows submitting once every question has an answer
            var allAnswered = true
            for (i in 0..29) {
                if (!selectedAnswers.containsKey(i)) {
                    allAnswered = false
                    break
                }
            }
            // Until every question has an answer, the last question shows only the first back pair
            // and no forward button, so the user has to go back.
            if (!allAnswered){
                binding.topGeniusBack1.visibility = View.VISIBLE
                binding.topGeniusBack2.visibility = View.INVISIBLE
                binding.topGeniusImg1.visibility = View.VISIBLE
                binding.topGeniusImg2.visibility = View.INVISIBLE
                binding.topGeniusNext1.visibility = View.INVISIBLE
                binding.topGeniusNext2.visibility = View.INVISIBLE
            }else{
                binding.topGeniusBack1.visibility = View.INVISIBLE
                binding.topGeniusBack2.visibility = View.VISIBLE
                binding.topGeniusImg1.visibility = View.INVISIBLE
                binding.topGeniusImg2.visibility = View.VISIBLE
                binding.topGeniusNext1.visibility = View.INVISIBLE
                binding.topGeniusNext2.visibility = View.VISIBLE
            }
        } else{
            // Middle questions show the second back pair and Next2, which routes to onSubmitClick;
            // there it only advances because the end condition is false.
            binding.topGeniusBack1.visibility = View.INVISIBLE
            binding.topGeniusBack2.visibility = View.VISIBLE
            binding.topGeniusImg1.visibility = View.INVISIBLE
            binding.topGeniusImg2.visibility = View.VISIBLE
            binding.topGeniusNext1.visibility = View.INVISIBLE
            binding.topGeniusNext2.visibility = View.VISIBLE
        }
        if (currentIndex == 29) {
            binding.topGeniusNext2.text = StringDecoder.decode("")
        } else {
            binding.topGeniusNext2.text = StringDecoder.decode("")
        }
    }


    private fun initQuizViews() {
        addView(binding.root)
        binding.topGeniusBack1.visibility = View.INVISIBLE
        binding.topGeniusBack2.visibility = View.INVISIBLE
        binding.topGeniusImg1.visibility = View.INVISIBLE
        binding.topGeniusImg2.visibility = View.INVISIBLE
        binding.topGeniusNext1.visibility = View.VISIBLE
        binding.topGeniusNext2.visibility = View.INVISIBLE

        val layoutManager = LinearLayoutManager(context)
        binding.topGeniusRecycler.layoutManager = layoutManager
        initClick()
        // The data request starts last; the recycler has no adapter until onDataLoaded runs
        // loadQuestion.
        getHttpData()
    }

    private fun loadQuestion() {

        // Called once per data load, before any answer exists, so no selection needs restoring.
        options = questions[currentIndex].options.map { OptionItem(it) }.toMutableList()

        binding.topGeniusQuestion.text =
            (currentIndex + 1).toString() + "." + questions[currentIndex].question

        viewData?.let {
            adapter = TopGeniusAdapter(options, it) { position, text ->
                if (position == -1){
                    return@TopGeniusAdapter
                }
                if (selectedAnswers.containsKey(currentIndex)) {
                    if (selectedAnswers[currentIndex] == position) {
                        return@TopGeniusAdapter
                    } else {
                        val previousSelection = selectedAnswers[currentIndex]!!
                        // Switching from the correct option to a wrong one subtracts 5, switching
                        // from a wrong one to the correct one adds 5, and switching between two
                        // wrong ones leaves the score unchanged.
                        if (options[previousSelection].option == questions[currentIndex].answer) {
                            score -= 5
                        } else if (options[position].option == questions[currentIndex].answer) {
                            score += 5
                        }
                        options[selectedAnswers[currentIndex]!!].selected = false
                        options[position].selected = true
                        selectedAnswers[currentIndex] = position
                    }
                } else {
                    // Only the first answer to a question moves the progress bar and
                    // answeredCount; later changes go through the branch above.
                    if (options[position].option == questions[currentIndex].answer) {
                        score += 5
                    }
                    options[position].selected = true
                    progress += progressStep
                    answeredCount++
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + answeredCount)
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + currentIndex)
                    binding.topGeniusProcess.setProgress(progress)
                    selectedAnswers[currentIndex] = position
                }
                // On the last question, the button set is recomputed so the submit button appears
                // as soon as the final missing answer is given there.
                if(currentIndex == 29){
                    showQuestion()
                }
                adapter.setItems(options)

            }
        }
        binding.topGeniusRecycler.adapter = adapter
    }

    private fun getHttpData() {
        // Creates its own model instead of sharing one; the observer uses this view as lifecycle
        // owner, and the request runs in lifecycleScope with results posted to topGeniusIQs.
        val model = JsonEducationViewModel()
        model.topGeniusIQs.observe(this) {
            onDataLoaded(it)
        }
        lifecycleScope.launch {
            model.requestSplitData(
                StringDecoder.decode(""), 1, 100, TopGeniusIQData::class.java, model.topGeniusIQs
            )
        }
    }


    private fun initClick() {
        // Img1 and Img2 both step back one question; Next1 and Next2 step forward, but Next2 also
        // handles the final submit.
        binding.apply {
            topGeniusImg1.setOnClickListener {
                onPrevClick(it)
            }
            topGeniusImg2.setOnClickListener {
                onPrevButtonClick(it)
            }
            topGeniusNext1.setOnClickListener {
                onNextClick(it)
            }
            topGeniusNext2.setOnClickListener {
                onSubmitClick(it)
            }
        }
    }

    private fun onDataLoaded(data: List<TopGeniusIQData>) {
        // Keeps a mutable copy, which the restart path needs to shuffle in place.
        questions = data.toMutableList()
        loadQuestion()
    }


    @SensorsDataInstrumented
    private fun onPrevClick(view: View) {
        currentIndex--
        showQuestion()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPrevButtonClick(view: View) {
        currentIndex--
        showQuestion()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onNextClick(view: View) {
        // Guards against moving forward before any questions have arrived.
        if (questions.isNotEmpty()) {
            currentIndex++
            showQuestion()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // The end dialog opens only when the user is on the last question and all 30 answers are
        // recorded; any other tap advances one question.
        if (currentIndex == 29 && answeredCount == 30) {
            val context1 = context
            val dialog = TopGeniusEndDialog(
                context1,
                score,
                {
                    (context as? Activity)?.finish()
                },
                {
                    // The restart callback resets all quiz state before redrawing the first
                    // question.
                    options.clear()
                    currentIndex = 0
                    score = 0
                    progress = 0f
                    answeredCount = 0

                    // Reordering questions makes the old index-to-position answers meaningless,
                    // which is why selectedAnswers is cleared below.
                    Collections.shuffle(questions)

                    binding.topGeniusProcess.setProgress(0f)
                    selectedAnswers.clear()
                    showQuestion()
                }
            )
            dialog.show()
        }else{
            currentIndex++
            showQuestion()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun applyStyles() {
        // Every color and image comes from viewData, so setDataJson must run before setupView;
        // Color.parseColor expects color strings such as "#RRGGBB".
        Glide.with(context).load(viewData?.docImgUrl).into(binding.topGeniusContainerTop)
        Glide.with(context).load(viewData?.containerImgUrl).into(binding.topGeniusContainer)
        binding.topGeniusProcess.setBgColor(Color.parseColor(viewData?.progressBackColor))
        binding.topGeniusProcess.setFgColor(Color.parseColor(viewData?.progressColor))
        val color = Color.parseColor(viewData?.themeColor)
        binding.topGeniusNext1.setBackgroundColor(color)
        binding.topGeniusNext2.setBackgroundColor(color)
        binding.topGeniusBack1.setTextColor(color)
        binding.topGeniusBack2.setTextColor(color)
        Glide.with(context).load(viewData?.button1ImgUrl).into(binding.topGeniusImg1)
        Glide.with(context).load(viewData?.button2ImgUrl).into(binding.topGeniusImg2)
    }

    /**
     * Order matters: the views are attached and the request starts before styles are applied.
     */
    override fun setupView() {
        initQuizViews()
        applyStyles()
    }

    override fun setViewJson(viewJson: String){}
    override fun setDataListJson(dataListJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Only this hook stores configuration; the view, data-list and lifecycle hooks around it
        // do nothing here.
        viewData=Gson().fromJson(dataJson, TopGeniusIQViewData::class.java)
    }

    override fun onStart() {}
    override fun onStop() {}
    override fun onRelease() {}

    /**
     * One displayed option; selected is changed in place by the adapter callback and restored by
     * showQuestion.
     */
    data class OptionItem(
        val option: String,
        var selected: Boolean = false,
        var flag: Boolean? = null
    )
}
