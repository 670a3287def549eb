package com.torrerix.education.database.StepMusic

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.StepMusicSheetData

/** Reads and writes the sheets of [StepMusicDataBase]. */
class StepMusicSheetDao {

    fun insertData(db: SQLiteDatabase, sheet: StepMusicSheetData): Long {
        val values = ContentValues().apply {
            put("name", sheet.name)
            put("src_list", Gson().toJson(sheet.srcList))
        }
        return db.insert(TABLE, null, values)
    }

    /** The sheets whose name holds [text]. */
    fun likeQue(db: SQLiteDatabase, text: String): List<StepMusicSheetData> {
        val srcType = object : TypeToken<List<String>>() {}.type
        val result = mutableListOf<StepMusicSheetData>()
        db.query(TABLE, null, "name LIKE ?", arrayOf("%$text%"), null, null, "id").use {
            while (it.moveToNext()) {
                result.add(
                    StepMusicSheetData(
                        it.getString(it.getColumnIndexOrThrow("name")),
                        Gson().fromJson(it.getString(it.getColumnIndexOrThrow("src_list")), srcType)
                    )
                )
            }
        }
        return result
    }

    companion object {
        const val TABLE = "sheets"
    }
}
