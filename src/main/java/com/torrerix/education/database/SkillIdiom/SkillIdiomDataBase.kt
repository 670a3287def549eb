package com.torrerix.education.database.SkillIdiom

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The idiom quiz's mistake book: one row per wrongly answered question. */
class SkillIdiomDataBase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ${SkillIdiomDao.TABLE} (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, label TEXT NOT NULL, question TEXT NOT NULL, " +
                "options TEXT NOT NULL, answer TEXT NOT NULL, date INTEGER NOT NULL, level INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${SkillIdiomDao.TABLE}")
        onCreate(db)
    }

    private companion object {
        const val NAME = "skill_idiom.db"
        const val VERSION = 1
    }
}
