package com.torrerix.education.database.LearningReport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.torrerix.education.data.ReportData

/** Reads and writes the learning report's answered questions in a [LearningReportDataBase]. */
object LearningReportDao {

    fun insertReportData(db: SQLiteDatabase, list: List<ReportData>) {
        db.beginTransaction()
        try {
            for (data in list) {
                val values = ContentValues()
                values.put("name", data.name)
                values.put("timestamp", data.timestamp)
                values.put("title", data.title)
                db.insert("report", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getReportData(db: SQLiteDatabase): List<ReportData> {
        val list = ArrayList<ReportData>()
        db.query("report", arrayOf("name", "timestamp", "title"), null, null, null, null, "timestamp").use { cursor ->
            while (cursor.moveToNext()) {
                list.add(ReportData(cursor.getString(0), cursor.getLong(1), if (cursor.isNull(2)) null else cursor.getString(2)))
            }
        }
        return list
    }
}
