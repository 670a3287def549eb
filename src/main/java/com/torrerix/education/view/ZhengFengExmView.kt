/*
 * Shows three question banks as tabs, with a progress count and buttons that open exam screens
 * built from the selected bank. After setDataJson parses the configuration, initView attaches the
 * layout, highlights the first tab, fetches the three banks one after another and wires the click
 * handlers. selectedIndex is the shared state: tab clicks change it, and the progress text, the
 * starred and wrong lists, the kill screen and both answer buttons read it to pick a bank and its
 * ExamType. Questions that the view model returns for a bank are left out when a practice exam is
 * started.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.activity.ZhengFengKillActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationViewZhengFengExmBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.torrerix.education.viewmodel.ZhengFengExmViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

/**
 * setDataJson must run before initView, because viewData is lateinit and initView reads it at once
 * through applyTitleStyle, loadQuestions and applyImagesAndColors.
 */
class ZhengFengExmView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    private lateinit var viewData: ZhengFengExmViewData
    /**
     * Inflated without a parent; initView attaches the root with addView.
     */
    private val binding = EducationViewZhengFengExmBinding.inflate(LayoutInflater.from(context))
    /**
     * Index-aligned with selectedIndex: positions 0, 1 and 2 are the tabs of the three banks, in
     * the same order as indicatorViews.
     */
    private var tabViews: List<TextView> = emptyList()
    private var indicatorViews: List<View> = emptyList()
    /**
     * Set only by tab clicks to 0, 1 or 2; each mapping to ExamType falls back to TIKU1 for any
     * other value.
     */
    private var selectedIndex = 0 // 当前选中位置

    /**
     * Each list is filled once by onQuestionsLoaded; while a list is empty, the progress text for
     * that bank shows the placeholder instead of a count.
     */
    private var tiku1Questions: List<ExamQuestion> = emptyList()
    private var tiku2Questions: List<ExamQuestion> = emptyList()
    private var tiku3Questions: List<ExamQuestion> = emptyList()
    /**
     * Supplies the per-bank list whose size is the numerator of the progress text and whose
     * entries are excluded from new answering exams.
     */
    private val viewModel = ZhengFengExmViewModel()

    /**
     * Lazy, so the database is opened only on the first star or wrong click.
     */
    private val dao: ExamDao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    /**
     * Resets every tab to the unselected colour and hides every underline on the main thread, then
     * refreshes the count for selectedIndex. Callers highlight the chosen tab afterwards, so this
     * reset has to come first.
     */
    private suspend fun paintText() {
        withContext(Dispatchers.Main) {
            tabViews.forEach { it.setTextColor(Color.parseColor(StringDecoder.decode(""))) }
            indicatorViews.forEach { it.visibility = View.INVISIBLE }
        }

        updateProgressText()
    }

    /**
     * Runs on the main thread because it writes sizeText. For a bank of 50 questions where the
     * view model returns 3 entries, sizeText shows "3/50".
     */
    private suspend fun updateProgressText() = withContext(Dispatchers.Main) {
        val wrongQuestions = viewModel.loadExamQuestions(context, selectedIndex)
        val size = wrongQuestions.size
        // There is no else branch, so an index outside 0..2 leaves the text unchanged.
        when (selectedIndex) {
            0 -> if (tiku1Questions.isEmpty()) {
                binding.sizeText.text = StringDecoder.decode("")
            } else {
                binding.sizeText.text = "${size}/${tiku1Questions.size}"
            }
            1 -> if (tiku2Questions.isEmpty()) {
                binding.sizeText.text = StringDecoder.decode("")
            } else {
                binding.sizeText.text = "${size}/${tiku2Questions.size}"
            }
            2 -> if (tiku3Questions.isEmpty()) {
                binding.sizeText.text = StringDecoder.decode("")
            } else {
                binding.sizeText.text = "${size}/${tiku3Questions.size}"
            }
        }
    }

    /**
     * Starts a chained fetch: only the first bank is requested here, and onQuestionsLoaded
     * requests the next bank after each response, so results arrive in bank order. The LiveData is
     * observed with this view as lifecycle owner.
     */
    private fun loadQuestions() {
        val jsonEducationViewModel = JsonEducationViewModel()
        // 初始化题库数据
        jsonEducationViewModel.tiKuQuestion.observe(this) {
            onQuestionsLoaded(jsonEducationViewModel, it)
        }

        jsonEducationViewModel.requestTiKuQuestion(viewData.tiku1)
    }

    /**
     * Parses the configuration into viewData and then forces detail to 2, overriding whatever the
     * JSON held.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhengFengExmViewData::class.java)
        viewData.detail = 2
    }

    /**
     * Refreshes the count for the currently selected bank each time the view resumes.
     */
    override fun onResume() {
        lifecycleScope.launch(Dispatchers.Main) {
            updateProgressText()
        }
    }

    override fun onPause() {
    }

    /**
     * The tab and indicator lists are set before applyTitleStyle and initClicks, which both use
     * them.
     */
    override fun initView() {
        addView(binding.root)
        tabViews = listOf(binding.bankText, binding.smokeText, binding.kuaijiText)
        indicatorViews = listOf(binding.firstView, binding.secondView, binding.thirdView)

        applyTitleStyle()

        loadQuestions()

        initClicks()
        applyImagesAndColors()
    }

    /**
     * Marks tab 0 as selected at start, matching the initial selectedIndex of 0.
     */
    private fun applyTitleStyle() {
        binding.bankText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.firstView.visibility = View.VISIBLE
    }

    private fun initClicks() {
        // selectedIndex is written before paintText, so the refreshed count belongs to the tapped
        // bank. The tapped tab's highlight and underline are applied after paintText's reset.
        tabViews.forEachIndexed { i, tv ->
            tv.setOnClickListener {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        selectedIndex = i
                        paintText()
                    }
                    tv.setTextColor(Color.parseColor(viewData.themeColor))
                    indicatorViews[selectedIndex].visibility = View.VISIBLE

                }
            }
        }

        // Opens the starred questions of the current bank with kill and memorize turned off. Rows
        // from the dao are converted through ExamTableData into ExamQuestion before ExamActivity
        // starts.
        binding.starImage.setOnClickListener {
            viewData.canKill = false
            viewData.canMemorize = false
            lifecycleScope.launch {
                // Maps the tab index to the bank type; any other index falls back to TIKU1.
                val type = when (selectedIndex) {
                    0 -> ExamType.TIKU1
                    1 -> ExamType.TIKU2
                    2 -> ExamType.TIKU3
                    else -> ExamType.TIKU1
                }
                // 加载收藏题数据

                val examTableDataList = dao.getExamsByTypeAndAction(
                    type,
                    ExamAction.Star
                ).map {
                    ExamTableData(
                        id = it.id,
                        type = it.type,
                        action = it.action,
                        question = it.question,
                        answer = it.answer,
                        option = it.option,
                        imageUrl = it.imageUrl,
                        createdAt = it.createdAt
                    )
                }

                val exam = Exam(
                    title = StringDecoder.decode(""),
                    examType = type,
                    examAction = ExamAction.Star,
                    questions = ArrayList(examTableDataList.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    }),
                    canProgress = true,
                    canDelete = true,
                    canCollect = true,
                )

                ExamActivity.start(context, exam, viewData)
            }
        }

        // Same flow as the star button, but for rows marked Wrong, and the dao query runs on the
        // IO dispatcher.
        binding.wrongImage.setOnClickListener {
            viewData.canKill = false
            viewData.canMemorize = false
            lifecycleScope.launch {
                val type = when (selectedIndex) {
                    0 -> ExamType.TIKU1
                    1 -> ExamType.TIKU2
                    2 -> ExamType.TIKU3
                    else -> ExamType.TIKU1
                }
                // 加载错题数据

                val examTableDataList = withContext(Dispatchers.IO) {
                    dao.getExamsByTypeAndAction(
                        type,
                        ExamAction.Wrong
                    ).map {
                        ExamTableData(
                            id = it.id,
                            type = it.type,
                            action = it.action,
                            question = it.question,
                            answer = it.answer,
                            option = it.option,
                            imageUrl = it.imageUrl,
                            createdAt = it.createdAt
                        )
                    }
                }

                val exam = Exam(
                    title = StringDecoder.decode(""),
                    examType = type,
                    examAction = ExamAction.Wrong,
                    questions = ArrayList(examTableDataList.map {
                        ExamQuestion(
                            question = it.question,
                            answers = it.answers,
                            options = it.options,
                            imageUrl = it.imageUrl
                        )
                    }),
                    canProgress = true,
                    canDelete = true,
                    canCollect = true,
                )

                ExamActivity.start(context, exam, viewData)
            }
        }

        // Passes the whole viewData and the selected index as extras, so the kill screen works on
        // the same bank.
        binding.killIcon.setOnClickListener {
            val intent = Intent(context, ZhengFengKillActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            intent.putExtra(StringDecoder.decode(""), selectedIndex)
            context.startActivity(intent)
        }

        // Starts an answering exam from the current bank minus every question equal to an entry
        // from loadExamQuestions. For example, 50 bank questions with 3 matches give 47. Matching
        // relies on ExamQuestion equality. Kill is on, memorize is off and deletion is allowed.
        binding.goButton.setOnClickListener {
            viewData.canKill = true
            viewData.canMemorize = false
            val exams = viewModel.loadExamQuestions(context, selectedIndex)

            val dataList = ArrayList<ExamQuestion>().apply {
                if (selectedIndex == 0) {
                    tiku1Questions.filterNot {
                        exams.contains(it)
                    }.forEach {
                        add(it)
                    }
                } else if (selectedIndex == 1) {
                    tiku2Questions.filterNot {
                        exams.contains(it)
                    }.forEach {
                        add(it)
                    }
                } else if (selectedIndex == 2) {
                    tiku3Questions.filterNot {
                        exams.contains(it)
                    }.forEach {
                        add(it)
                    }
                }
            }

            // The title is the tab text, which onQuestionsLoaded set to the bank's title once it
            // loaded.
            val exam = Exam(
                title = tabViews[selectedIndex].text.toString(),
                examType = when (selectedIndex) {
                    0 -> ExamType.TIKU1
                    1 -> ExamType.TIKU2
                    2 -> ExamType.TIKU3
                    else -> ExamType.TIKU1
                },
                ExamAction.Answer,
                questions = dataList,
                canProgress = true,
                canDelete = true,
                canCollect = true,
            )

            ExamActivity.start(context, exam, viewData)
        }

        // Builds the same filtered list as goButton, but also turns memorize on and sets canDelete
        // to false. These flags are the only differences.
        binding.backButton.setOnClickListener {
            viewData.canKill = true
            viewData.canMemorize = true
            val exams = viewModel.loadExamQuestions(context, selectedIndex)
            val dataList = ArrayList<ExamQuestion>().apply {
                if (selectedIndex == 0) {
                    tiku1Questions.filterNot {
                        exams.contains(it)
                    }.forEach {
                        add(it)
                    }
                } else if (selectedIndex == 1) {
                    tiku2Questions.filterNot {
                        exams.contains(it)
                    }.forEach {
                        add(it)
                    }
                } else if (selectedIndex == 2) {
                    tiku3Questions.filterNot {
                        exams.contains(it)
                    }.forEach {
                        add(it)
                    }
                }
            }

            val exam = Exam(
                title = tabViews[selectedIndex].text.toString(),
                examType = when (selectedIndex) {
                    0 -> ExamType.TIKU1
                    1 -> ExamType.TIKU2
                    2 -> ExamType.TIKU3
                    else -> ExamType.TIKU1
                },
                ExamAction.Answer,
                questions = dataList,
                canProgress = true,
                canDelete = false,
                canCollect = true,
            )

            ExamActivity.start(context, exam, viewData)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised colour string, so
     * themeColor and docColor must be valid colour strings. Every indicator gets the theme colour
     * as its background, and visibility alone decides which one shows.
     */
    private fun applyImagesAndColors() {
        // 图片加载
        Glide.with(context).load(viewData.starImgUrl).into(binding.starImage)
        Glide.with(context).load(viewData.wrongImgUrl).into(binding.wrongImage)
        Glide.with(context).load(viewData.killImgUrl).into(binding.killIcon)
        Glide.with(context).load(viewData.progressImgUrl).into(binding.progressImage)
        Glide.with(context).load(viewData.goImgUrl1).into(binding.firstImage)
        Glide.with(context).load(viewData.goImgUrl2).into(binding.secondImage)

        // 颜色主题
        binding.goButton.setTextColor(Color.parseColor(viewData.themeColor))
        binding.backButton.setTextColor(Color.parseColor(viewData.docColor))
        binding.sizeText.setTextColor(Color.parseColor(viewData.themeColor))
        indicatorViews.forEach { it.setBackgroundColor(Color.parseColor(viewData.themeColor)) }
    }

    /**
     * A null response is ignored, and a null questionList gives an empty bank. A null options list
     * on any item makes the !! throw. answers holds the single answer, or nothing when it is null,
     * and each option is paired with null.
     */
    private fun onQuestionsLoaded(jsonEducationViewModel: JsonEducationViewModel, question: TiKuQuestion?) {
        if (question == null) return
        val newQuestions = question.questionList?.map {
            ExamQuestion(
                question = it.question ?: "",
                answers = listOfNotNull(it.answer),
                options = it.options!!.map { option -> option to null },
                imageUrl = null,
                2.0,
                false,
                serialType = OptionSerialType.Letter,
                explanation = it.explanation
            )
        } ?: emptyList()

        // The target slot is the first list that is still empty. The next bank is requested only
        // after this one is stored, which keeps the order tiku1, tiku2, tiku3. Only the first bank
        // triggers a count refresh here, because tab 0 is selected at start.
        if (tiku1Questions.isEmpty()) {
            tiku1Questions = newQuestions
            binding.bankText.text = question.title
            lifecycleScope.launch { updateProgressText() }

            jsonEducationViewModel.requestTiKuQuestion(viewData.tiku2)
        } else if (tiku2Questions.isEmpty()) {
            tiku2Questions = newQuestions
            binding.smokeText.text = question.title

            jsonEducationViewModel.requestTiKuQuestion(viewData.tiku3)
        } else if (tiku3Questions.isEmpty()) {
            tiku3Questions = newQuestions
            binding.kuaijiText.text = question.title
        }
    }


    /**
     * List and view JSON are ignored; all configuration comes from setDataJson.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onDetach() {
    }
}
