/*
 * Runs a single-choice quiz for one of three question sets, chosen by an intent extra. It persists
 * the question list and the current index through CivilTestViewmodel, so a session resumes where
 * it stopped. initView wires the listeners first and then calls loadContent, which reads the set
 * type and calls loadQuestions; that either restores the saved questions or fetches them through
 * JsonEducationViewModel and saves them. Tapping an option scores the current question and
 * refreshes the counters, submit advances the index and saves, and restart clears the stored set
 * so it is fetched again. Leaving the screen posts the set type to TravelRepository.message.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.CivilAdapter
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationActivityCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringDecoder
import unnamed.TravelRepository

class CivilActivity : BaseActivity<EducationActivityCivilBinding>() {
    /**
     * Index of the question on screen. It equals questions.size while the finished state is being
     * saved, and it is -1 from restart until the fetched data arrives, which makes option taps do
     * nothing.
     */
    private var currentIndex = 0
    private var questions: MutableList<CivilQuestionData> = arrayListOf()
    private val adapter = CivilAdapter()
    private val viewModel = CivilTestViewmodel()
    /**
     * Selects which stored set is read and written. When the intent lacks the extra it stays
     * empty, and loadQuestions then does nothing.
     */
    private var pageType: String = ""

    /**
     * Shows the finished view (finishGroup) and hides the question UI. loadQuestions calls it when
     * the stored index lies past the end of a non-empty list.
     */
    private fun showLoadingState() {
        binding.finishGroup.visibility = View.VISIBLE
        binding.singleSelectButton.visibility = View.GONE
        binding.questionText.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.group.visibility = View.GONE
        binding.layout.visibility = View.INVISIBLE
    }

    /**
     * Writes the whole list, including answers, together with currentIndex for the active set. A
     * pageType matching none of the branches saves nothing.
     */
    private fun saveProgress() {
        when (pageType) {
            StringDecoder.decode("") -> {
                viewModel.saveCivilList(this, questions)
                viewModel.setCivilPosition(this, currentIndex)
            }

            StringDecoder.decode("") -> {
                viewModel.savePoliticsList(this, questions)
                viewModel.setPoliticsPosition(this, currentIndex)
            }

            StringDecoder.decode("") -> {
                viewModel.saveNumberList(this, questions)
                viewModel.setNumberPosition(this, currentIndex)
            }
        }
    }

    /**
     * Both images load unconditionally. The theme extra is optional and, when present, sets the
     * root background and the colour of the submit and restart buttons.
     */
    private fun loadContent() {
        Glide.with(applicationContext).load(StringDecoder.decode("")).into(binding.finishIv)
        Glide.with(applicationContext).load(StringDecoder.decode("")).into(binding.sortIv)

        // pageType must be assigned before loadQuestions, because every branch there depends on
        // it.
        this.pageType = this.intent.getStringExtra(StringDecoder.decode("")) ?: ""
        loadQuestions()

        val json = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (json.isBlank().not()) {
            val obj = Gson().fromJson(json, CivilTestData::class.java)
            val secondBgUrl = obj.secondBgUrl
            if (!secondBgUrl.isNullOrBlank()) {
                GlideUtils.setSuccessUrl(secondBgUrl, binding.root)
            }
            val themeColor = obj.themeColor
            if (!themeColor.isNullOrBlank()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so themeColor must be a valid colour string.
                binding.submitButton.setBackgroundColor(Color.parseColor(themeColor))
                binding.restartButton.setBackgroundColor(Color.parseColor(themeColor))
            }
        }

    }

    private fun showQuestionContent() {
        binding.finishGroup.visibility = View.GONE
        binding.singleSelectButton.visibility = View.VISIBLE
        binding.questionText.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.group.visibility = View.VISIBLE
        binding.layout.visibility = View.VISIBLE
    }

    private fun bindListeners() {
        binding.backView.setOnClickListener {
            TravelRepository.message.postValue(pageType)
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each tap re-scores the current question, and a later tap overwrites the earlier choice.
        // isCorrect is true only when correctIndex is non-null and equals the tapped position:
        // with correctIndex 2, tapping 2 gives true and tapping 1 gives false.
        adapter.setOnItemClickListener { adp, view, position ->
            if (currentIndex != -1) {
                if (questions[currentIndex].correctIndex != null && position == questions[currentIndex].correctIndex) {
                    questions[currentIndex].isCorrect = true
                } else {
                    questions[currentIndex].isCorrect = false
                }
                binding.analysisText.text = questions[currentIndex].analysis
                questions[currentIndex].selectPosition = position
                // Both branches above set isCorrect, so the non-null assertion holds here.
                adapter.setAnswerState(questions[currentIndex].isCorrect!!, position)
                updateCounters()
            }

        }
        // A selectPosition of -1 marks an unanswered question and shows a toast instead of
        // advancing. A null selectPosition still advances.
        binding.submitButton.setOnClickListener {
            val selectPosition = questions[currentIndex].selectPosition
            if (selectPosition != null && selectPosition == -1) {
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                currentIndex += 1
                // With 10 questions at index 9, submit makes currentIndex 10, so the else branch
                // runs and shows the finished view.
                if (currentIndex < questions.size) {
                    binding.recyclerView.isEnabled = true
                    showCurrentQuestion()
                    // The next question's analysis and submit button start hidden. They appear
                    // only after a tap calls updateCounters.
                    binding.group.visibility = View.GONE
                    binding.submitButton.visibility = View.GONE
                    saveProgress()
                } else {
                    binding.singleSelectButton.visibility = View.GONE
                    binding.questionText.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.group.visibility = View.GONE
                    binding.layout.visibility = View.INVISIBLE
                    binding.finishGroup.visibility = View.VISIBLE
                    // the index past the last question is stored, so reopening shows the finished view
                    saveProgress()
                    // After saving, the index steps back to the last question, so later reads of
                    // questions[currentIndex] stay in range.
                    currentIndex -= 1
                }
            }
        }
        // The -1 blocks option taps while the cleared storage makes loadQuestions fetch again. The
        // fetch observer then resets the index to 0.
        binding.restartButton.setOnClickListener {
            currentIndex = -1
            resetProgress()
            loadQuestions()
        }
    }

    /**
     * Counts over the whole list. Wrong answers exclude questions whose selectPosition is -1, so
     * an unanswered question never counts as wrong; right answers are those with isCorrect true.
     */
    private fun updateCounters() {
        binding.falseTv.text = questions.filter { it.isCorrect == false && it.selectPosition != -1 }
            .size.toString()
        binding.trueTv.text = questions.filter { it.isCorrect == true }.size.toString()
        // For an answered question it shows the analysis and submit and refreshes the position
        // label: index 4 of 20 shows 5/20.
        if (questions[currentIndex].selectPosition != -1) {
            binding.group.visibility = View.VISIBLE
            binding.analysisText.text = questions[currentIndex].analysis
            binding.submitButton.visibility = View.VISIBLE
            binding.questionNumberText.text = "${currentIndex + 1}/${questions.size}"
        } else {
            binding.group.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
        }
    }

    private fun resetProgress() {
        when (pageType) {
            StringDecoder.decode("") -> {
                viewModel.saveCivilList(this, arrayListOf())
                viewModel.setCivilPosition(this, 0)
            }

            StringDecoder.decode("") -> {
                viewModel.savePoliticsList(this, arrayListOf())
                viewModel.setPoliticsPosition(this, 0)
            }

            StringDecoder.decode("") -> {
                viewModel.saveNumberList(this, arrayListOf())
                viewModel.setNumberPosition(this, 0)
            }
        }
    }

    /**
     * A saved list takes priority, and the set is fetched only when that list is empty. A stored
     * index at or beyond the size of a non-empty list means the set was finished, so the finished
     * view is shown and no question is drawn.
     */
    private fun loadQuestions() {
        if (this.pageType.isBlank().not()) {
            questions = arrayListOf()
            when (pageType) {
                StringDecoder.decode("") -> {
                    questions = viewModel.loadCivilList(this)
                    binding.titleText.text = StringDecoder.decode("")
                    currentIndex = viewModel.getCivilPosition(this)
                    if (currentIndex >= questions.size && questions.isNotEmpty()) {
                        showLoadingState()
                        return
                    }
                }

                StringDecoder.decode("") -> {
                    questions = viewModel.loadPoliticsList(this)
                    binding.titleText.text = StringDecoder.decode("")
                    currentIndex = viewModel.getPoliticsPosition(this)
                    if (currentIndex >= questions.size && questions.isNotEmpty()) {
                        showLoadingState()
                        return
                    }
                }

                StringDecoder.decode("") -> {
                    questions = viewModel.loadNumberList(this)
                    binding.titleText.text = StringDecoder.decode("")
                    currentIndex = viewModel.getNumberPosition(this)
                    if (currentIndex >= questions.size && questions.isNotEmpty()) {
                        showLoadingState()
                        return
                    }
                }

            }

            // Requests up to 1000 questions as one page. The observer replaces the list contents,
            // starts at index 0 and saves immediately, so the next opening restores the set
            // without a request.
            if (questions.isEmpty()) {
                // Each call creates a new JsonEducationViewModel and observes it with this
                // activity as the lifecycle owner.
                JsonEducationViewModel().apply {
                    civilQuestions.observe(this@CivilActivity) {
                        questions.clear()
                        questions.addAll(it)
                        currentIndex = 0
                        saveProgress()
                        showQuestionContent()
                        showCurrentQuestion()
                        updateCounters()
                    }
                    requestSplitData(
                        this@CivilActivity.pageType,
                        pageNum = 1,
                        pageSize = 1000,
                        clazz = CivilQuestionData::class.java,
                        liveData = civilQuestions,
                    )
                }
            } else {

                showQuestionContent()
                showCurrentQuestion()
                updateCounters()
            }
        }
    }


    /**
     * Draws questions[currentIndex], so callers must keep the index in range. isCorrect and
     * selectPosition are asserted non-null before being handed to the adapter.
     */
    private fun showCurrentQuestion() {
        adapter.setList(questions[currentIndex].options)
        adapter.setAnswerState(
            questions[currentIndex].isCorrect!!,
            questions[currentIndex].selectPosition!!
        )
        binding.questionNumberText.text = "${currentIndex + 1}/${questions.size}"
        binding.questionText.text = "        ${questions[currentIndex].question}"
    }

    override fun initView() {
        this.bindListeners()
        this.loadContent()
    }

    /**
     * Posts the set type in the same way as the back view before the default back handling
     * finishes the screen.
     */
    override fun onBackPressed() {
        TravelRepository.message.postValue(this.pageType)
        super.onBackPressed()
    }

    override fun inflateBinding(): EducationActivityCivilBinding {
        return EducationActivityCivilBinding.inflate(LayoutInflater.from(this))
    }
}
