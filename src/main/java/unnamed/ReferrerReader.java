/*
 * Resolves an identifier for a given key from three sources: a local file cache that falls back to
 * the Android ID, a content provider row, and the first clipboard item. The provider and clipboard
 * readers expect two parts split by a decoded separator and return the second part only when the
 * first equals the key, otherwise an empty string. loadOrCreateId keeps its result in one static
 * field, so after the first non-empty result the key argument no longer changes what is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReferrerReader {
    /**
     * volatile so the unlocked first check sees a value written inside the synchronized block.
     */
    private static volatile String cachedValue;
    private static final String separator = StringDecoder.decode("");
    private static final String fileName = StringDecoder.decode("");

    public static String loadOrCreateId(Context context,String key){
        long startTime = System.currentTimeMillis();
        try {
            // Double-checked locking: the fast path skips file reading once a value is cached, and
            // the second check inside the lock keeps two threads from both reading and appending.
            if (cachedValue != null) {
                return cachedValue;
            }
            synchronized (ReferrerReader.class) {
                if (cachedValue != null) {
                    return cachedValue;
                }
                // The file holds one entry per line as key, separator, value, and this same prefix
                // is used both for the lookup and for the append below.
                String cacheKey= key+separator;
                final String result = FileUtils2.readFile(context, fileName);
                String pattern = StringDecoder.decode("")+cacheKey+StringDecoder.decode("");
                // key and separator become part of the regular expression as they are, not quoted.
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(result);
                if (m.find()) {
                    String group = m.group();
                    if(!TextUtils.isEmpty(group)){
                        // Newlines are stripped before splitting so the value carries no line
                        // break; groups[1] is the text after the first separator, and an entry
                        // with nothing there leaves the cache empty and falls through to the
                        // Android ID.
                        String[] groups = group.replace("\n", "").split(separator);
                        if(groups.length>=2){
                            cachedValue=groups[1];
                        }
                    }
                }

                // Fall back to the device id and store it for later lookups
               if(TextUtils.isEmpty(cachedValue)){
                   cachedValue=AndroidIdProvider.INSTANCE.getAndroidId(context);

                   if(!TextUtils.isEmpty(cachedValue)){

                       // Only a non-empty ID is appended, followed by a newline, so the next
                       // lookup for this key finds it in the file.
                       FileUtils2.appendToFile(context, fileName, cacheKey+cachedValue,"\n");
                   }

               }
            }
            return cachedValue;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704459L) {
                System.out.println(elapsed + "");
            }
        }
    }




    public static String readFromProvider(Context context,String key) {
        long startTime = System.currentTimeMillis();
        String ret = "";
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(""));
        Uri queryUri = Uri.withAppendedPath(uri, "");
        Cursor cursor= null;
        try {
            // Only the first row is read. A missing column throws from getColumnIndexOrThrow and,
            // like any query failure, is caught, leaving the empty result.
            cursor = cr.query(queryUri, null, null, null, null);
            if (cursor != null&&cursor.moveToFirst()) {
                String referrerText = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")));
                String[] split = referrerText.split(StringDecoder.decode(""));
                // Exactly two parts are required, so text with an extra separator, or with nothing
                // after it, is rejected.
                if(split!=null&&split.length==2){
                    String sKey=split[0];
                    if(!TextUtils.isEmpty(sKey)&&sKey.equals(key)) {
                        ret = split[1];
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both success and exception.
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423704459L) {
                System.out.println(elapsed + "");
            }
        }
        return ret;
    }

    public static String readFromClipboard(Context context,String key) {
        long startTime = System.currentTimeMillis();
        String ret = "";
        ClipboardManager cm = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        if (cm != null && cm.hasPrimaryClip()) {
            ClipData data = cm.getPrimaryClip();
            if (data != null && data.getItemCount() > 0) {
                // Only the first clip item is read, and an item without text, such as one holding
                // only a URI, yields null text and an empty result.
                ClipData.Item item = data.getItemAt(0);
                CharSequence referrerText = item.getText();
                if (referrerText != null) {
                    // Unlike readFromProvider, this method has no catch, so any exception here
                    // reaches the caller.
                    String[] split = referrerText.toString().split(StringDecoder.decode(""));
                    if(split!=null&&split.length==2){
                        String sKey=split[0];
                        if(!TextUtils.isEmpty(sKey)&&sKey.equals(key)) {
                            ret = split[1];
                        }
                    }
                }
            }

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423704459L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }
}
