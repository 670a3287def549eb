/*
 * Stateless function object, shared through INSTANCE, that hands its argument to a Room
 * auto-closing statement helper and returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementCloser implements Function {
    public static final StatementCloser INSTANCE = new StatementCloser();

    /**
     * The cast makes any non-statement argument throw ClassCastException before the helper runs.
     */
    @Override
    public final Object apply(Object obj) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) obj);
        return null;
    }
}
