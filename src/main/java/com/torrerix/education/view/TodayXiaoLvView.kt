/*
 * Picks one of three images for today's learning activity. It reads every stored report from a
 * local SQLite database, counts those dated within the current local day, and loads the high, mid
 * or low image URL with Glide. setDataJson fills those URLs and must run before bindData reads
 * them.
 */
package com.torrerix.education.view

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ReportData
import com.torrerix.education.data.TodayXiaoLvViewData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewTodayXiaoLvBinding

import java.util.Calendar


class TodayXiaoLvView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Set only by setDataJson; because it is lateinit, reading it in bindData before that throws.
     */
    private lateinit var viewData: TodayXiaoLvViewData
    private val binding: EducationViewTodayXiaoLvBinding = EducationViewTodayXiaoLvBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Opened once, when the view is constructed, and reused by every bindData call.
     */
    private val database: SQLiteDatabase =
        LearningReportDataBase(getContext()).writableDatabase

    override fun initView() {
        addView(binding.root)
    }

    override fun bindData() {
        var count = 0
        val allReports: List<ReportData> = LearningReportDao.getReportData(database)
        // With no reports the count stays 0, which selects the low image.
        if (allReports.isNotEmpty()) {
            count = countTodayReports(allReports)
        }
        //高层数
        if (count > 100) {
            Glide.with(context)
                .load(viewData.higImgUrl)
                .into(binding.image)
        }
        //中等层数
        if (count <= 100 && count >= 50) {
            Glide.with(context)
                .load(viewData.midImgUrl)
                .into(binding.image)
        }
        //低层数
        if (count < 50) {
            Glide.with(context)
                .load(viewData.lowImgUrl)
                .into(binding.image)
        }
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, TodayXiaoLvViewData::class.java)
    }

    /**
     * Report dates are compared as epoch milliseconds against an inclusive range for the current
     * day in the device's default time zone.
     */
    private fun countTodayReports(reports: List<ReportData>): Int {
        val startTime = getTodayStartTime()
        val endTime = getTodayEndTime()
        return reports.count { it.date in startTime..endTime }
    }

    private fun getTodayStartTime(): Long {
        val startTime = Calendar.getInstance()
        startTime[Calendar.HOUR_OF_DAY] = 0
        startTime[Calendar.MINUTE] = 0
        startTime[Calendar.SECOND] = 0
        startTime[Calendar.MILLISECOND] = 0
        return startTime.timeInMillis
    }

    /**
     * This is the last millisecond of today, so a report at 23:59:59.999 still counts and the
     * range never reaches the next midnight.
     */
    private fun getTodayEndTime(): Long {
        val endTime = Calendar.getInstance()
        endTime[Calendar.HOUR_OF_DAY] = 23
        endTime[Calendar.MINUTE] = 59
        endTime[Calendar.SECOND] = 59
        endTime[Calendar.MILLISECOND] = 999
        return endTime.timeInMillis
    }

    override fun release() {

    }

    override fun refresh() {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }
}
