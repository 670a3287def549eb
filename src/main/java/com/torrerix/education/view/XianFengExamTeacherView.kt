/*
 * Shows the teacher exam screen: a list of six exam cards built from bundled JSON assets, plus the
 * children of historyContainer, which open saved notes, starred or wrong questions from the exam
 * database. setDataJson must run before attachContent, because the adapter and initTeacherView
 * both read the lateinit answerData that it fills. attachContent adds the lazily inflated layout
 * and then calls initTeacherView. That method loads the background, parses the assets in a
 * lifecycle coroutine, wires the history clicks and hands the cards to the adapter. Every path
 * ends in ExamActivity.start with an Exam, the shared answerData, a TitleType and
 * answerData.isDetail.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.data.AnswerViewData
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.JsonExamQuestion
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemXianFengExamComputerBinding
import com.torrerix.education.databinding.EducationViewXianFengExamTeacherBinding
import com.torrerix.education.db.exam.ExamDao
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PairFactory
import unnamed.StringDecoder
import unnamed.setCompletableClickListener

/**
 * A JsonBaseView whose whole content comes from the single data JSON; list and view JSON play no
 * part.
 */
@SuppressLint("")
class XianFengExamTeacherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Read by the adapter's bind code and by initTeacherView, so it must be set first or access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var answerData: AnswerViewData
    /**
     * Inflated on first access, which happens in attachContent; inflate is given no parent, so
     * addView is what attaches the root.
     */
    private val binding by lazy {
        EducationViewXianFengExamTeacherBinding.inflate(
            LayoutInflater.from(activity)
        )
    }
    /**
     * First used when a history entry is clicked, so the database is not opened while the card
     * list is built.
     */
    private val dao: ExamDao by lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }

    private val gson = Gson()

    /**
     * Each call replaces answerData; fields missing from the JSON stay null, which matters for
     * isDetail, later read with !!.
     */
    override fun setDataJson(dataJson: String) {
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }

    /**
     * List JSON, view JSON and the resume, recycle and reset hooks below are ignored; they hold no
     * state.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun attachContent() {
        addView(binding.root)

        initTeacherView()
    }

    override fun onResume() {
    }

    override fun onRecycle() {
    }

    override fun onReset() {
    }

    /**
     * One card: the icon, the exam it opens and the TitleType passed to ExamActivity with it.
     */
    data class ExamItem(
        @DrawableRes val iconId: Int,
        val examData: Exam,
        val titleType: TitleType
    )

    /**
     * Binds each ExamItem to a card, recomputing the answer button colours on every bind from
     * answerData.themeColor.
     */
    private val adapter: BindingAdapter<ExamItem, EducationItemXianFengExamComputerBinding> by lazy {
        BindingAdapter(
            EducationItemXianFengExamComputerBinding::inflate
        ) { adp, binding, item, pos ->
            binding.icon.setImageResource(item.iconId)
            binding.title.text = item.examData.title
            // The subtitle is only the question count, e.g. an exam of 20 questions shows 20.
            binding.subtitle.text = "${item.examData.questions.size}"
            binding.toAnswer.setOnClickListener {
                ExamActivity.start(
                    context,
                    item.examData,
                    answerData,
                    item.titleType,
                    answerData.isDetail!!
                )
            }
            // Color.parseColor throws IllegalArgumentException for text that is neither a #RRGGBB
            // or #AARRGGBB value nor a known colour name.
            val primary = Color.parseColor(answerData.themeColor)
            // The button fill is the theme colour at alpha (0.1f * 255).toInt() = 25 out of 255,
            // about 10 percent, while the text uses the full colour.
            binding.toAnswer.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    primary, (0.1f * 255).toInt()
                )
            )
            binding.toAnswer.setTextColor(primary)
        }
    }

    /**
     * Builds the screen: transparent background with image, card data, history clicks and
     * visibility of the note, star and wrong entries.
     */
    @Suppress("OPT_IN_USAGE")
    private fun initTeacherView() {
        setBackgroundColor(Color.TRANSPARENT)
        // The background URL and the root view go to GlideUtils.loadImage; the view's own
        // background was cleared just before.
        GlideUtils.loadImage(answerData.bgImgUrl, binding.root)


        // The block waits until the lifecycle is at least CREATED before building cards and wiring
        // clicks.
        lifecycleScope.launchWhenCreated {
            // Shared by every history click handler; each click overwrites it before starting
            // ExamActivity.
            var type = TitleType.None
            // Six asset paths become six ExamItems; the list index picks the title and TitleType,
            // so the path order must match both when blocks.
            val data = listOf(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            ).mapIndexed { index, jsonPath ->
                ExamItem(
                    R.drawable.ic_answer, Exam(
                        when (index) {
                            // Indices 0 to 4 are matched explicitly, and the only other index, 5,
                            // falls to else.
                            0 -> StringDecoder.decode("")
                            1 -> StringDecoder.decode("")
                            2 -> StringDecoder.decode("")
                            3 -> StringDecoder.decode("")
                            4 -> StringDecoder.decode("")
                            else -> StringDecoder.decode("")
                        },
                        ExamType.Teacher,
                        ExamAction.Answer,
                        gson.fromJson<List<JsonExamQuestion>>(
                            context.assets.open(jsonPath)
                                .use { it.readBytes() }
                                .let(::String), object : TypeToken<List<JsonExamQuestion>>() {}.type,
                        )
                            .map {
                                // Each asset is read whole, turned into a String with UTF-8 and
                                // parsed through a TypeToken so Gson keeps the element type; each
                                // entry then becomes an ExamQuestion.
                                ExamQuestion(
                                    it.question, it.answers, it.options.map {
                                        // Each option is wrapped by PairFactory.create with null
                                        // as its second argument.
                                        PairFactory.create(it, null)
                                    }, it.imgUrl
                                )
                            },
                        true,
                        true
                    ), when (index) {
                        // Kindergarten, primary and middle levels each get a Quality then a
                        // Knowledge exam, alternating by index.
                        0 -> TitleType.QualityKindergarten
                        1 -> TitleType.KnowledgeKindergarten
                        2 -> TitleType.QualityPrimary
                        3 -> TitleType.KnowledgePrimary
                        4 -> TitleType.QualityMiddle
                        else -> TitleType.KnowledgeMiddle
                    }
                )
            }


            // Click wiring and adapter setup touch views, so they run on the main dispatcher.
            withContext(Dispatchers.Main) {
                // Entry 0 opens the notes, entry 1 the starred and any other the wrong answers
                binding.historyContainer.children.forEachIndexed { index, it ->
                    it.setCompletableClickListener {
                        // onStart runs before the database query, and complete runs after
                        // ExamActivity.start.
                        onStart()
                        lifecycleScope.launch {
                            val finActionsData =
                                ArrayList<ExamTableData>()

                            // Sorting by a Boolean puts false first and sortedBy is stable, so if
                            // a question has both a Note and a Star row, distinctBy keeps the Note
                            // row.
                            if (index == 0) {
                                // Starred notes go last; only the first note of each question is kept
                                val finalActions = dao.getNotesByType(ExamType.Teacher)
                                    .sortedBy { it.action == ExamAction.Star }
                                    .distinctBy { it.question }
                                    .mapTo(arrayListOf()) {

                                        ExamTableData(
                                            it.id,
                                            it.type,
                                            it.action,
                                            it.question,
                                            it.answer,
                                            it.option,
                                            it.imageUrl,
                                            it.createdAt
                                        )
                                    }
                                finActionsData += finalActions
                            } else {
                                // Other entries query by action: index 1 reads Star rows, index 2
                                // and above read Wrong rows, with no de-duplication by question.
                                finActionsData += dao.getExamsByTypeAndAction(
                                    ExamType.Teacher,
                                    when (index) {
                                        1 -> ExamAction.Star
                                        else -> ExamAction.Wrong
                                    }
                                ).map {
                                    ExamTableData(
                                        it.id,
                                        it.type,
                                        it.action,
                                        it.question,
                                        it.answer,
                                        it.option,
                                        it.imageUrl,
                                        it.createdAt
                                    )
                                }

                            }

                            // Same index-to-TitleType mapping as the cards, e.g. the entry at
                            // index 2 passes QualityPrimary.
                            type = when (index) {
                                0 -> TitleType.QualityKindergarten
                                1 -> TitleType.KnowledgeKindergarten
                                2 -> TitleType.QualityPrimary
                                3 -> TitleType.KnowledgePrimary
                                4 -> TitleType.QualityMiddle
                                else -> TitleType.KnowledgeMiddle
                            }
                            // Title and action follow the entry index; questions keep the rows'
                            // question, answers, options and image URL, while id, type and
                            // creation time are dropped.
                            val finalData = Exam(
                                when (index) {
                                    0 -> StringDecoder.decode("")
                                    1 -> StringDecoder.decode("")
                                    else -> StringDecoder.decode("")
                                },
                                ExamType.Teacher,
                                when (index) {
                                    0 -> ExamAction.Note
                                    1 -> ExamAction.Star
                                    else -> ExamAction.Wrong
                                },
                                finActionsData.map {
                                    ExamQuestion(
                                        it.question,
                                        it.answers,
                                        it.options,
                                        it.imageUrl,
                                    )
                                },
                                canDelete = true,
                                isOnlyFirst = true
                            )

                            // isDetail!! throws NullPointerException when the data JSON carried no
                            // isDetail.
                            ExamActivity.start(
                                context,
                                finalData,
                                answerData,
                                type,
                                answerData.isDetail!!
                            )


                            complete()
                        }
                    }
                }

                // One span in a vertical staggered grid, so the cards stack in a single column.
                binding.list.layoutManager = StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.VERTICAL
                )
                binding.list.adapter = adapter
                // The cards appear only after all six assets are parsed.
                adapter.setItems(data)
            }
        }

        // These run directly in initTeacherView and do not wait for the coroutine.
        binding.note.isVisible = answerData.hasNote
        binding.star.isVisible = answerData.hasStar
        binding.wrong.isVisible = answerData.hasWrong
    }
}
