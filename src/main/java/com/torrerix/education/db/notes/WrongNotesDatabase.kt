/*
 * Declares the Room database over the note, picture and subject tables and hands out one shared
 * instance. getDatabase returns the cached instance when set; otherwise it builds one under a lock
 * and stores it. When no migration to the declared version exists, the tables are dropped and
 * recreated, losing stored data.
 */
package com.torrerix.education.db.notes

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torrerix.education.data.WrongNotesEntity
import com.torrerix.education.data.WrongNotesPictureEntity
import com.torrerix.education.data.WrongNotesSubjectEntity
import unnamed.StringDecoder

@Database(
    entities = [
        WrongNotesEntity::class, WrongNotesPictureEntity::class, WrongNotesSubjectEntity::class,
    ],
    version = 5,
    exportSchema = false,
)
abstract class WrongNotesDatabase : RoomDatabase() {
    abstract fun wrongNotesDao(): WrongNotesDao

    companion object {
        /**
         * Volatile lets readers outside the synchronized block see an instance assigned by another
         * thread.
         */
        @Volatile
        private var instance: WrongNotesDatabase? = null

        fun getDatabase(context: Context) =
            instance ?: synchronized(this) {
                Room
                    .databaseBuilder(
                        context,
                        WrongNotesDatabase::class.java,
                        StringDecoder.decode(""),
                    ).fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
