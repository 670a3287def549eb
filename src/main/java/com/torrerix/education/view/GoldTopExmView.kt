/*
 * Turns JSON configuration into an exam screen. setDataJson parses the view data, and loadData
 * then fetches a page of gold top exam items, turns each into an ExamQuestion and starts
 * ExamActivity with the resulting Exam before finishing the host Activity. classType 1 picks
 * ExamType.GoldTopEXM1 and any other value picks GoldTopEXM4; both branches fetch and map the same
 * way. The fetched list reaches the code through the goldTopExms LiveData the view observes.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.GoldTopExmViewData
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class GoldTopExmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Holds the most recently delivered item list; it is replaced on each LiveData emission.
     */
    private var examDataList: List<GoldTopExmData> = arrayListOf()

    override fun onRelease() {
    }

    override fun onClear() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * Must run before loadData, because viewData is lateinit and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, GoldTopExmViewData::class.java)
    }

    override fun onDetach() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun loadData() {
        initHttp()
    }
    /**
     * Supplies classType, which chooses the exam type, and isDetail. It is also passed whole to
     * ExamActivity.
     */
    private lateinit var viewData: GoldTopExmViewData

    // Loads the questions for the exam selected by classType, then opens ExamActivity and closes the current screen.
    fun initHttp() {
        // Only the value 1 is matched explicitly, so 0, 2 or any unexpected number all take the
        // else branch.
        when (viewData.classType) {
            1 -> {
                val jsonEducationViewModel = JsonEducationViewModel()
                // The observer runs on every emission, so each emitted list would start
                // ExamActivity again and call finish again.
                jsonEducationViewModel.goldTopExms.observe(this) {
                        examDataList = it
                    // Each item becomes one question whose answer list holds just its single
                    // answer. Each option is paired with null, and the remaining arguments are
                    // fixed for every question.
                    val questionList = it.map { item ->
                        ExamQuestion(
                            item.question,
                            mutableListOf(item.answer),
                            item.options.map { s -> s to null },
                            item.imgUrl,
                            2.0,
                            true,
                            OptionSerialType.Letter
                        )
                    }

                    // An empty item list still builds an Exam with no questions and still opens
                    // ExamActivity.
                    val examPaper = Exam(
                        StringDecoder.decode(""),
                        ExamType.GoldTopEXM1,
                        ExamAction.Answer,
                        questionList,
                        true,
                        true, true
                    )

                    // The cast assumes the view is hosted directly by an Activity; any other
                    // Context type throws ClassCastException here.
                    ExamActivity.start(context, examPaper,viewData, isDetail = viewData.isDetail)
                    (context as Activity).finish()

                }

                // requestSplitData is asked for page 1 with 50 items, parsed as GoldTopExmData,
                // and it delivers into the goldTopExms LiveData observed above.
                lifecycleScope.launch {
                    JsonEducationViewModel().requestSplitData(
                        StringDecoder.decode(
                            ""
                        ),
                        1,
                        50, GoldTopExmData::class.java,
                        jsonEducationViewModel.goldTopExms,

                        )
                }
            }

            else -> {
                // Same flow as the classType 1 branch, except that the Exam is built with
                // ExamType.GoldTopEXM4.
                val jsonEducationViewModel = JsonEducationViewModel()
                jsonEducationViewModel.goldTopExms.observe(this) {
                    examDataList = it
                    val questionList = it.map { item ->
                        ExamQuestion(
                            item.question,
                            mutableListOf(item.answer),
                            item.options.map { s -> s to null },
                            item.imgUrl,
                            2.0,
                            true,
                            OptionSerialType.Letter
                        )
                    }

                    // Differs from the first branch only in its ExamType.
                    val examPaper = Exam(
                        StringDecoder.decode(""),
                        ExamType.GoldTopEXM4,
                        ExamAction.Answer,
                        questionList,
                        true,
                        true, true
                    )

                    ExamActivity.start(context, examPaper,viewData, isDetail = viewData.isDetail)
                    (context as Activity).finish()
                }

                // Uses the same request arguments as the first branch: page 1 with 50 items,
                // delivered into goldTopExms.
                lifecycleScope.launch {
                    JsonEducationViewModel().requestSplitData(
                        StringDecoder.decode(
                            ""
                        ),
                        1,
                        50, GoldTopExmData::class.java,
                        jsonEducationViewModel.goldTopExms,

                        )
                }

            }
        }


    }

}
