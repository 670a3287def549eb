/*
 * Formats dates and epoch milliseconds into strings, and compares times against a moment parsed
 * from a fixed string. Each public formatter swaps an empty pattern for DEFAULT_PATTERN and gets a
 * SimpleDateFormat from getFormat. It returns an empty string when no formatter exists or
 * formatting throws IllegalArgumentException. getFormat keeps one ThreadLocal per pattern in a
 * static map, so each thread formats with its own instance.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormats {

    public static final String DATE_PATTERN = StringDecoder.decode("");
    public static final String DEFAULT_PATTERN = StringDecoder.decode("");

    /**
     * Read and written only inside the synchronized getFormat, because a plain HashMap does not
     * guard itself against concurrent use.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    public static String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(pattern);
        if (threadLocal == null) {
            ThreadLocal<SimpleDateFormat> threadLocalHelper = new ThreadLocal<SimpleDateFormat>() {
                public SimpleDateFormat createFormat() {
                    SimpleDateFormat format = null;
                    try {
                        if (locale == null)
                            format = new SimpleDateFormat(pattern, Locale.getDefault());
                        else
                            format = new SimpleDateFormat(pattern, locale);
                    } catch (Exception e) {
                    }
                    return format;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    return createFormat();
                }
            };
            threadLocal = threadLocalHelper;
            // get() runs initialValue on this thread; only a pattern that yields a formatter is
            // cached, so a bad pattern is rebuilt on every call and returns null.
            if (threadLocal.get() != null) {
                formatCache.put(pattern, threadLocal);
            }
        }
        return threadLocal.get();
    }

    /**
     * A null locale, when the pattern is first built, falls back to Locale.getDefault() inside
     * getFormat.
     */
    public static String format(Date date, String pattern, Locale locale) {
        if (TextUtils.isEmpty(pattern))
            pattern = DEFAULT_PATTERN;
        SimpleDateFormat format = getFormat(pattern, locale);
        if (format == null)
            return "";
        try {
            return format.format(date);
        } catch (IllegalArgumentException ioe) {
            return "";
        }
    }

    public static String format(Date date, String pattern) {
        return format(date, pattern, Locale.getDefault());
    }

    /**
     * True only when the parsed moment is strictly earlier than timeMillis; a null parse result or
     * a ParseException gives false.
     */
    public static boolean isExpired(long timeMillis) {
        try {
            Date date = getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(""));
            if (date != null) {
                if (date.getTime() < timeMillis) {
                    return true;
                }
                return false;
            }
            return false;
        } catch (ParseException ioe) {
            return false;
        }
    }

    public static String format(Date date, Locale locale) {
        return format(date, DEFAULT_PATTERN, locale);
    }

    public static String formatMillis(long timeMillis, String pattern) {
        if (TextUtils.isEmpty(pattern))
            pattern = DEFAULT_PATTERN;
        SimpleDateFormat format = getFormat(pattern, Locale.getDefault());
        if (format == null)
            return "";
        try {
            // Format.format(Object) takes the boxed long as epoch milliseconds.
            return format.format(timeMillis);
        } catch (IllegalArgumentException ioe) {
            return "";
        }
    }

    public static boolean isAfterBaseline(Date date) {
        try {
            // A null date throws NullPointerException here, which the ParseException handler does
            // not catch.
            return date.after(getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode("")));
        } catch (ParseException ioe) {
            return false;
        }
    }
}
