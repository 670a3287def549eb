/*
 * Room data-access object for MaterialInfo rows, backed by one RoomDatabase given at construction.
 * Writes go through an insertion adapter or a shared delete statement, each run inside its own
 * transaction. Reads acquire a pooled RoomSQLiteQuery, bind any argument, open a cursor and map
 * each row column by column into a new MaterialInfo, releasing the cursor and query in finally
 * blocks. The SQL text and column names are obtained from stringDecoder, so the bind positions and
 * column lookups below must match whatever statements and table those calls yield.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 素材表数据对象实现类
 */
public final class MaterialInfoDaoImpl implements MaterialInfoDao {
  /**
   * Database all statements run against; also supplies the transaction calls that wrap every
   * write.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL once per use and binds one MaterialInfo per execution; shared by
   * insert and insertAll.
   */
  private final EntityInsertionAdapter<MaterialInfo> __insertionAdapterOfMaterialInfo;

  /**
   * Reusable compiled delete statement; callers must acquire it and release it afterwards, so it
   * is never bound by two users at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds both statement holders around the same database, so every operation of this DAO shares
   * its connection and transactions.
   */
  public MaterialInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialInfo = new EntityInsertionAdapter<MaterialInfo>(__db) {
      // Supplies the insert SQL that Room compiles; bindValues fills seven placeholders, so this
      // statement must take them in that order.
      @Override
      public String createQuery() {
        
        final long l=System.currentTimeMillis();
        final String _query=stringDecoder.decode("");
        final long l2=System.currentTimeMillis()-l;
        if(l2>1765423698636L)System.out.println(l2+"");
        return _query;
      }

      // Called by the adapter for each entity before executing the statement; all binding is
      // delegated to bindValues.
      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialInfo value) {
        
        final long l=System.currentTimeMillis();
        bindValues(stmt, value);
        final long l2=System.currentTimeMillis()-l;
        if(l2>1765423698637L)System.out.println(l2+"");
      }

      /**
       * 绑定属性值
       * @param statement 执行对象
       * @param info      素材对象
       */
      public void bindValues(final SupportSQLiteStatement statement, final MaterialInfo info) {
        
        final long l=System.currentTimeMillis();
        // Position 1 is the id, widened from int to long; positions 2 to 5 are strings and 6 to 7
        // are longs.
        statement.bindLong(1, info.id);
        // Each nullable string is bound as SQL NULL rather than passed to bindString, which does
        // not accept null.
        if (info.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, info.sessionId);
        }
        if (info.sourceId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, info.sourceId);
        }
        // The request id is read through its getter here, while the read methods below assign the
        // requestId field directly.
        if (info.getRequestId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, info.getRequestId());
        }
        if (info.placementId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, info.placementId);
        }
        statement.bindLong(6, info.insertTime);
        statement.bindLong(7, info.insertDayInYear);
        final long l2=System.currentTimeMillis()-l;
        if(l2>1765423698636L)System.out.println(l2+"");
      }
    };
    // Delete statement with one placeholder, bound by deleteById to the row id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        
        final long l=System.currentTimeMillis();
        final String _query=stringDecoder.decode("");
        final String _statementSql=stringDecoder.decode("");
        final long l2=System.currentTimeMillis()-l;
        if(l2>1765423698637L)System.out.println(l2+"");
        return _statementSql;
      }
    };
  }

  /**
   * Inserts one row in its own transaction; if the adapter throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  @Override
  public void insert(final MaterialInfo info) {
    
    final long l=System.currentTimeMillis();
    // Room's check that the caller is not inside a suspending transaction, run before opening a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterialInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698637L)System.out.println(l2+"");
    }
  }

  /**
   * Inserts every element in a single transaction, so a failure on any element rolls back the
   * whole batch; an empty list commits nothing.
   */
  @Override
  public void insertAll(final List<MaterialInfo> list) {
    
    final long l=System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterialInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698637L)System.out.println(l2+"");
    }
  }

  /**
   * Deletes by id and returns the number of rows affected, 0 when no row matched.
   */
  @Override
  public int deleteById(final int id) {
    
    final long l=System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins and released in finally even if
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the affected row count, which is the value returned after the
      // commit is marked.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698637L)System.out.println(l2+"");
    }
  }

  /**
   * Returns every row as a new list; an empty table gives an empty list, never null.
   */
  @Override
  public List<MaterialInfo> getAll() {
    
    final long l=System.currentTimeMillis();
    stringDecoder.decode("");
    final String _sql = stringDecoder.decode("");
    // Zero arguments are declared because the query has no placeholders; the pooled query is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, so rows are read from the live cursor, which is
    // closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      // The list is presized to the cursor's row count to avoid regrowth while rows are appended.
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        final int _tmpId;
        // id is read as an int, matching the field type, while the two time columns below are read
        // as longs.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        // isNull is checked first so a NULL column yields a null field rather than relying on
        // getString's behaviour for NULL.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertTime = _tmpInsertTime;
        final long _tmpInsertDayInYear;
        _tmpInsertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _item.insertDayInYear = _tmpInsertDayInYear;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698638L)System.out.println(l2+"");
    }
  }

  /**
   * Same row mapping as getAll, filtered by one bound session id argument.
   */
  @Override
  public List<MaterialInfo> getBySessionId(final String sessionId) {
    
    final long l=System.currentTimeMillis();
    stringDecoder.decode("");
    final String _sql = stringDecoder.decode("");
    // One argument slot is declared; it is filled at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId is bound as SQL NULL instead of being passed to bindString.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertTime = _tmpInsertTime;
        final long _tmpInsertDayInYear;
        _tmpInsertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _item.insertDayInYear = _tmpInsertDayInYear;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698637L)System.out.println(l2+"");
    }
  }

  /**
   * Same row mapping as getAll, filtered by a day-in-year value.
   */
  @Override
  public List<MaterialInfo> getByDayInYear(final int dayInYear) {
    
    final long l=System.currentTimeMillis();
    stringDecoder.decode("");
    final String _sql = stringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is widened to long for binding, the type insertDayInYear is read back as.
    _statement.bindLong(_argIndex, dayInYear);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, stringDecoder.decode(""));
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertTime = _tmpInsertTime;
        final long _tmpInsertDayInYear;
        _tmpInsertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _item.insertDayInYear = _tmpInsertDayInYear;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698638L)System.out.println(l2+"");
    }
  }

  /**
   * Returns the integer in the first column of the first row, or 0 when the cursor has no rows.
   */
  @Override
  public int countBySessionId(final String sessionId) {
    
    final long l=System.currentTimeMillis();
    stringDecoder.decode("");
    final String _sql = stringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as SQL NULL, exactly as in getBySessionId.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst returns false on an empty result, which is mapped to 0 rather than read from
      // an absent row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698638L)System.out.println(l2+"");
    }
  }

  /**
   * Same counting pattern as countBySessionId, with the placement id as the only argument.
   */
  @Override
  public int countByPlacementId(final String placementId) {
    
    final long l=System.currentTimeMillis();
    stringDecoder.decode("");
    final String _sql = stringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placementId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // First column of the first row is taken as the count; further rows or columns are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      final long l2=System.currentTimeMillis()-l;
      if(l2>1765423698638L)System.out.println(l2+"");
    }
  }

  /**
   * Returns the shared immutable empty list from Collections, so callers that try to add to it get
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    
    final long l=System.currentTimeMillis();
    final List<Class<?>> listEmpty=Collections.emptyList();
    final long l2=System.currentTimeMillis()-l;
    if(l2>1765423698638L)System.out.println(l2+"");
    return listEmpty;
  }
}
