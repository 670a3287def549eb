/*
 * Room data access for the zhuang_yuan_answer table. It offers suspend calls for one-off reads and
 * writes, and LiveData queries that emit again whenever the table changes. Rows are looked up by
 * question and deleted by label.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torrerix.education.data.ZhuangYuanAnswerTable

@Dao
interface ZhuangYuanAnswerDao {

    /**
     * Replaces the existing row on a key conflict and returns the new row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnswer(data: ZhuangYuanAnswerTable): Long

    @Update
    suspend fun updateAnswer(data: ZhuangYuanAnswerTable)

    /**
     * Returns null when no row matches; if several match, only the first is returned.
     */
    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    suspend fun getByQuestion(question: String): ZhuangYuanAnswerTable?

    @Query("SELECT * FROM zhuang_yuan_answer WHERE question = :question")
    fun getLiveByQuestion(question: String): LiveData<ZhuangYuanAnswerTable>

    @Query("SELECT * FROM zhuang_yuan_answer")
    suspend fun getAllAnswers(): List<ZhuangYuanAnswerTable>

    @Query("SELECT * FROM zhuang_yuan_answer")
    fun getAll(): LiveData<List<ZhuangYuanAnswerTable>>

    /**
     * Removes every row whose label matches, and does nothing if none match.
     */
    @Query("DELETE FROM zhuang_yuan_answer WHERE label = :label")
    suspend fun deleteByLabel(label: String)
}
