/*
 * Adapts a SQLiteOpenHelper to DatabaseSource by forwarding both database requests to it. The
 * helper keeps the opened database and runs its create and upgrade callbacks, so these calls may
 * block on disk work.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SQLiteDatabaseProvider implements DatabaseSource {
    private final SQLiteOpenHelper helper;

    /**
     * The helper is stored as given, with no null check.
     */
    public SQLiteDatabaseProvider(SQLiteOpenHelper sqliteOpenHelper) {
        this.helper = sqliteOpenHelper;
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return this.helper.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return this.helper.getWritableDatabase();
    }
}
