/*
 * Manages a SQLite database at schema version 4 whose file name, statements, table names and
 * column names all come from StringDecoder at run time. A fresh install runs onCreate's two
 * statements, and an existing file runs the onUpgrade steps for each version it is behind. A
 * downgrade deletes every row from two tables instead of reverting the schema, and every open
 * turns on write-ahead logging where the platform allows it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = StringDecoder.decode("");
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version as
     * oldVersion, so each new step must be added there.
     */
    private static final int DATABASE_VERSION = 4;

    public AppDatabaseHelper(Context context) {

        super(context, StringDecoder.decode(""), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.delete(StringDecoder.decode(""), null, null);
        db.delete(StringDecoder.decode(""), null, null);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {

        super.onOpen(db);

        // API 16 and later set write-ahead logging through the helper, and API 11 to 15 enable it
        // directly on the open database; older releases keep the default journal.
        if (android.os.Build.VERSION.SDK_INT >= 16) {
            setWriteAheadLoggingEnabled(true);
        } else {
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                db.enableWriteAheadLogging();
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The checks are separate ifs, not else-ifs, so a file at version 1 runs the steps for 2,
        // 3 and 4 in that order and ends at the current schema.
        if (oldVersion < 2) {
            db.execSQL(StringDecoder.decode(""));
            db.execSQL(StringDecoder.decode(""));
        }
        if (oldVersion < 3) {
            StringDecoder.decode("");
            db.execSQL(StringDecoder.decode(""));
            db.execSQL(StringDecoder.decode(""));
        }
        if (oldVersion < 4) {
            // Sets one column to -1 in the rows that match the where clause with its two bound
            // arguments; rows that do not match keep their values.
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), -1);

            String whereClause = StringDecoder.decode("");
            db.update(StringDecoder.decode(""), values, whereClause, new String[]{StringDecoder.decode(""), StringDecoder.decode("")});
        }
    }
}
