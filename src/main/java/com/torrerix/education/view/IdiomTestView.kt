/*
 * Runs an idiom quiz inside a JSON-configured view. setDataJson and setDataListJson parse the
 * settings and a list of four-character idioms, and initialize then binds click handlers and
 * builds a shuffled question list in which half the entries take an explanation from the other
 * half and are flagged isCorrect. Each question shows an idiom with an explanation. In the mode
 * chosen by data.type, two characters are blanked and the user refills them from six shuffled
 * tiles. currentIndex, currentTest and currentAnswer are shared state that getQuestion,
 * setupAnswerOptions and selectAnswerSlot read and rewrite in that order, and the result dialogs
 * either advance currentIndex or reset it to zero. onTestFinished adds the minutes since
 * startTimestamp to that day's stored learning plan.
 */
package com.torrerix.education.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.IdiomData
import com.torrerix.component.data.IdiomQuestion
import com.torrerix.component.data.IdiomTestData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel
import java.util.ArrayList
import java.util.Collections
import kotlin.random.Random
import unnamed.LiveDataBus
import unnamed.StringDecoder
import unnamed.TimeUtils2

class IdiomTestView(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Settings parsed by setDataJson. Its type is compared against a decoded value in several
     * places to pick the character-picking mode, and the whole object is passed to both result
     * dialogs.
     */
    var data = IdiomData()
    /**
     * Idioms from setDataListJson after filterValidTests. Its size is the end bound for
     * currentIndex in the dialog callbacks, which holds because prepareQuestions builds
     * questionList with the same number of entries.
     */
    private var testList: List<IdiomTestData> = ArrayList()

    /**
     * Built by prepareQuestions. With one entry it is the same list instance as testList; with
     * more it holds copies.
     */
    private var questionList: List<IdiomTestData> = ArrayList()

    /**
     * Position in questionList of the question on screen; the fault dialog's first callback resets
     * it to zero.
     */
    private var currentIndex = 0

    private val planViewModel = LeanPlanViewmodel()
    /**
     * Start of the timed session. saveLearnPlan turns the gap to now into minutes, and
     * resetStartTimestamp restarts it.
     */
    var startTimestamp = System.currentTimeMillis()
    /**
     * Working copy of the idiom with one space per blank, e.g. " B D" for ABCD. selectAnswerSlot
     * fills the leftmost space on each pick.
     */
    private var currentAnswer = ""
    /**
     * Holds the two removed characters, their positions, and the six option texts shown on the top
     * and bottom rows.
     */
    private var idiomQuestion = IdiomQuestion()
    /**
     * Set only by getQuestion. Listeners check testList.isNotEmpty() before reading it, because
     * getQuestion has run by the time there are tests.
     */
    private lateinit var currentTest: IdiomTestData
    val binding = EducationViewIdiomExplainBinding.inflate(LayoutInflater.from(context))

    /**
     * Attaching the inflated root here means every binding view exists before any setter,
     * initialize call or listener touches it.
     */
    init {
        addView(binding.root)
    }

    /**
     * Returns the board to its unanswered look: it restores the four slot backgrounds, re-enables
     * all six option tiles, hides their judge marks, and reloads images into each judge and
     * background view. It runs after every fillAnswerSlots, so tiles disabled by earlier picks
     * become tappable again.
     */
    private fun resetSlotViews() {
        binding.idiomItem1.let {
            it.bgImage.setImageResource(R.mipmap.text_background)
        }
        binding.idiomItem2.let {
            it.bgImage.setImageResource(R.mipmap.text_background)
        }
        binding.idiomItem3.let {
            it.bgImage.setImageResource(R.mipmap.text_background)
        }
        binding.idiomItem4.let {
            it.bgImage.setImageResource(R.mipmap.text_background)
        }
        binding.idiomTopItem1.let {
            it.bgImage.isEnabled = true;
        }
        binding.idiomTopItem2.let {

            it.bgImage.isEnabled = true;
        }
        binding.idiomTopItem3.let {

            it.bgImage.isEnabled = true;
        }
        binding.idiomBoItem1.let {

            it.bgImage.isEnabled = true;
        }
        binding.idiomBoItem2.let {

            it.bgImage.isEnabled = true;
        }
        binding.idiomBoItem3.let {

            it.bgImage.isEnabled = true;
        }
        binding.idiomTopItem1.let {
            it.judgeImage.visibility = View.GONE;
        }
        binding.idiomTopItem2.let {
            it.judgeImage.visibility = View.GONE;
        }
        binding.idiomTopItem3.let {
            it.judgeImage.visibility = View.GONE;
        }
        binding.idiomBoItem1.let {
            it.judgeImage.visibility = View.GONE;
        }
        binding.idiomBoItem2.let {
            it.judgeImage.visibility = View.GONE;
        }
        binding.idiomBoItem3.let {
            it.judgeImage.visibility = View.GONE;
        }
        // The judge images are loaded while hidden and appear only when showSlotViews runs after
        // the last blank is filled.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomTopItem1.judgeImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomTopItem2.judgeImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomTopItem3.judgeImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomBoItem1.judgeImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomBoItem2.judgeImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomBoItem3.judgeImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomTopItem1.bgImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomTopItem2.bgImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomTopItem3.bgImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomBoItem1.bgImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomBoItem2.bgImage)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.idiomBoItem3.bgImage)
    }

    /**
     * Reveals the judge mark on all six tiles at once, including tiles never tapped, which still
     * show the image resetSlotViews loaded.
     */
    private fun showSlotViews() {
        binding.idiomTopItem1.let {
            it.judgeImage.visibility = View.VISIBLE;
        }
        binding.idiomTopItem2.let {
            it.judgeImage.visibility = View.VISIBLE;
        }
        binding.idiomTopItem3.let {
            it.judgeImage.visibility = View.VISIBLE;
        }
        binding.idiomBoItem1.let {
            it.judgeImage.visibility = View.VISIBLE;
        }
        binding.idiomBoItem2.let {
            it.judgeImage.visibility = View.VISIBLE;
        }
        binding.idiomBoItem3.let {
            it.judgeImage.visibility = View.VISIBLE;
        }
    }

    /**
     * Builds the fill-in puzzle from currentTest, so getQuestion must run first. Two distinct
     * positions from 0..3 are blanked; e.g. name ABCD with positions [2, 0] gives ans1 C, ans2 A,
     * index1 2, index2 0 and currentAnswer " B D".
     */
    private fun setupAnswerOptions() {
        currentAnswer =
            currentTest.name
        val randIndexCodes = (0..3).toList().shuffled().take(2)
        idiomQuestion.ans1 = currentAnswer[randIndexCodes[0]].toString()
        idiomQuestion.ans2 = currentAnswer[randIndexCodes[1]].toString()
        idiomQuestion.index1 = randIndexCodes[0]
        idiomQuestion.index2 = randIndexCodes[1]
        // Blanking goes by position rather than by character, so an idiom with a repeated
        // character loses only the chosen occurrence.
        currentAnswer = currentAnswer.replaceRange(
            randIndexCodes[0], randIndexCodes[0] + 1, " "
        )
        currentAnswer = currentAnswer.replaceRange(
            randIndexCodes[1], randIndexCodes[1] + 1, " "
        )
        // Distractors come from the other questions. With fewer than two others, i.e. one or two
        // questions in total, the fixed decoded strings are used instead.
        val list =
            (0 until questionList.size).toList().shuffled().toMutableList()
        // exclude the current question from the distractor candidates
        list.remove(currentIndex)
        list.shuffle()
        if (list.size >= 2) {
            val drop = list.take(2)
            // Takes the first two characters of one other idiom and the last two of another, then
            // appends the two real answers, giving one text for each of the six tiles.
            idiomQuestion.idiomQuestionList = listOf<String>(
                questionList[drop[0]].name[0].toString(),
                questionList[drop[0]].name[1].toString(),
                questionList[drop[1]].name[2].toString(),
                questionList[drop[1]].name[3].toString(),
                idiomQuestion.ans1 ?: "",
                idiomQuestion.ans2 ?: ""
            )
        } else {
            idiomQuestion.idiomQuestionList = listOf<String>(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                idiomQuestion.ans1 ?: "",
                idiomQuestion.ans2 ?: ""
            )
        }
        // Shuffling mixes the real answers among the distractors before fillAnswerSlots writes
        // them to the tiles in list order.
        if (!idiomQuestion.idiomQuestionList.isNullOrEmpty()) {
            Collections.shuffle(idiomQuestion.idiomQuestionList!!)
            fillAnswerSlots()
        }
    }

    /**
     * Keeps only entries whose name is exactly four characters and whose explain is not blank;
     * e.g. a three-character name is dropped. Every later name[0..3] index relies on this. The
     * result is mutable, so questionList can be shuffled in place when it shares this list.
     */
    private fun filterValidTests() {
        testList = testList.filter {
            !it.name.isNullOrEmpty() && it.name.length == 4
                    && !it.explain.isNullOrBlank()
                    && !it.name.isNullOrBlank()
        }.toMutableList()
    }

    /**
     * Loads questionList[currentIndex] into currentTest and shows its four characters and its
     * explanation. In the picking mode, setupAnswerOptions then overwrites the four slots with the
     * blanked version.
     */
    private fun getQuestion() {
        val test = questionList[currentIndex]
        currentTest = test
        binding.idiomItem1.idiomText.text = test.name[0].toString()
        binding.idiomItem2.idiomText.text = test.name[1].toString()
        binding.idiomItem3.idiomText.text = test.name[2].toString()
        binding.idiomItem4.idiomText.text = test.name[3].toString()
        binding.explainText.text = test.explain
    }

    /**
     * Writes the blanked answer into the four slots and the option list into the six tiles by
     * position 0..5, then resets the tile states.
     */
    private fun fillAnswerSlots() {
        binding.idiomItem1.idiomText.text = currentAnswer[0].toString()
        binding.idiomItem2.idiomText.text = currentAnswer[1].toString()
        binding.idiomItem3.idiomText.text = currentAnswer[2].toString()
        binding.idiomItem4.idiomText.text = currentAnswer[3].toString()
        binding.idiomTopItem1.idiomText.text =
            idiomQuestion.idiomQuestionList?.get(0) ?: ""
        binding.idiomTopItem2.idiomText.text =
            idiomQuestion.idiomQuestionList?.get(1) ?: ""
        binding.idiomTopItem3.idiomText.text =
            idiomQuestion.idiomQuestionList?.get(2) ?: ""
        binding.idiomBoItem1.idiomText.text =
            idiomQuestion.idiomQuestionList?.get(3) ?: ""
        binding.idiomBoItem2.idiomText.text =
            idiomQuestion.idiomQuestionList?.get(4) ?: ""
        binding.idiomBoItem3.idiomText.text =
            idiomQuestion.idiomQuestionList?.get(5) ?: ""
        resetSlotViews()
    }

    /**
     * Each handler does nothing while testList is empty, because currentTest is not yet set.
     */
    private fun bindListeners() {
        binding.explainText.movementMethod = ScrollingMovementMethod.getInstance()
        // faultButton counts as right when currentTest.isCorrect is true, and trueButton counts as
        // right when it is false. Per prepareQuestions, isCorrect is true for the entries given an
        // explanation from the other half.
        binding.faultButton.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                if (currentTest.isCorrect) {
                    showCorrectDialog()
                } else {
                    showFaultDialog()
                }
            }
        }
        binding.trueButton.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                if (!currentTest.isCorrect) {
                    showCorrectDialog()
                } else {
                    showFaultDialog()
                }
            }
        }
        binding.idiomTopItem1.bgImage.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                selectAnswerSlot(binding.idiomTopItem1)
            }
        }
        binding.idiomTopItem2.bgImage.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                selectAnswerSlot(binding.idiomTopItem2)
            }
        }
        binding.idiomTopItem3.bgImage.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                selectAnswerSlot(binding.idiomTopItem3)
            }
        }
        binding.idiomBoItem1.bgImage.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                selectAnswerSlot(binding.idiomBoItem1)
            }
        }
        binding.idiomBoItem2.bgImage.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                selectAnswerSlot(binding.idiomBoItem2)
            }
        }
        binding.idiomBoItem3.bgImage.setOnClickListener { v: View? ->
            if (testList.isNotEmpty()) {
                selectAnswerSlot(binding.idiomBoItem3)
            }
        }
    }

    /**
     * Handles one tile tap. The tile is disabled so it cannot be used twice, its character fills
     * the leftmost blank whichever blank it was drawn for, and the slots are redrawn. With ABCD
     * and " B D", tapping A gives emptyIndex 0 and "AB D"; tapping C then gives emptyIndex 2 and
     * "ABCD".
     */
    private fun selectAnswerSlot(textview: EducationIncludeIdiomBinding) {
        textview.bgImage.isEnabled = false

        val selectedChar = textview.idiomText.text.toString()
        // Computed before replaceFirst so that it still points at the blank being filled; -1 means
        // no blank was left.
        val emptyIndex = currentAnswer.indexOfFirst { it == ' ' }
        currentAnswer = currentAnswer.replaceFirst(" ", selectedChar)
        binding.idiomItem1.idiomText.text = currentAnswer[0].toString()
        binding.idiomItem2.idiomText.text = currentAnswer[1].toString()
        binding.idiomItem3.idiomText.text = currentAnswer[2].toString()
        binding.idiomItem4.idiomText.text = currentAnswer[3].toString()


        // The mark loaded into this tile compares the pick with the idiom's character at the
        // filled position. It stays hidden until showSlotViews runs.
        if (emptyIndex != -1) {
            //正确
            if (selectedChar == currentTest.name[emptyIndex].toString()) {
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(
                        textview.judgeImage
                    )
            } else {
                Glide.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(textview.judgeImage)
            }
        }else {
            Glide.with(context.applicationContext)
                .load(StringDecoder.decode(""))
                .into(textview.judgeImage)
        }

        // Once no space remains, all marks are revealed and the complete string decides which
        // dialog opens.
        if (!currentAnswer.contains(" ")) {
            showSlotViews()

            if (currentAnswer == currentTest.name) {
                showCorrectDialog()
            } else {
                showFaultDialog()
            }
        }
    }

    /**
     * The dialog receives two callbacks. The first restarts at questionList[0] without
     * reshuffling; the second moves on to the next question.
     */
    private fun showFaultDialog() {
        val dialog = IdiomFaultDialog(context, data, {
            currentIndex = 0
            getQuestion()
            //刷新答案选项
            if (data.type == StringDecoder.decode("")) {
                setupAnswerOptions()
            }
        }, {
            // At the end of the list, a toast is shown, the tiles are locked if the answer is
            // complete, and currentIndex steps back so it stays a valid index for the last
            // question.
            currentIndex++
            if (currentIndex == testList.size) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT)
                    .show()
                if (!currentAnswer.contains(" ")) {
                    binding.idiomTopItem1.bgImage.isEnabled = false
                    binding.idiomTopItem2.bgImage.isEnabled = false
                    binding.idiomTopItem3.bgImage.isEnabled = false
                    binding.idiomBoItem1.bgImage.isEnabled = false
                    binding.idiomBoItem2.bgImage.isEnabled = false
                    binding.idiomBoItem3.bgImage.isEnabled = false
                }
                currentIndex--
            } else {
                getQuestion()
                //刷新答案选项
                if (data.type == StringDecoder.decode("")) {
                    setupAnswerOptions()
                }
            }
        })
        dialog.show()
        // Cancelling by an outside touch is enabled after show, and only in the picking mode.
        if (data.type == StringDecoder.decode("")) {
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    private fun showCorrectDialog() {
        // The count is incremented as soon as the dialog is built, before the user acts on it.
        planViewModel.incrementCount(context)
        val dialog = IdiomTrueDialog(context, data) {
            // Same end-of-list handling as the fault dialog's second callback. E.g. with three
            // questions, answering the third sets currentIndex to 3, shows the toast, then sets it
            // back to 2.
            currentIndex++
            if (currentIndex == testList.size) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                if (!currentAnswer.contains(" ")) {
                    binding.idiomTopItem1.bgImage.isEnabled = false
                    binding.idiomTopItem2.bgImage.isEnabled = false
                    binding.idiomTopItem3.bgImage.isEnabled = false
                    binding.idiomBoItem1.bgImage.isEnabled = false
                    binding.idiomBoItem2.bgImage.isEnabled = false
                    binding.idiomBoItem3.bgImage.isEnabled = false
                }
                currentIndex--
            } else {
                getQuestion()
                //刷新答案选项
                if (data.type == StringDecoder.decode("")) {
                    setupAnswerOptions()
                }
            }
        }
        dialog.show()
        if (data.type == StringDecoder.decode("")) {
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    override fun resetStartTimestamp() {
        startTimestamp = System.currentTimeMillis()
    }

    /**
     * Listeners are bound before updateView. data and testList must already be set, since
     * updateView reads them once here.
     */
    override fun initialize() {
        bindListeners()
        updateView()
    }

    override fun onDetach() {
    }

    /**
     * Chooses the layout by data.type, then builds questions only when valid tests exist.
     * resetSlotViews runs in either case.
     */
    private fun updateView() {
        if (data.type == StringDecoder.decode("")) {
            binding.group.visibility = GONE
            binding.chooseLayout.visibility = VISIBLE
        } else {
            binding.group.visibility = VISIBLE
            binding.chooseLayout.visibility = GONE
        }
        if (testList.isNotEmpty()) {
            prepareQuestions()
        }
        resetSlotViews()
    }

    /**
     * With one test, that test is reused and marked isCorrect. With more, the first half (size /
     * 2) is copied and marked isCorrect, each copy taking the explanation of a random second-half
     * entry, and the copied second half is marked not correct. For five tests, mid is 2: two
     * copies get explanations drawn from the other three, giving five questions. faultList is
     * non-empty here, so nextInt gets a positive bound.
     */
    private fun prepareQuestions() {
        when(testList.size) {
            1 -> {
                questionList = testList
                questionList[0].isCorrect = true
            }
            in 2..Int.MAX_VALUE -> {
                val mid = testList.size / 2
                val correctList = testList.take(mid).map {
                    it.copy()
                }.toMutableList()
                val faultList = testList.drop(mid).map {
                    it.copy()
                }.toMutableList()
                correctList.forEach {
                    val random = Random.nextInt(faultList.size)
                    it.isCorrect = true
                    it.explain = faultList[random].explain
                }
                faultList.forEach {
                    it.isCorrect = false
                }
                questionList = (correctList + faultList).toMutableList()
            }
            else  -> {//0
                // updateView calls this only when testList is non-empty, so this branch is not
                // taken on that path and getQuestion below finds an entry at index 0.
                questionList = ArrayList()
            }
        }
        Collections.shuffle(questionList)
        getQuestion()
        if (data.type == StringDecoder.decode("")) {
            setupAnswerOptions()
        }
    }

    override fun onTestFinished() {
        saveLearnPlan()
    }

    /**
     * The date comes from startTimestamp, and learnTime is the minute value of the elapsed
     * duration.
     */
    private fun saveLearnPlan() {
        val plan = LearnPlanData(
            date = CalendarUtil.getFormDate(startTimestamp),
            learnTime = TimeUtils2.durationOf(startTimestamp, System.currentTimeMillis()).minute, feel = ""
        )
        val plans = planViewModel.loadLearnPlans(context)
        if (plans.isEmpty()) {
            plans.add(plan)
        } else {
            var indexToKeep = -1
            // Every stored entry with the same date is added into plan, and only the last match is
            // replaced. E.g. a stored 20-minute entry plus a 5-minute session yields one 25-minute
            // entry that keeps the stored feel. Stored entries of 10 and 20 would give 35 in the
            // second and leave the first unchanged.
            plans.forEachIndexed { index, item ->
                // 检查日期是否相同
                if (item.date == plan.date) {
                    // 如果日期相同，则合并 learnTime
                    plan.feel = item.feel
                    plan.learnTime = plan.learnTime + item.learnTime
                    indexToKeep = index
                }
            }

            if (indexToKeep != -1) {
                plans[indexToKeep] = plan
            } else {
                plans.add(plan)
            }
        }
        // The merged list is saved before the refresh event is posted.
        planViewModel.saveLearnPlans(context, plans)
        LiveDataBus.planRefreshEvent().postValue(true)
    }

    /**
     * A blank string leaves the previous data in place; otherwise Gson replaces it wholesale.
     */
    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            val gson = Gson()
            data = gson.fromJson(dataJson, IdiomData::class.java)
        }
    }

    /**
     * A blank string keeps the previous list. The TypeToken carries the element type at runtime so
     * Gson builds IdiomTestData objects, and filtering runs straight after parsing.
     */
    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.isBlank()) {
            val gson = Gson()
            testList = gson.fromJson<List<IdiomTestData>>(
                dataListJson,
                object : TypeToken<List<IdiomTestData>>() { }.type
            )
            filterValidTests()
        }
    }

    override fun setViewJson(viewJson: String) {

    }
}
