package com.torrerix.education.database.LearningReport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.torrerix.education.data.ReportData

// Reads and writes the learning report's rows (LearningReportDataBase).
object LearningReportDao {

    fun insertReportData(db: SQLiteDatabase, list: List<ReportData>) {
        db.beginTransaction()
        try {
            list.forEach {
                db.insert("report", null, ContentValues().apply {
                    put("name", it.name)
                    put("timestamp", it.timestamp)
                    put("title", it.title)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getReportData(db: SQLiteDatabase): List<ReportData> {
        val list = ArrayList<ReportData>()
        db.query("report", arrayOf("name", "timestamp", "title"), null, null, null, null, "timestamp").use {
            while (it.moveToNext()) {
                list.add(ReportData(it.getString(0), it.getLong(1), if (it.isNull(2)) null else it.getString(2)))
            }
        }
        return list
    }
}
