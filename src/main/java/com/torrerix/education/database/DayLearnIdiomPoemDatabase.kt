package com.torrerix.education.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import unnamed.DayLearnDao

/** Room database of the daily idiom/poem learning statistics. */
@Database(entities = [DayLearnIdiomPoemEntity::class], version = 1, exportSchema = false)
abstract class DayLearnIdiomPoemDatabase : RoomDatabase() {

    abstract fun dayLearnDao(): DayLearnDao

    val dao: DayLearnDao
        get() = dayLearnDao()

    companion object {
        @Volatile
        private var INSTANCE: DayLearnIdiomPoemDatabase? = null

        fun getInstance(context: Context): DayLearnIdiomPoemDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DayLearnIdiomPoemDatabase::class.java,
                    "day_learn_idiom_poem.db"
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}
