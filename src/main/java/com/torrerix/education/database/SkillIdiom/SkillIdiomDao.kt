package com.torrerix.education.database.SkillIdiom

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.MistakesData

/** Reads and writes the mistakes of [SkillIdiomDataBase]. */
object SkillIdiomDao {
    const val TABLE = "mistakes"

    fun insertMisTake(db: SQLiteDatabase, mistake: MistakesData): Long {
        val values = ContentValues().apply {
            put("label", mistake.label)
            put("question", mistake.question)
            put("options", Gson().toJson(mistake.options))
            put("answer", mistake.answer)
            put("date", mistake.date)
            put("level", mistake.level)
        }
        return db.insert(TABLE, null, values)
    }

    /** The mistakes of a level label (all of them for a blank label), newest first. */
    fun selectMisTakes(db: SQLiteDatabase, label: String): List<MistakesData> {
        val cursor = if (label.isBlank()) {
            db.query(TABLE, null, null, null, null, null, "date DESC")
        } else {
            db.query(TABLE, null, "label = ?", arrayOf(label), null, null, "date DESC")
        }
        val optionsType = object : TypeToken<List<String>>() {}.type
        val result = mutableListOf<MistakesData>()
        cursor.use {
            while (it.moveToNext()) {
                result.add(
                    MistakesData(
                        it.getString(it.getColumnIndexOrThrow("label")),
                        it.getString(it.getColumnIndexOrThrow("question")),
                        Gson().fromJson(it.getString(it.getColumnIndexOrThrow("options")), optionsType),
                        it.getString(it.getColumnIndexOrThrow("answer")),
                        it.getLong(it.getColumnIndexOrThrow("date")),
                        it.getInt(it.getColumnIndexOrThrow("level"))
                    )
                )
            }
        }
        return result
    }
}
