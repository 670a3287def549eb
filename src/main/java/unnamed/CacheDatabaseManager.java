/*
 * Holds one process-wide pair of an SQLite database and a CacheStore, with the single instance
 * created lazily by double-checked locking on a volatile field. init must run first: until it
 * creates the store, setStorageListener does nothing and contains returns false. After init, both
 * pass the database and their argument on to the store.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class CacheDatabaseManager {

    private static volatile CacheDatabaseManager instance;
    private SQLiteDatabase database;
    private CacheStore cache;

    private CacheDatabaseManager() {
    }

    public static CacheDatabaseManager getInstance() {
        if (instance == null) {
            synchronized (CacheDatabaseManager.class) {
                if (instance == null) {
                    instance = new CacheDatabaseManager();
                }
            }
        }
        return instance;
    }

    public synchronized void setStorageListener(TimestampedEvent listener) {
        if (cache != null) {
            cache.bind(database, listener);
        }
    }

    public void init(Context context) {
        try {
            DatabaseHelper helper = new DatabaseHelper(context);
            database = helper.getWritableDatabase();
        } catch (Throwable t) {
            ErrorLogger.logError(t);
        }

        cache = new CacheStore();
    }

    public synchronized boolean contains(String key) {
        if (cache != null) {
            return cache.contains(database, key);
        }
        return false;
    }
}
