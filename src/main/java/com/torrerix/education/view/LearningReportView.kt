/*
 * Shows a weekly learning report: on loadData it reads answer records from the report database and
 * wrong-answer notes for two exam types from the exam database on an IO coroutine, derives per-day
 * and weekly counts, then switches to the main thread to fill the text fields, progress bar and
 * line chart. The lists dateLabels and dailyCounts and the four summary counters are shared state
 * written by that background work and read by bindSummary, drawChart and the chart's point-click
 * listener. The theme color comes from the JSON passed to setDataJson.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLearningReportBinding
import com.torrerix.education.db.exam.ExamDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.StringDecoder

class LearningReportView : JsonBaseView {
    private val binding = EducationViewLearningReportBinding.inflate(LayoutInflater.from(context))
    /**
     * Created on first access, which happens inside paintView's IO coroutine, so the database is
     * not opened until data is loaded.
     */
    private val daoLazy = lazy { ExamDatabase.getDatabase(context).getExamDao() }
    private val dao get() = daoLazy.value
    /**
     * Set only by setDataJson; initLineChart checks isInitialized before reading it.
     */
    private lateinit var jsonData: BaseJsonViewData
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    override fun initView() {
        addView(binding.root)
        initLineChart()
    }
    override fun setDataJson(dataJson: String) {
        // Parses the JSON and stores it before applyThemeColor reads jsonData.themeColor; the
        // order matters because the field is lateinit.
        val data = Gson().fromJson(dataJson,
            BaseJsonViewData::class.java)
        jsonData = data
        applyThemeColor()
    }
    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}
    override fun onViewShow() {}

    override fun onViewHide() {}

    override fun loadData() {
        paintView()
    }
    /**
     * Parallel lists: the same index is the same day, oldest first, as produced by
     * buildDailyCounts.
     */
    private val dateLabels = mutableListOf<String>()
    private val dailyCounts = mutableListOf<Int>()
    private val dayFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    private val timeFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    /**
     * A day is the timestamp rounded down to a multiple of 86,400,000 ms. For example, question A
     * answered at 1,000 ms, at 5,000 ms and at 86,400,500 ms gives keys A_0 and A_86400000, so the
     * result is 2.
     */
    fun countDailyQuestions(totalList: List<ReportData>): Int {
        val dailyQuestions = LinkedHashSet<String>()
        for (data in totalList) {
            val dayTimestamp = data.date - (data.date % (24 * 60 * 60 * 1000))
            val uniqueKey = "${data.question}_$dayTimestamp"
            dailyQuestions.add(uniqueKey)
        }
        return dailyQuestions.size
    }
    /**
     * Written by computeStats on the IO thread and read by bindSummary on the main thread after it
     * finishes.
     */
    private var weeklyQuestionCount = 0
    private var correctCount = 0
    private var wrongCount = 0
    private var accuracyRate = 0f
    private fun paintView() {
        lifecycleScope.launch(Dispatchers.IO) {
            val db = LearningReportDataBase(context).writableDatabase
            val totalList = LearningReportDao.getReportData(db)
            val computerWrongList =
                dao.getNotesByTypeAndAction(ExamType.Computer, ExamAction.Wrong)
            val teacherWrongList =
                dao.getNotesByTypeAndAction(ExamType.Teacher, ExamAction.Wrong)
            val dailyMap = buildDailyCounts(totalList)
            // Clearing before refilling keeps repeated loadData calls from appending duplicate
            // days to the chart.
            dateLabels.clear()
            dailyCounts.clear()
            dateLabels.addAll(dailyMap.keys)
            dailyCounts.addAll(dailyMap.values)
            computeStats(totalList, computerWrongList, teacherWrongList)
            val wrongQuestions = mutableListOf<String>()
            computerWrongList.forEach { data -> data.title?.let { wrongQuestions.add(it) } }
            teacherWrongList.forEach { data -> data.title?.let { wrongQuestions.add(it) } }
            // Counts how many wrong notes share each title; notes with a null title are skipped.
            val questionCountMap = mutableMapOf<String, Int>()
            wrongQuestions.forEach { q -> questionCountMap[q] = (questionCountMap[q] ?: 0) + 1 }
            // With no titles, a single placeholder entry is used. Otherwise every title tied for
            // the highest count is kept, so {A:2, B:2, C:1} gives [A, B].
            val mostFrequentQuestions = if (questionCountMap.isEmpty()) {
                listOf(StringDecoder.decode(""))
            } else {
                val maxCount = questionCountMap.values.maxOrNull() ?: 0
                questionCountMap.filter { it.value == maxCount }.keys.toList()
            }
            val mostFrequentTitleText =
                mostFrequentQuestions.joinToString(StringDecoder.decode(""))
            // Views are touched only here on the main thread, after all shared fields have been
            // filled.
            withContext(Dispatchers.Main) {
                binding.mistakes.text = mostFrequentTitleText
                bindSummary()
                drawChart()
            }
        }
    }
    private fun drawChart() {
        binding.lineChart
            .setData(dateLabels,
                dailyCounts, StringDecoder.decode(""))
    }
    // Distinct questions per day over the last seven days, keyed by formatted day
    private fun buildDailyCounts(reportDataList: List<ReportData>): LinkedHashMap<String, Int> {
        val result = LinkedHashMap<String, Int>()
        val calendar = Calendar.getInstance()
        // Seeds seven days with 0, from six days ago up to today. The LinkedHashMap keeps that
        // insertion order, so the chart reads left to right in time. The calendar is reset to now
        // on each pass so the offsets do not accumulate.
        for (i in 6 downTo 0) {
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.DAY_OF_YEAR, -i)
            val dayStr = dayFormat.format(calendar.time)
            result[dayStr] = 0
        }
        // 7 × 86,400,000 = 604,800,000 ms, which still fits in an Int.
        val sevenDaysAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000
        val dayUniqueQuestions = LinkedHashMap<String, MutableSet<String>>()
        for (dayStr in result.keys) {
            dayUniqueQuestions[dayStr] = LinkedHashSet()
        }
        for (data in reportDataList) {
            if (data.date < sevenDaysAgo) {
                continue
            }
            val date = Date(data.date)
            val dayStr = dayFormat.format(date)
            // A record whose formatted day is not one of the seven seeded keys is ignored.
            if (dayUniqueQuestions.containsKey(dayStr)) {
                val timeStr = timeFormat.format(date)
                // The key pairs the question with its formatted time, so repeats of the same
                // question at the same formatted time count once per day.
                val uniqueKey = "${data.question}_${timeStr}"
                dayUniqueQuestions[dayStr]?.add(uniqueKey)
            }
        }
        // Replaces the seeded zeros with the set sizes; days with no records stay at 0.
        for ((dayStr, questions) in dayUniqueQuestions) {
            result[dayStr] = questions.size
        }

        return result
    }
    private fun bindSummary() {
        val sizeText = StringDecoder.decode("") + weeklyQuestionCount
        binding.size.text = sizeText
        binding.correctNumber.text = correctCount.toString()
        binding.progressbar.setProgress(accuracyRate)
        // Truncates rather than rounds: 0.666 becomes 66%.
        binding.weight.text = (accuracyRate * 100).toInt().toString() + "%"
    }
    private fun computeStats(
        totalList: List<ReportData>,
        computerWrongList: List<ExamTableNoteData>,
        teacherWrongList: List<ExamTableNoteData>
    ) {
        val sevenDaysAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000
        val weeklyUniqueQuestions = mutableSetOf<String>()
        for (data in totalList) {
            if (data.date >= sevenDaysAgo) {
                // Question-days use the same rounding as countDailyQuestions, so a question
                // answered twice on one day counts once.
                val dayTimestamp = data.date - (data.date % (24 * 60 * 60 * 1000))
                val uniqueKey = "${data.question}_$dayTimestamp"
                weeklyUniqueQuestions.add(uniqueKey)
            }
        }
        weeklyQuestionCount = weeklyUniqueQuestions.size
        // Resetting before the loop keeps repeated loads from adding onto the previous total.
        wrongCount = 0
        val weeklyWrongQuestions = mutableSetOf<String>()
        val allWrongList = computerWrongList + teacherWrongList
        for (data in allWrongList) {
            if (data.createdAt >= sevenDaysAgo) {
                val dayTimestamp = data.createdAt - (data.createdAt % (24 * 60 * 60 * 1000))
                val uniqueKey = "${data.question}_$dayTimestamp"
                // A question wrong in both the computer and teacher lists on the same day counts
                // only once.
                if (!weeklyWrongQuestions.contains(uniqueKey)) {
                    weeklyWrongQuestions.add(uniqueKey)
                    wrongCount++
                }
            }
        }
        // For example, 10 weekly question-days with 3 wrong gives 7 correct and an accuracy of
        // 0.7.
        correctCount = weeklyQuestionCount - wrongCount
        // Guards against dividing by zero when there were no records this week.
        accuracyRate = if (weeklyQuestionCount == 0) 0f else correctCount.toFloat() / weeklyQuestionCount
    }
    private fun initLineChart() {
        binding.lineChart.apply {
            axisColor = Color.parseColor(StringDecoder.decode(""))
            lineColor = Color.parseColor(StringDecoder.decode(""))
            pointColor = Color.parseColor(StringDecoder.decode(""))
            // Falls back to red when setDataJson has not run yet.
            highlightColor =
                if (this@LearningReportView::jsonData.isInitialized)
                    Color.parseColor(jsonData.themeColor)
                else
                    Color.RED
            fillColor = 0
            textColor = Color.parseColor(StringDecoder.decode(""))
            setOnPointClickListener { index ->
                if (index < dailyCounts.size && dailyCounts[index] == 0) {
                    Toast.makeText(context, "${StringDecoder.decode("")}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    private fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException if themeColor cannot be parsed. The
        // same color is applied to the three text views and the progress bar.
        val color = Color.parseColor(jsonData.themeColor)
        binding.weight.setTextColor(color)
        binding.correctNumber.setTextColor(color)
        binding.mistakes.setTextColor(color)
        binding.progressbar.setFgColor(color)
    }
}
