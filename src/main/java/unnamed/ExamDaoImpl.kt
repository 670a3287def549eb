package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamTableData
import com.torrerix.education.data.ExamTableNoteData
import com.torrerix.education.data.ExamType
import com.torrerix.education.db.exam.ExamDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ExamDao over ExamDatabase's tables tb_exam and tb_exam_note (what Room's annotation processor
 * would generate; this build runs none): the answers and options are kept as JSON text.
 */
class ExamDaoImpl(private val db: RoomDatabase) : ExamDao {

    private val gson = Gson()
    private val answersType = object : TypeToken<List<String>>() {}.type
    private val optionsType = object : TypeToken<List<Pair<String, String?>>>() {}.type

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    private fun <T> rows(sql: String, args: Array<Any>, row: (Cursor) -> T): List<T> =
        db.openHelper.readableDatabase.query(sql, args).use { c ->
            val list = ArrayList<T>()
            while (c.moveToNext()) list.add(row(c))
            list
        }

    private fun Cursor.text(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }

    private fun exam(c: Cursor) = ExamTableData(
        c.getLong(c.getColumnIndexOrThrow("id")), ExamType.valueOf(c.text("exam_type")!!), ExamAction.valueOf(c.text("exam_action")!!),
        c.text("question")!!, gson.fromJson(c.text("answer"), answersType), gson.fromJson(c.text("option"), optionsType),
        c.text("image_url"), c.getLong(c.getColumnIndexOrThrow("created_at")), c.text("title")
    )

    private fun note(c: Cursor) = exam(c).let {
        ExamTableNoteData(it.id, it.type, it.action, it.question, it.answer, it.option, it.imageUrl, it.createdAt, it.title)
    }

    private fun values(type: ExamType, action: ExamAction, question: String, answer: List<String>,
                       option: List<Pair<String, String?>>, imageUrl: String?, createdAt: Long, title: String?) = ContentValues().apply {
        put("exam_type", type.name)
        put("exam_action", action.name)
        put("question", question)
        put("answer", gson.toJson(answer))
        put("option", gson.toJson(option))
        put("image_url", imageUrl)
        put("created_at", createdAt)
        put("title", title)
    }

    override suspend fun getNotesByType(type: ExamType) = io {
        rows("SELECT * FROM tb_exam_note WHERE exam_type = ? ORDER BY created_at DESC", arrayOf(type.name), ::note)
    }

    override suspend fun getNotesByTypeAndAction(type: ExamType, action: ExamAction) = io {
        rows("SELECT * FROM tb_exam_note WHERE exam_type = ? AND exam_action = ? ORDER BY created_at DESC", arrayOf(type.name, action.name), ::note)
    }

    override suspend fun getExamsByTypeAndAction(type: ExamType, action: ExamAction) = io {
        rows("SELECT * FROM tb_exam WHERE exam_type = ? AND exam_action = ? ORDER BY created_at DESC", arrayOf(type.name, action.name), ::exam)
    }

    override suspend fun getExamsByType(type: ExamType) = io {
        rows("SELECT * FROM tb_exam WHERE exam_type = ? ORDER BY created_at DESC", arrayOf(type.name), ::exam)
    }

    override suspend fun insertNotes(examTableNoteData: List<ExamTableNoteData>) {
        examTableNoteData.forEach { insertNote(it) }
    }

    override suspend fun insertNote(examTableNoteData: ExamTableNoteData) {
        io {
            with(examTableNoteData) {
                db.openHelper.writableDatabase.insert("tb_exam_note", SQLiteDatabase.CONFLICT_ABORT,
                    values(type, action, question, answer, option, imageUrl, createdAt, title))
            }
        }
    }

    override suspend fun insertExam(examTableData: ExamTableData) {
        io {
            with(examTableData) {
                db.openHelper.writableDatabase.insert("tb_exam", SQLiteDatabase.CONFLICT_ABORT,
                    values(type, action, question, answer, option, imageUrl, createdAt, title))
            }
        }
    }

    override suspend fun countExams(type: ExamType, action: ExamAction, question: String) = io {
        db.openHelper.readableDatabase.query(
            "SELECT COUNT(*) FROM tb_exam WHERE exam_type = ? AND exam_action = ? AND question = ?",
            arrayOf<Any>(type.name, action.name, question)
        ).use { if (it.moveToFirst()) it.getLong(0) else 0L }
    }

    override suspend fun deleteExams(type: ExamType, action: ExamAction, question: String) = io {
        db.openHelper.writableDatabase.delete("tb_exam", "exam_type = ? AND exam_action = ? AND question = ?",
            arrayOf(type.name, action.name, question))
    }

    override suspend fun updateExam(examTableData: ExamTableData) {
        io {
            with(examTableData) {
                db.openHelper.writableDatabase.update("tb_exam", SQLiteDatabase.CONFLICT_ABORT,
                    values(type, action, question, answer, option, imageUrl, createdAt, title), "id = ?", arrayOf(id))
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
