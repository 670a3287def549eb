package com.torrerix.education.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DayLearnDao;
import unnamed.DayLearnPoemDaoImpl;

/** The Room implementation of {@link DayLearnIdiomPoemDatabase} (what Room's processor would generate). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DayLearnIdiomPoemDatabase_Impl extends DayLearnIdiomPoemDatabase {
    private static final String TABLE = "day_learn_idiom_poem";
    private volatile DayLearnDao dayLearnDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `day_learn_idiom_poem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`dayLearnLong` INTEGER NOT NULL, `dayLearnPoem` INTEGER NOT NULL, `dayLearnIdiom` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `day_learn_idiom_poem`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("dayLearnLong", new TableInfo.Column("dayLearnLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("dayLearnPoem", new TableInfo.Column("dayLearnPoem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("dayLearnIdiom", new TableInfo.Column("dayLearnIdiom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo info = new TableInfo(TABLE, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo existing = TableInfo.read(db, TABLE);
                if (!info.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, TABLE + " expected " + info + " found " + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "day_learn_idiom_poem_v1", "day_learn_idiom_poem_v1");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLE);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `day_learn_idiom_poem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(DayLearnDao.class, DayLearnPoemDaoImpl.getRequiredConverters());
        return map;
    }

    @Override
    public DayLearnDao dayLearnDao() {
        if (dayLearnDao == null) {
            synchronized (this) {
                if (dayLearnDao == null) {
                    dayLearnDao = new DayLearnPoemDaoImpl(this);
                }
            }
        }
        return dayLearnDao;
    }
}
