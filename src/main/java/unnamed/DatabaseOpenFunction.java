/*
 * Adapts a RoomDatabase into a Function over SupportSQLiteDatabase: apply passes its input to one
 * method of the stored database and always returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Passes the given database to the {@link RoomDatabase}.
 */
public final class DatabaseOpenFunction implements Function<SupportSQLiteDatabase, Object> {

    public final RoomDatabase database;

    public DatabaseOpenFunction(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object apply(SupportSQLiteDatabase input) {
        this.database.〇Ooozycz(input);
        return null;
    }
}
