/*
 * Room DAO for day_learn_idiom_poem rows matched by a date value. It inserts daily rows, reads one
 * day or the seven latest days up to a date, and updates a day's idiom and poem counts or its
 * learn time.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.torrerix.education.data.DayLearnIdiomPoemEntity

@Dao
interface DayLearnDao {

    /**
     * With IGNORE, a row that conflicts with an existing key is dropped without error, so later
     * changes to that day must go through the update queries.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDayLearn(data: DayLearnIdiomPoemEntity)

    /**
     * Room re-runs this query and emits through LiveData whenever the table changes. Rows come
     * newest date first, with at most seven of them.
     */
    @Query("SELECT * FROM day_learn_idiom_poem WHERE date <= :date ORDER BY date DESC LIMIT 7")
    fun observeRecentDays(date: Long): LiveData<List<DayLearnIdiomPoemEntity>>

    @Query("SELECT * FROM day_learn_idiom_poem WHERE date = :date")
    suspend fun getDayLearn(date: Long): DayLearnIdiomPoemEntity?

    @Query("UPDATE day_learn_idiom_poem SET dayLearnPoem = :poemCount, dayLearnIdiom = :idiomCount WHERE date = :date")
    suspend fun updateDayStats(idiomCount: Long, poemCount: Long, date: Long)

    @Query("UPDATE day_learn_idiom_poem SET dayLearnLong = :learnTime WHERE date = :date")
    suspend fun updateLearnTime(learnTime: Long, date: Long)
}
