package com.torrerix.education.database.StepMusic

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The music sheets the sheet widget received, kept to be searched by name. */
class StepMusicDataBase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ${StepMusicSheetDao.TABLE} (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, src_list TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${StepMusicSheetDao.TABLE}")
        onCreate(db)
    }

    private companion object {
        const val NAME = "step_music.db"
        const val VERSION = 1
    }
}
