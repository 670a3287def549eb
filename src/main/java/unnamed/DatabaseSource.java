package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Hands out a readable and a writable database. */
public interface DatabaseSource {

    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
