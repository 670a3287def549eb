/*
 * Room database holding ExtraTodoEntity rows, reached through the DAO from getTodoDao and opened
 * through getDatabase as one shared instance. Because of fallbackToDestructiveMigration, a schema
 * version change drops and rebuilds the tables instead of migrating them.
 */
package com.torrerix.education.db.todo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.ExtraTodoEntity
import unnamed.ExtraTodoDao
import unnamed.StringDecoder

@Database(entities = [ExtraTodoEntity::class], version = 1, exportSchema = false)
abstract class ExtraTodoDatabase : RoomDatabase() {
    abstract fun getTodoDao(): ExtraTodoDao

    companion object {
        @Volatile
        private var INSTANCE: ExtraTodoDatabase? = null

        fun getDatabase(context: Context): ExtraTodoDatabase {
            // Once INSTANCE is set, this returns it without locking; only a call that finds it
            // null enters the synchronized block and builds the database under the decoded file
            // name.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context,
                    ExtraTodoDatabase::class.java,
                    StringDecoder.decode("")
                )
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
