/*
 * Stores, reads and deletes Stat rows through a Room database. An insertion adapter binds each
 * Stat's seven fields into a positional insert. Two shared statements back the two parameterless
 * deletes, and the list-based deletes compile a fresh statement with one placeholder per element.
 * Every write asserts it is not inside a suspending transaction, then runs between
 * beginTransaction and endTransaction, so a throw before setTransactionSuccessful rolls it back.
 * Reads acquire a RoomSQLiteQuery and walk a cursor, and a finally block closes the cursor and
 * releases the query. All SQL text and column names come from stringDecoder calls.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access implementation for {@link Stat} records.
 */
public final class StatDao implements StatDataSource {
    /**
     * Database every statement is compiled against; its transactions wrap every write below.
     */
    private final RoomDatabase db;
    /**
     * Shared by insert and insertAll, so both write the same columns in the same positional order.
     */
    private final EntityInsertionAdapter<Stat> insertionAdapter;
    /**
     * Backs deleteAll only; it is acquired and released per call so Room can reuse the compiled
     * statement.
     */
    private final SharedSQLiteStatement clearStatement;
    /**
     * Backs deleteAllRows only, kept separate from clearStatement because each has its own
     * createQuery text.
     */
    private final SharedSQLiteStatement clearAllStatement;

    /**
     * Builds the adapter and both shared statements; their createQuery methods supply SQL when
     * Room compiles each statement.
     */
    public StatDao(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Stat value) {
                long time1 = System.currentTimeMillis();
                statement.bindLong(1, value.id);
                if (value.sessionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.sessionId);
                }
                if (value.eventName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.eventName);
                }
                if (value.content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.content);
                }
                statement.bindLong(5, value.statCacheTime);
                final int n0 = value.uploadEnable ? 1 : 0;
                statement.bindLong(6, (long) n0);
                final int n1 = value.uploadSuccess ? 1 : 0;
                statement.bindLong(7, (long) n1);

                long time2 = System.currentTimeMillis();
                long reduce = time2 - time1;
                if (reduce > 1765423704513L){
                    System.out.println(reduce + "");
                }
            }

            @Override
            public String createQuery() {
                long time1 = System.currentTimeMillis();
                String sql = stringDecoder.decode("");

                long time2 = System.currentTimeMillis();
                long reduce = time2 - time1;
                if (reduce > 1765423704513L){
                    System.out.println(reduce + "");
                }
                return sql;
            }
        };
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long time1 = System.currentTimeMillis();
                stringDecoder.decode("");
                String sql = stringDecoder.decode("");
                long time2 = System.currentTimeMillis();
                long reduce = time2 - time1;
                if (reduce > 1765423704513L){
                    System.out.println(reduce + "");
                }
                return sql;
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long time1 = System.currentTimeMillis();
                stringDecoder.decode("");
                String sql = stringDecoder.decode("");
                long time2 = System.currentTimeMillis();
                long reduce = time2 - time1;
                if (reduce > 1765423704513L){
                    System.out.println(reduce + "");
                }
                return sql;
            }
        };
    }

    /**
     * Returns an immutable empty list.
     */
    public static List<Class<?>> getDependencies() {
        long time1 = System.currentTimeMillis();
        List<Class<?>> emptyList = Collections.emptyList();
        long time2 = System.currentTimeMillis();
        long reduce = time2 - time1;
        if (reduce > 1765423704514L){
            System.out.println(reduce + "");
        }
        return emptyList;
    }

    @Override
    public int count() {
        long time1 = System.currentTimeMillis();
        stringDecoder.decode("");
        final String sql = stringDecoder.decode("");


        // The argument count is 0 because this query binds no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        this.db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is attached.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query here runs on both return and throw,
            // returning the RoomSQLiteQuery to Room's pool.
            _cursor.close();
            _statement.release();

            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }


    @Override
    public void deleteAll() {
        long time1 = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearStatement.release(_stmt);
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }

    @Override
    public void insert(final Stat stat) {
        long time1 = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert((Stat) stat);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }

    @Override
    public void deleteByIds(final List<String> ids) {
        long time1 = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = StringUtil.newStringBuilder();

        stringBuilder.append(stringDecoder.decode(""));
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(stringDecoder.decode(""));
        final String sql = stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.db.compileStatement(sql);
        // SQLite bind indexes start at 1, so the counter starts there and advances once per
        // element, nulls included.
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }

    @Override
    public void deleteByIdsList(List<String> ids) {
        long time1 = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = StringUtil.newStringBuilder();

        String a1 = stringDecoder.decode("");
        stringBuilder.append(a1);
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        String a2 = stringDecoder.decode("");
        stringBuilder.append(a2);
        final String sql = stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.db.compileStatement(sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }

    @Override
    public void insertAll(final List<Stat> stats) {
        long time1 = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(stats);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }

    @Override
    public void deleteByKeys(final List<String> keys) {
        long time1 = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        StringBuilder stringBuilder = StringUtil.newStringBuilder();

        stringBuilder.append(stringDecoder.decode(""));
        final int _inputSize = keys.size();
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        stringBuilder.append(stringDecoder.decode(""));
        final String _sql = stringBuilder.toString();
        final SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : keys) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }


    @Override
    public List<Stat> getAll() {
        long time1 = System.currentTimeMillis();
        stringDecoder.decode("");

        String stringDecode = stringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(stringDecode, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
            // Presized to the cursor's row count so adding rows does not trigger resizing.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Stat _item = new Stat();
                // id is read with getInt although bind writes it with bindLong, so only values
                // within int range round-trip unchanged.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                final int _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
                _item.uploadEnable = _tmp != 0;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
                _item.uploadSuccess = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }

    @Override
    public void deleteAllRows() {
        long time1 = System.currentTimeMillis();
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.clearAllStatement.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.clearAllStatement.release(_stmt);
            long time2 = System.currentTimeMillis();
            long reduce = time2 - time1;
            if (reduce > 1765423704514L){
                System.out.println(reduce + "");
            }
        }
    }
}
