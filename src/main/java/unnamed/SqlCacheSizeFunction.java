package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** A task that sets the maximum statement cache size on a given {@link SupportSQLiteDatabase}. */
public final class SqlCacheSizeFunction implements Function {

    /**
     * Passed unchanged to the database every time apply is called.
     */
    public final int cacheSize;

    public SqlCacheSizeFunction(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object apply(Object database) {
        // The argument must be a SupportSQLiteDatabase; any other type throws ClassCastException
        // at this cast.
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setMaxSqlCacheSize$11(cacheSize,
                (SupportSQLiteDatabase) database);
        // Always returns null; the call exists only for its effect on the database.
        return null;
    }
}
