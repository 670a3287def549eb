/*
 * Queries a fixed content provider URI and returns the string in a named column of the first row.
 * It returns null when the provider gives no cursor, returns no rows, or the read fails.
 */
package app.bridge.Pgl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Provider ID 读取器
 */
public final class ProviderIdReader {
    private final Context context;

    /**
     * The context is held only to reach its ContentResolver.
     */
    public ProviderIdReader(Context ctx) {
        this.context = ctx;
    }

    public final String readProviderId() {
        Uri uri = Uri.parse((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        // query may return null when no provider answers the URI, so this is checked before
        // reading.
        Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
        String result = null;
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{})));
                }
            } catch (Throwable th) {
                // Errors from the read, such as a missing column giving index -1, are swallowed,
                // so result stays null.
                com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            } finally {
                // The cursor is closed in all cases, and a failing close is ignored.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                    }
                }
            }
        }
        return result;
    }
}
