package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.ZhuangYuanAnswerTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ZhuangYuanAnswerDao over ExamDatabase's table zhuang_yuan_answer (what Room's annotation processor
 * would generate; this build runs none): the options are kept as JSON text, and the live lists are
 * read again after each write.
 */
class ZhuangYuanAnswerDaoImpl(private val db: RoomDatabase) : ZhuangYuanAnswerDao {

    private val gson = Gson()
    private val optionsType = object : TypeToken<List<String>>() {}.type
    private val all = MutableLiveData<List<ZhuangYuanAnswerTable>>()

    private fun rows(sql: String, args: Array<Any>): List<ZhuangYuanAnswerTable> =
        db.openHelper.readableDatabase.query(sql, args).use { c ->
            val list = ArrayList<ZhuangYuanAnswerTable>()
            while (c.moveToNext()) list.add(row(c))
            list
        }

    private fun row(c: Cursor) = ZhuangYuanAnswerTable(
        c.getLong(c.getColumnIndexOrThrow("id")),
        c.getString(c.getColumnIndexOrThrow("label")),
        c.getString(c.getColumnIndexOrThrow("question")),
        c.getString(c.getColumnIndexOrThrow("answer")),
        gson.fromJson(c.getString(c.getColumnIndexOrThrow("options")), optionsType),
        c.getInt(c.getColumnIndexOrThrow("correct")) != 0,
        c.getLong(c.getColumnIndexOrThrow("created_at"))
    )

    private fun values(data: ZhuangYuanAnswerTable) = ContentValues().apply {
        if (data.id != 0L) put("id", data.id)
        put("label", data.label)
        put("question", data.question)
        put("answer", data.answer)
        put("options", gson.toJson(data.options))
        put("correct", if (data.correct) 1 else 0)
        put("created_at", data.createdAt)
    }

    private fun refresh() {
        all.postValue(rows("SELECT * FROM zhuang_yuan_answer", emptyArray()))
    }

    override suspend fun insertAnswer(data: ZhuangYuanAnswerTable): Long = withContext(Dispatchers.IO) {
        db.openHelper.writableDatabase.insert("zhuang_yuan_answer", SQLiteDatabase.CONFLICT_REPLACE, values(data))
            .also { refresh() }
    }

    override suspend fun updateAnswer(data: ZhuangYuanAnswerTable) {
        withContext(Dispatchers.IO) {
            db.openHelper.writableDatabase.update("zhuang_yuan_answer", SQLiteDatabase.CONFLICT_ABORT, values(data),
                "id = ?", arrayOf(data.id))
            refresh()
        }
    }

    override suspend fun getByQuestion(question: String): ZhuangYuanAnswerTable? = withContext(Dispatchers.IO) {
        rows("SELECT * FROM zhuang_yuan_answer WHERE question = ?", arrayOf(question)).firstOrNull()
    }

    @Suppress("UNCHECKED_CAST") // Room's live query gives null while the question has no row
    override fun getLiveByQuestion(question: String): LiveData<ZhuangYuanAnswerTable> =
        getAll().map { list -> list.firstOrNull { it.question == question } } as LiveData<ZhuangYuanAnswerTable>

    override suspend fun getAllAnswers(): List<ZhuangYuanAnswerTable> = withContext(Dispatchers.IO) {
        rows("SELECT * FROM zhuang_yuan_answer", emptyArray())
    }

    override fun getAll(): LiveData<List<ZhuangYuanAnswerTable>> {
        Thread { refresh() }.start()
        return all
    }

    override suspend fun deleteByLabel(label: String) {
        withContext(Dispatchers.IO) {
            db.openHelper.writableDatabase.delete("zhuang_yuan_answer", "label = ?", arrayOf(label))
            refresh()
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
