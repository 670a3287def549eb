/*
 * Shows the computer-skills exam screen: a single-column list with one card for each of three
 * question banks loaded from app assets, and a row of history buttons that open saved notes,
 * starred questions or wrong answers from the exam database. The host must call setDataJson before
 * initView, because every later step reads answerData, and reading it earlier throws. initView
 * attaches the inflated layout and calls updateViews. updateViews applies the background and
 * visibility flags, then builds the cards and wires the buttons inside a lifecycle coroutine.
 * Tapping a card or a history button opens ExamActivity with the chosen Exam and the same
 * answerData.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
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
import com.torrerix.education.databinding.EducationViewXianFengExamComputerBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.setSingleClickable

@SuppressLint("")
class XianFengExamComputerView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * One list card: the icon drawable, the exam it opens and the title type passed on to
     * ExamActivity.
     */
    data class ExamItem(
        @DrawableRes val icon: Int,
        val exam: Exam,
        val titleType: TitleType
    )

    /**
     * Parsed from the data JSON in setDataJson. The adapter's bind code, updateViews and both
     * click paths read it, so it must be set before initView.
     */
    private lateinit var answerData: AnswerViewData

    // The host activity is taken at construction; the binding is inflated on first use
    private val bindingLazy = getActivity().let { activity ->
        lazy { EducationViewXianFengExamComputerBinding.inflate(LayoutInflater.from(activity)) }
    }

    /**
     * Delegates to bindingLazy, so the layout is inflated the first time binding is read, which is
     * in initView.
     */
    private val binding by bindingLazy

    /**
     * The database and DAO are only reached when a history button is tapped, so a view whose
     * buttons are never tapped never opens them.
     */
    private val daoLazy = lazy {
        ExamDatabase.getDatabase(context).getExamDao()
    }
    private val dao by daoLazy

    /**
     * One Gson instance parses the question assets and the data JSON.
     */
    private val gson = Gson()

    private val adapterLazy = lazy {
        // The bind lambda recolours the answer button on every bind from answerData.themeColor, so
        // the colours follow the theme without any extra state.
        BindingAdapter<ExamItem, EducationItemXianFengExamComputerBinding>(EducationItemXianFengExamComputerBinding::inflate) { _, binding, item, _ ->
            binding.icon.setImageResource(item.icon)
            binding.title.text = item.exam.title
            // The subtitle is the number of questions in the exam, shown as text.
            binding.subtitle.text = "" + item.exam.questions.size + ""
            binding.toAnswer.setOnClickListener { onAnswerClick(this, item) }
            // Color.parseColor throws IllegalArgumentException if themeColor is not a colour
            // string it can parse, so an unparsable theme colour fails at bind time.
            val themeColor = Color.parseColor(answerData.themeColor)
            // An alpha of 25 out of 255 gives a background tint of about 10% opacity in the theme
            // colour, while the text uses the full colour.
            binding.toAnswer.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, 25))
            binding.toAnswer.setTextColor(themeColor)
        }
    }

    private val adapter by adapterLazy

    private fun onAnswerClick(
        view: View,
        item: ExamItem
    ) {
        // The final argument is forced non-null, so a data JSON without isDetail throws here when
        // a card is tapped.
        ExamActivity.start(
            view.context,
            item.exam,
            answerData,
            item.titleType,
            answerData.isDetail!!
        )
    }

    private fun updateViews() {
        // The view's own colour is cleared so that only the image loaded into the inflated root
        // shows as background.
        setBackgroundColor(Color.TRANSPARENT)
        GlideUtils.loadBackground(answerData.bgImgUrl, binding.root)
        // The block waits until the lifecycle is at least CREATED. The code after this launch, the
        // visibility flags, runs at once and does not wait for the list to fill.
        lifecycleScope.launchWhenCreated {
            // Each bank is read from an asset stream, decoded as UTF-8 and parsed with Gson into
            // JsonExamQuestion objects. The stream is closed by use even if reading fails.
            val computerViewData = listOf(
                ExamItem(
                    R.drawable.ic_word,
                    Exam(
                        "",
                        ExamType.Computer,
                        ExamAction.Answer,
                        gson.fromJson<List<JsonExamQuestion>>(
                            context.assets.open("").use {
                                it.readBytes()
                            }.toString(Charsets.UTF_8),
                            object : TypeToken<List<JsonExamQuestion>>() {}.type
                        ).map {
                            // Each option is paired with null, which yields the pair-list shape
                            // that ExamQuestion takes for options.
                            ExamQuestion(
                                it.question,
                                it.answers,
                                it.options.map { it to null },
                                it.imgUrl
                            )
                        },
                        true,
                        true
                    ),
                    TitleType.TextDocuments
                ),
                ExamItem(
                    R.drawable.ic_excel,
                    Exam(
                        "",
                        ExamType.Computer,
                        ExamAction.Answer,
                        gson.fromJson<List<JsonExamQuestion>>(
                            context.assets.open("").use {
                                it.readBytes()
                            }.toString(Charsets.UTF_8),
                            object : TypeToken<List<JsonExamQuestion>>() {}.type
                        ).map {
                            ExamQuestion(
                                it.question,
                                it.answers,
                                it.options.map { it to null },
                                it.imgUrl
                            )
                        },
                        true,
                        true
                    ),
                    TitleType.SpreadSheet
                ),
                ExamItem(
                    R.drawable.ic_ppt,
                    Exam(
                        "",
                        ExamType.Computer,
                        ExamAction.Answer,
                        gson.fromJson<List<JsonExamQuestion>>(
                            context.assets.open("").use {
                                it.readBytes()
                            }.toString(Charsets.UTF_8),
                            object : TypeToken<List<JsonExamQuestion>>() {}.type
                        ).map {
                            ExamQuestion(
                                it.question,
                                it.answers,
                                it.options.map { it to null },
                                it.imgUrl
                            )
                        },
                        true,
                        true
                    ),
                    TitleType.Presentations
                )
            )
            // The button wiring and the adapter setup are done on the main dispatcher, because
            // they touch views.
            withContext(Dispatchers.Main) {
                // The button is chosen by its position among the container's children. Index 0
                // opens notes, 1 opens starred questions and any higher index opens wrong answers,
                // so the order of the buttons in the layout sets what each one does.
                binding.historyContainer.children.forEachIndexed { index, it ->
                    it.setSingleClickable {
                        // start() is paired with complete() after ExamActivity.start, and the two
                        // bracket the database query and the launch.
                        start()
                        lifecycleScope.launch {
                            ExamActivity.start(
                                context,
                                Exam(
                                    when (index) {
                                        0 -> ""
                                        1 -> ""
                                        else -> ""
                                    },
                                    ExamType.Computer,
                                    when (index) {
                                        0 -> ExamAction.Note
                                        1 -> ExamAction.Star
                                        else -> ExamAction.Wrong
                                    },
                                    when (index) {
                                        // sortedBy on a boolean puts entries whose action is not
                                        // Star before Star entries, and distinctBy keeps the first
                                        // one for each question text. So if a question has both a
                                        // Note row and a Star row, the Note row is kept.
                                        0 -> dao.getNotesByType(ExamType.Computer)
                                            .sortedBy { it.action == ExamAction.Star }
                                            .distinctBy { it.question }
                                            .map {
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
                                        1 -> dao.getExamsByTypeAndAction(
                                            ExamType.Computer,
                                            ExamAction.Star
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
                                        else -> dao.getExamsByTypeAndAction(
                                            ExamType.Computer,
                                            ExamAction.Wrong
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
                                    }.map {
                                        // The database rows pass through ExamTableData, whose
                                        // question, answers, options and imageUrl make up each
                                        // ExamQuestion.
                                        ExamQuestion(it.question, it.answers, it.options, it.imageUrl)
                                    },
                                    true,
                                    true
                                ),
                                answerData,
                                when (index) {
                                    0 -> TitleType.TextDocuments
                                    1 -> TitleType.SpreadSheet
                                    2 -> TitleType.Presentations
                                    else -> TitleType.None
                                },
                                answerData.isDetail!!
                            )
                            complete()
                        }
                    }
                }
                // A staggered grid with a single vertical span acts as a one-column list.
                binding.list.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
                binding.list.adapter = adapter
                adapter.setItems(computerViewData)
            }
        }
        // The history buttons are shown or hidden from the flags in answerData. This runs straight
        // after the coroutine is launched, before the cards are loaded.
        binding.note.isVisible = answerData.hasNote
        binding.star.isVisible = answerData.hasStar
        binding.wrong.isVisible = answerData.hasWrong
    }

    /**
     * The root must be added before updateViews, which loads the background into that root and
     * fills its list.
     */
    override fun initView() {
        addView(binding.root)
        updateViews()
    }

    /**
     * View JSON and data list JSON are ignored. Only setDataJson supplies the state this view
     * uses.
     */
    override fun clearViewJson() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun clearDataListJson() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun clearDataJson() {
    }

    override fun setDataJson(dataJson: String) {
        // Replaces answerData completely, but nothing here redraws the view. The new data shows in
        // cards bound later, in clicks and in any later call to updateViews through initView.
        answerData = gson.fromJson(dataJson, AnswerViewData::class.java)
    }
}
