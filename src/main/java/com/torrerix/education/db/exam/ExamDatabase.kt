/*
 * Room database at schema version 3 holding the exam, note and answer tables and exposing their
 * two DAOs. getDatabase lazily builds one shared instance per process.
 */
package com.torrerix.education.db.exam

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ZhuangYuanAnswerTable
import unnamed.StringDecoder
import unnamed.ZhuangYuanAnswerDao

@Database(
    version = 3,
    entities = [
        ExamTableData::class,
        ExamTableNoteData::class,
        ZhuangYuanAnswerTable::class,
    ],
    exportSchema = false
)
abstract class ExamDatabase : RoomDatabase() {

    abstract fun getZhuangYuanAnswerDao(): ZhuangYuanAnswerDao

    abstract fun getExamDao(): ExamDao

    companion object {
        /**
         * Volatile makes the assigned instance visible to threads reading it outside the lock.
         */
        @Volatile
        private var INSTANCE: ExamDatabase? = null

        fun getDatabase(context: Context): ExamDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance =
                    Room.databaseBuilder(context, ExamDatabase::class.java, StringDecoder.decode(""))
                        .fallbackToDestructiveMigration()
                        .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
