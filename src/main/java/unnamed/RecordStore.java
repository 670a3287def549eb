/*
 * Keeps one line per application id in two local files, one for log text and one for data entries,
 * through FileUtils2. Each public method does nothing, or returns null, unless
 * AppContext2.isConfigEnabled() is true. writeRecord prefixes the text with the app id and
 * recordSeparator. It appends a new line when that key is absent, and otherwise rewrites the file
 * with the old line replaced. readRecord finds a line by regex and splits it into fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 将记录缓存到本地文件
 */
public class RecordStore {

    private static final String recordSeparator = StringDecoder.decode("");
    public static final String fieldSeparator = StringDecoder.decode("");
    public static final String logFile = StringDecoder.decode("");
    public static final String dataFile = StringDecoder.decode("");

    public static void appendLog(String log) {
        if (!AppContext2.isConfigEnabled()) {
            return;
        }
        writeRecord(log, logFile);
    }

    /**
     * Returns null when disabled, when nothing matches, or when splitting on recordSeparator
     * yields fewer than two parts; otherwise it returns the second part split on fieldSeparator.
     * Only the first match is used.
     */
    public static String[] readRecord(String id) {
        if (!AppContext2.isConfigEnabled()) {
            return null;
        }
        id = id + recordSeparator;
        String content = FileUtils2.readFile(AppContext2.getApplication(), dataFile);
        String pattern = StringDecoder.decode("") +
                id +
                StringDecoder.decode("");
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(content);
        if (m.find()) {
            String record = m.group();
            if (!TextUtils.isEmpty(record)) {
                // Strips newlines captured by the match so they do not end up inside the last
                // field.
                record = record.replace("\n", "");
                String[] recordArr = record.split(recordSeparator);
                if (recordArr.length >= 2) {
                    String rc = recordArr[1];
                    return rc.split(fieldSeparator);
                }
            }
        }
        return null;
    }

    public static void appendEntry(String id, String info) {
        if (!AppContext2.isConfigEnabled()) {
            return;
        }
        // writeRecord keys lines by app id, so a later entry replaces the earlier line instead of
        // adding a second one.
        writeRecord(id + fieldSeparator + info, dataFile);
    }

    private static void writeRecord(String str, String filename) {
        if (!TextUtils.isEmpty(str)) {
            String mIdStr = AppContext2.getAppId() + recordSeparator;
            String content = FileUtils2.readFile(AppContext2.getApplication(), filename);
            if (TextUtils.isEmpty(content) || !content.contains(mIdStr)) {
                //没有存储过，追加存储
                FileUtils2.appendFile(AppContext2.getApplication(), filename, mIdStr + str, "\n");
            } else {
                //存储过了，先删再覆盖
                String pattern = StringDecoder.decode("") +
                        mIdStr + StringDecoder.decode("");
                // replaceAll rewrites every match of the pattern, and writeFile then replaces the
                // whole file content instead of appending.
                content = content.replaceAll(pattern, mIdStr + str + "\n");
                FileUtils2.writeFile(AppContext2.getApplication(), filename, content);
            }
        }
    }

}
