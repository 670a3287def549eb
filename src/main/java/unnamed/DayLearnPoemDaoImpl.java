/*
 * Room-style data access for daily learning records, where each row carries an id, a dayLearnLong
 * value, a poem count, an idiom count and a date. The insert and both updates go through
 * CoroutinesRoom.execute, each in its own transaction. The two updates reuse pooled statements
 * that are acquired before the transaction and released after it. getDayLearn reads at most one
 * row for a date and yields null when none match. observeRecentDays returns LiveData that the
 * invalidation tracker re-runs when the watched table changes. All query text and column names
 * come from StringDecoder.decode.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.DayLearnIdiomPoemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DayLearnPoemDaoImpl implements DayLearnDao {
   private final RoomDatabase database;
   /**
    * Binds entities by position: 1 id, 2 dayLearnLong, 3 poem, 4 idiom, 5 date. The statement from
    * createQuery must list its placeholders in that same order.
    */
   private final EntityInsertionAdapter<DayLearnIdiomPoemEntity> insertionAdapter;
   /**
    * Shared statements are compiled once and handed out through acquire and release, so each use
    * must release what it acquired.
    */
   private final SharedSQLiteStatement updateDayStatsStatement;
   private final SharedSQLiteStatement updateLearnTimeStatement;

   public DayLearnPoemDaoImpl( RoomDatabase __db) {
      this.database = __db;
      this.insertionAdapter = new EntityInsertionAdapter<DayLearnIdiomPoemEntity>(__db) {
         public String createQuery() {
            return StringDecoder.decode("");
         }

         public void bind(SupportSQLiteStatement stmt, DayLearnIdiomPoemEntity value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getDayLearnLong());
            stmt.bindLong(3, value.getDayLearnPoem());
            stmt.bindLong(4, value.getDayLearnIdiom());
            stmt.bindLong(5, value.getDate());
         }
      };
      this.updateDayStatsStatement = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            StringDecoder.decode("");
            return StringDecoder.decode("");
         }
      };
      this.updateLearnTimeStatement = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            StringDecoder.decode("");
            return StringDecoder.decode("");
         }
      };
   }

   /**
    * No type converters are needed because every bound and every read column is a long.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insertDayLearn(DayLearnIdiomPoemEntity entity, Continuation<? super Unit> continuation) {
      // The true flag runs the callable in a transaction, and the continuation resumes the caller
      // with Unit once it finishes.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // setTransactionSuccessful comes only after insert succeeds; if insert throws,
            // endTransaction in finally closes the transaction without marking it successful, so
            // the insert is not committed.
            DayLearnPoemDaoImpl.this.database.beginTransaction();

            try {
               DayLearnPoemDaoImpl.this.insertionAdapter.insert(entity);
               DayLearnPoemDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               DayLearnPoemDaoImpl.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object updateDayStats(long firstValue, long secondValue, long thirdValue, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            SupportSQLiteStatement statement = DayLearnPoemDaoImpl.this.updateDayStatsStatement.acquire();
            // 第二个参数绑定到第一个占位符，第一个参数绑定到第二个占位符
            statement.bindLong(1, secondValue);
            statement.bindLong(2, firstValue);
            // For example, updateDayStats(10, 20, 30) binds 20, 10 and 30 to placeholders 1, 2 and
            // 3.
            statement.bindLong(3, thirdValue);
            DayLearnPoemDaoImpl.this.database.beginTransaction();

            try {
               // The count of changed rows is discarded; matching zero rows still ends as a
               // successful transaction.
               statement.executeUpdateDelete();
               DayLearnPoemDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               DayLearnPoemDaoImpl.this.database.endTransaction();
               // Releasing in finally returns the statement to the pool even when the update
               // throws; without it the cached statement would stay marked as in use.
               DayLearnPoemDaoImpl.this.updateDayStatsStatement.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public Object updateLearnTime(long firstValue, long secondValue, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            SupportSQLiteStatement statement = DayLearnPoemDaoImpl.this.updateLearnTimeStatement.acquire();
            // Unlike updateDayStats, these arguments bind in declared order: firstValue to
            // placeholder 1 and secondValue to placeholder 2.
            statement.bindLong(1, firstValue);
            statement.bindLong(2, secondValue);
            DayLearnPoemDaoImpl.this.database.beginTransaction();

            try {
               statement.executeUpdateDelete();
               DayLearnPoemDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               DayLearnPoemDaoImpl.this.database.endTransaction();
               DayLearnPoemDaoImpl.this.updateLearnTimeStatement.release(statement);
            }
         }
      }, continuation);
   }

   @Override
   public Object getDayLearn(long date, Continuation<? super DayLearnIdiomPoemEntity> continuation) {
      StringDecoder.decode("");
      // A pooled query with one argument slot; the date is bound here before the callable runs,
      // and the callable releases the query in its finally.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
      query.bindLong(1, date);
      // The signal lets a cancelled coroutine abort the read; false means the read does not run in
      // a transaction.
      CancellationSignal signal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<DayLearnIdiomPoemEntity>() {
         public DayLearnIdiomPoemEntity call() throws Exception {
            Cursor cursor = DBUtil.query(DayLearnPoemDaoImpl.this.database, query, false, null);

            try {
               // Columns are looked up by name, so a missing column throws before any row is read.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dayLearnLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dayLearnPoemIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dayLearnIdiomIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               DayLearnIdiomPoemEntity entity;
               // Only the first row is read, and any further rows for the same date are ignored.
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idIndex);
                  long dayLearnLong = cursor.getLong(dayLearnLongIndex);
                  long dayLearnPoem = cursor.getLong(dayLearnPoemIndex);
                  long dayLearnIdiom = cursor.getLong(dayLearnIdiomIndex);
                  long entityDate = cursor.getLong(dateIndex);
                  entity = new DayLearnIdiomPoemEntity(id, dayLearnLong, dayLearnPoem, dayLearnIdiom, entityDate);
               } else {
                  // When no row matches the date, the continuation receives null instead of an
                  // entity.
                  entity = null;
               }

               return entity;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public LiveData<List<DayLearnIdiomPoemEntity>> observeRecentDays(long date) {
      StringDecoder.decode("");
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 1);
      query.bindLong(1, date);
      // The string array names the table whose changes trigger a re-run, and false means no
      // transaction. Every re-run reuses this same bound query, so it cannot be released after a
      // single read.
      return this.database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<DayLearnIdiomPoemEntity>>() {
         public List<DayLearnIdiomPoemEntity> call() throws Exception {
            Cursor cursor = DBUtil.query(DayLearnPoemDaoImpl.this.database, query, false, null);

            List<DayLearnIdiomPoemEntity> list;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dayLearnLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dayLearnPoemIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dayLearnIdiomIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(""));
               // The list is sized from getCount up front; an empty result gives an empty list,
               // never null.
               list = new ArrayList<>(cursor.getCount());

               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  long dayLearnLong = cursor.getLong(dayLearnLongIndex);
                  long dayLearnPoem = cursor.getLong(dayLearnPoemIndex);
                  long dayLearnIdiom = cursor.getLong(dayLearnIdiomIndex);
                  long entityDate = cursor.getLong(dateIndex);
                  list.add(new DayLearnIdiomPoemEntity(id, dayLearnLong, dayLearnPoem, dayLearnIdiom, entityDate));
               }
            } finally {
               cursor.close();
            }

            return list;
         }

         // The pooled query is released only when the callable object itself is finalized, because
         // the LiveData may call it many times.
         public void finalize() {
            query.release();
         }
      });
   }
}
