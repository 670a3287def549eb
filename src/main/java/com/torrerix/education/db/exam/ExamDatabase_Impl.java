/*
 * Provides the concrete Room database for exam data: it builds the SQLite open helper, creates,
 * drops, validates and clears the schema's tables, and hands out the two DAOs. Room calls
 * createOpenHelper and createInvalidationTracker while the database is being built. The open
 * helper then drives the delegate through create, migrate, validate and open as the stored version
 * requires. onOpen stores the live connection in mDatabase and starts the invalidation tracker
 * before user callbacks run. Each DAO is created lazily from this object and reused by later
 * callers.
 */
package com.torrerix.education.db.exam;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ExamDaoImpl;
import unnamed.StringDecoder;
import unnamed.ZhuangYuanAnswerDao;
import unnamed.ZhuangYuanAnswerDaoImpl;

/**
 * Schema version 3 is fixed in the delegate below; raising it without a matching migration makes
 * Room either fail to open or, with destructive fallback, call dropAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDatabase_Impl extends ExamDatabase {
    // Cached DAO instance; volatile so a thread that reads it as non-null outside the lock also
    // sees the fully constructed object.
    private volatile ExamDao examDao;

    // Cached ZhuangYuanAnswerDao, published the same way as examDao through
    // getZhuangYuanAnswerDao.
    private volatile ZhuangYuanAnswerDao otherDao;


    // Wraps the schema delegate in a RoomOpenHelper callback and asks the configured factory for
    // the actual helper; nothing is opened here, the file is touched only when a readable or
    // writable database is first requested.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 3 is the schema version; a file with an older version goes through migrations and
        // then onValidateSchema, and a new file goes through createAllTables and onCreate. The two
        // strings after the delegate are the identity hashes Room compares with the one stored in
        // the file to detect a schema change made without a version bump.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs all ten statements in order on a newly created file; any change here must
                // be mirrored in onValidateSchema, or the first open after a migration reports a
                // mismatch.
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
            }

            // Used only for destructive migration: runs three statements on the connection, then
            // gives each registered callback the same connection.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                _db.execSQL(StringDecoder.decode(""));
                // The null check keeps the loop from failing when no callback list was supplied;
                // callbacks are invoked in list order by index.
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables for a new file, so callbacks already see every table in
            // place.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set first so that anything the tracker or the callbacks do
                // through this database object has a connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Drops the sync triggers Room keeps for FTS tables before migrations run, so
            // migrations do not fire them while altering tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks the on-disk schema one table at a time and returns at the first mismatch with
            // both descriptions; a false result makes Room refuse to open the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // First table: nine columns; primary-key position 1 marks the single key column,
                // and 0 means the column is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsExamCategoryEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // This column and the one two lines down are the only nullable ones in the table
                // (notNull false); every other column must be NOT NULL in the file or validation
                // fails.
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys are expected, so a table in the file that has any fails the
                // comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysExamCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                // Two non-unique single-column indices are expected.
                final HashSet<TableInfo.Index> _indicesExamCategoryEntity = new HashSet<TableInfo.Index>(2);
                _indicesExamCategoryEntity.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
                _indicesExamCategoryEntity.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
                final TableInfo _infoExamCategoryEntity = new TableInfo(StringDecoder.decode(""), _columnsExamCategoryEntity, _foreignKeysExamCategoryEntity, _indicesExamCategoryEntity);
                // TableInfo.read builds the same description from the live database, so equals
                // compares columns, foreign keys and indices on both sides.
                final TableInfo _existingExamCategoryEntity = TableInfo.read(_db, StringDecoder.decode(""));
                if (!_infoExamCategoryEntity.equals(_existingExamCategoryEntity)) {
                    // The message joins the expected and the found description for the error Room
                    // raises.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoExamCategoryEntity + StringDecoder.decode("") + _existingExamCategoryEntity);
                }
                // Second table has the same shape as the first: nine columns, one primary-key
                // column, two nullable columns and two non-unique indices.
                final HashMap<String, TableInfo.Column> _columnsQuestionCategoryEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuestionCategoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestionCategoryEntity = new HashSet<TableInfo.Index>(2);
                _indicesQuestionCategoryEntity.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
                _indicesQuestionCategoryEntity.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
                final TableInfo _infoQuestionCategoryEntity = new TableInfo(StringDecoder.decode(""), _columnsQuestionCategoryEntity, _foreignKeysQuestionCategoryEntity, _indicesQuestionCategoryEntity);
                final TableInfo _existingQuestionCategoryEntity = TableInfo.read(_db, StringDecoder.decode(""));
                if (!_infoQuestionCategoryEntity.equals(_existingQuestionCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoQuestionCategoryEntity + StringDecoder.decode("") + _existingQuestionCategoryEntity);
                }
                // Third table: seven columns, all NOT NULL, one of them the primary key.
                final HashMap<String, TableInfo.Column> _columnsExamHistoryEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsExamHistoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamHistoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamHistoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamHistoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamHistoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamHistoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExamHistoryEntity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExamHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExamHistoryEntity = new HashSet<TableInfo.Index>(1);
                // The only unique index in the schema; a migration that creates it fails on rows
                // holding duplicate values in that column.
                _indicesExamHistoryEntity.add(new TableInfo.Index(StringDecoder.decode(""), true, Arrays.asList(StringDecoder.decode(""))));
                final TableInfo _infoExamHistoryEntity = new TableInfo(StringDecoder.decode(""), _columnsExamHistoryEntity, _foreignKeysExamHistoryEntity, _indicesExamHistoryEntity);
                final TableInfo _existingExamHistoryEntity = TableInfo.read(_db, StringDecoder.decode(""));
                if (!_infoExamHistoryEntity.equals(_existingExamHistoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoExamHistoryEntity + StringDecoder.decode("") + _existingExamHistoryEntity);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Left empty; with no FTS tables declared (the shadow-table map below is empty) there
            // are no triggers to restore after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, StringDecoder.decode(""), StringDecoder.decode(""));
        // The configuration's name becomes the database name, and its factory decides which SQLite
        // implementation backs the helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Passes three table names to track; both maps are empty because this schema declares no FTS
    // shadow tables and no views.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    // Empties the schema's tables inside one transaction; assertNotMainThread throws when called
    // on the main thread unless main-thread queries were allowed.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any statement throws, setTransactionSuccessful is skipped and endTransaction
            // rolls every statement back, so the tables are cleared together or not at all.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(""));
            _db.execSQL(StringDecoder.decode(""));
            _db.execSQL(StringDecoder.decode(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The cursor is closed at once because only running the query matters; it runs after
            // endTransaction, outside the clearing transaction.
            _db.query(StringDecoder.decode("")).close();
            // The last statement is skipped while a caller's outer transaction is still open,
            // since endTransaction here only ends the nested level.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(""));
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // while building the database that those converters were supplied.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ExamDao.class, ExamDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ZhuangYuanAnswerDao.class, ZhuangYuanAnswerDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Double-checked locking: the unsynchronized read serves the common case, and the second null
    // check inside the lock keeps two racing threads from creating two DAOs; the DAO is bound to
    // this database object.
    @Override
    public ExamDao getExamDao() {
        if (examDao != null) {
            return examDao;
        } else {
            synchronized(this) {
                if(examDao == null) {
                    examDao = new ExamDaoImpl(this);
                }
                return examDao;
            }
        }
    }

    // Same lazy pattern as getExamDao and the same monitor (this), so the two getters never build
    // their DAOs at the same moment.
    @Override
    public ZhuangYuanAnswerDao getZhuangYuanAnswerDao() {
        if (otherDao != null) {
            return otherDao;
        } else {
            synchronized(this) {
                if(otherDao == null) {
                    otherDao = new ZhuangYuanAnswerDaoImpl(this);
                }
                return otherDao;
            }
        }
    }
}
