/*
 * Implements a Room data-access object for ExtraTodoEntity rows on top of one RoomDatabase. The
 * constructor builds three statement adapters that bind an entity's fields to numbered SQL
 * parameters; insert, delete and update each run their adapter inside a write transaction through
 * CoroutinesRoom, so callers suspend rather than block. Reads build a RoomSQLiteQuery, bind the
 * range bounds where there are any, and map every cursor row into a new entity by looking up eight
 * columns by name. Two reads return LiveData that re-runs the query when the invalidation tracker
 * reports a change to the named table; findTodosInRange runs once as a suspending call.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExtraTodoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExtraTodoDaoImpl implements ExtraTodoDao {
    /**
     * Shared by every adapter and query; transactions, invalidation tracking and cursor queries
     * all go through this one instance.
     */
    private final RoomDatabase database;

    /**
     * Binds all eight entity fields as parameters 1 to 8 in the order id, title, place,
     * startMillis, endMillis, description, createdAt, updatedAt, so the statement text must list
     * its columns in that order.
     */
    private final EntityInsertionAdapter<ExtraTodoEntity> insertionAdapter;

    /**
     * Binds only the id, so a delete matches the stored row by id alone and ignores every other
     * field of the entity passed in.
     */
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> deleteAdapter;

    /**
     * Binds the same eight values as the insertion adapter, then the id again as parameter 9, so
     * its statement needs nine placeholders with the id as the ninth.
     */
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> updateAdapter;

    public ExtraTodoDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ExtraTodoEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExtraTodoEntity extraTodoEntity) {
                supportSQLiteStatement.bindLong(1, extraTodoEntity.getId());
                // Title, place and description may be null, so each is checked and bound with
                // bindNull instead of being passed to bindString; the long fields always bind a
                // value.
                if (extraTodoEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, extraTodoEntity.getTitle());
                }
                if (extraTodoEntity.getPlace() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, extraTodoEntity.getPlace());
                }
                supportSQLiteStatement.bindLong(4, extraTodoEntity.getStartMillis());
                supportSQLiteStatement.bindLong(5, extraTodoEntity.getEndMillis());
                if (extraTodoEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, extraTodoEntity.getDescription());
                }
                supportSQLiteStatement.bindLong(7, extraTodoEntity.getCreatedAt());
                supportSQLiteStatement.bindLong(8, extraTodoEntity.getUpdatedAt());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExtraTodoEntity extraTodoEntity) {
                supportSQLiteStatement.bindLong(1, extraTodoEntity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ExtraTodoEntity extraTodoEntity) {
                supportSQLiteStatement.bindLong(1, extraTodoEntity.getId());
                if (extraTodoEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, extraTodoEntity.getTitle());
                }
                if (extraTodoEntity.getPlace() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, extraTodoEntity.getPlace());
                }
                supportSQLiteStatement.bindLong(4, extraTodoEntity.getStartMillis());
                supportSQLiteStatement.bindLong(5, extraTodoEntity.getEndMillis());
                if (extraTodoEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, extraTodoEntity.getDescription());
                }
                supportSQLiteStatement.bindLong(7, extraTodoEntity.getCreatedAt());
                supportSQLiteStatement.bindLong(8, extraTodoEntity.getUpdatedAt());
                // The same id bound a second time, as the ninth parameter after the eight column
                // values.
                supportSQLiteStatement.bindLong(9, extraTodoEntity.getId());
            }
        };
    }

    /**
     * Returns an empty list: no type converter classes are needed by this DAO's queries.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertTodo(final ExtraTodoEntity extraTodoEntity, Continuation<? super Unit> continuation) {
        // True runs the callable in a transaction context; the returned Object is either Unit or
        // the coroutine-suspended marker, as with any suspend function called from Java.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the insert all-or-nothing: if insert throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls the work
                // back.
                ExtraTodoDaoImpl.this.database.beginTransaction();
                try {
                    ExtraTodoDaoImpl.this.insertionAdapter.insert(extraTodoEntity);
                    ExtraTodoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTodo(final ExtraTodoEntity extraTodoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ExtraTodoDaoImpl.this.database.beginTransaction();
                try {
                    // handle returns the number of affected rows, which is dropped here, so
                    // deleting an entity with no stored row completes normally.
                    ExtraTodoDaoImpl.this.deleteAdapter.handle(extraTodoEntity);
                    ExtraTodoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateTodo(final ExtraTodoEntity extraTodoEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ExtraTodoDaoImpl.this.database.beginTransaction();
                try {
                    // As with delete, an update that matches no row changes nothing and returns
                    // normally.
                    ExtraTodoDaoImpl.this.updateAdapter.handle(extraTodoEntity);
                    ExtraTodoDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExtraTodoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ExtraTodoEntity>> getAllTodos() {
        StringDecoder.decode("");
        // Zero arguments because this query binds no parameters; the query object is acquired once
        // and reused by every re-run of the callable below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        // The table-name array tells the invalidation tracker which table's changes trigger a
        // re-query; false means the callable runs outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                // The cursor is closed in finally even when a column lookup throws because a named
                // column is missing from the result.
                Cursor query = DBUtil.query(ExtraTodoDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    // Capacity comes from the row count; an empty result yields an empty list,
                    // never null.
                    ArrayList<ExtraTodoEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // String columns become null when SQL NULL; long columns are read
                        // directly. The eight values follow the column lookups above, matching the
                        // long and string pattern the adapters bind.
                        arrayList.add(new ExtraTodoEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<ExtraTodoEntity>> observeTodosInRange(long dayStart, long dayEnd) {
        StringDecoder.decode("");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
        // Parameter 1 gets dayEnd and parameter 2 gets dayStart, so the query's placeholders must
        // appear in that order; swapping these calls changes which bound each comparison uses.
        // Both values are bound once here and stay fixed for every re-run.
        acquire.bindLong(1, dayEnd);
        acquire.bindLong(2, dayStart);
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                // Each invalidation re-runs this with the same dayStart and dayEnd; observing
                // another range needs a new LiveData from a new call.
                Cursor query = DBUtil.query(ExtraTodoDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    ArrayList<ExtraTodoEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ExtraTodoEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Object findTodosInRange(long dayStart, long dayEnd, Continuation<? super List<ExtraTodoEntity>> continuation) {
        StringDecoder.decode("");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 2);
        acquire.bindLong(1, dayEnd);
        acquire.bindLong(2, dayStart);
        // False means no transaction for this read; the cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExtraTodoEntity>>() {
            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                Cursor query = DBUtil.query(ExtraTodoDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
                    ArrayList<ExtraTodoEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new ExtraTodoEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Unlike the LiveData reads, this query runs exactly once, so it is released
                    // right after its single use, on success or failure.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Static accessors hand the private fields to outside code, returning the adapters as raw
     * types without the entity parameter.
     */
    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(ExtraTodoDaoImpl extraTodoDaoImpl) {
        return extraTodoDaoImpl.updateAdapter;
    }

    public static RoomDatabase getDatabase(ExtraTodoDaoImpl extraTodoDaoImpl) {
        return extraTodoDaoImpl.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(ExtraTodoDaoImpl extraTodoDaoImpl) {
        return extraTodoDaoImpl.insertionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter getDeleteAdapter(ExtraTodoDaoImpl extraTodoDaoImpl) {
        return extraTodoDaoImpl.deleteAdapter;
    }
}
