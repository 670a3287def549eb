package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.torrerix.education.data.ExtraTodoEntity

@Dao
interface ExtraTodoDao {

    @Query(
        """
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """
    )
    suspend fun findTodosInRange(dayStart: Long, dayEnd: Long): List<ExtraTodoEntity>


    @Insert
    suspend fun insertTodo(todo: ExtraTodoEntity)

    @Update
    suspend fun updateTodo(todo: ExtraTodoEntity)

    @Delete
    suspend fun deleteTodo(todo: ExtraTodoEntity)

    @Query(
        """
        SELECT * FROM extra_todo
        WHERE start_millis <= :dayEnd AND end_millis >= :dayStart
        ORDER BY end_millis DESC
    """
    )
    /**
     * This is the same query as findTodosInRange, returned as LiveData that emits again whenever
     * extra_todo changes.
     */
    fun observeTodosInRange(dayStart: Long, dayEnd: Long): LiveData<List<ExtraTodoEntity>>

    @Query("SELECT * FROM extra_todo ORDER BY end_millis DESC")
    fun getAllTodos(): LiveData<List<ExtraTodoEntity>>
}
