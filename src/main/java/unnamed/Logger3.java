/*
 * Routes tagged messages to android.util.Log at verbose, debug, info, warn and error priority
 * behind a static on/off switch that starts off, so nothing is written until setEnabled(true) is
 * called. Most level methods share one path. shouldLog checks the switch and the LogConfigFilter
 * tag filter, applyPrefix adds the tag prefix, and null text is dropped. SdkInitializer.isLoggable
 * then gates on the prefixed tag and level, and verbose, debug and info split long text into
 * chunks. The error path can also append the line to a cache file, and the block helpers wrap a
 * message in extra info or warn lines.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class Logger3 {

    /**
     * Longest slice written per Log call by the chunking loops; text longer than this is cut into
     * 4000-character pieces taken from the front.
     */
    public static final int MAX_CHUNK_LENGTH = 4000;
    /**
     * The loops run while chunkIndex <= MAX_CHUNKS, so at most five full slices are cut before
     * whatever is left goes out in one final call; for 30000 characters that is five slices of
     * 4000 and a last call with 10000.
     */
    public static final int MAX_CHUNKS = 4;


    /**
     * Prefix that applyPrefix tests for, so a tag that already carries it is not prefixed a second
     * time.
     */
    private static final String TAG_PREFIX = StringDecoder.decode("");
    /**
     * Shared by every caller and false by default; shouldLog returns false for every tag while
     * this is false.
     */
    private static boolean enabled = false;
    /**
     * Level handed to SdkInitializer.isLoggable by the methods that take no level argument.
     */
    private static final int NO_LEVEL = -1;

    /**
     * Takes effect on the next call of any logging method, since each one reads the flag through
     * shouldLog.
     */
    public static void setEnabled(boolean enabledParam) {
        long startTime = System.currentTimeMillis();enabled = enabledParam;long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    public static boolean isEnabled() {
        long startTime = System.currentTimeMillis();boolean result = enabled;long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return result; }

    /**
     * Returns a decoded value for a null or empty tag, returns the tag unchanged when it already
     * starts with TAG_PREFIX, and otherwise returns the tag with a decoded prefix placed in front.
     */
    private static String applyPrefix(String tag) {
        long startTime = System.currentTimeMillis();if (TextUtils.isEmpty(tag)) {String result = StringDecoder.decode("");long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return result; }
        if (tag.startsWith(TAG_PREFIX)) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return tag;}
        {String result = StringDecoder.decode("") + tag;long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return result; }
    }


    /**
     * Gives true only when logging is enabled and LogConfigFilter does not match the tag, so a
     * matching tag is silenced; the filter sees the tag as passed, before any prefix is added.
     */
    private static boolean shouldLog(String tag) {
        long startTime = System.currentTimeMillis();if (enabled) {boolean result = !LogConfigFilter.getInstance().matchesTag(tag);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return result; }
        {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return false;}
    }

    public static void verbose(String tag, String text) {
        long startTime = System.currentTimeMillis();verboseWithLevel(tag, text, NO_LEVEL);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Checks run in a fixed order: shouldLog, then null text, then isLoggable on the prefixed tag.
     * When logging is disabled, neither LogConfigFilter nor isLoggable is consulted.
     */
    public static void verboseWithLevel(String tag, String text, int level) {
        long startTime = System.currentTimeMillis();if (shouldLog(tag)) {
            String tagWithPrefix = applyPrefix(tag);
            if (text == null) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return; }
            if (!SdkInitializer.isLoggable(tagWithPrefix, level)) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return;}
            // Worked case: 9000 characters logs 4000, then 4000, and leaves 1000 for the call
            // after the loop; text of 4000 or fewer characters skips the loop and goes out in a
            // single call.
            if (text.length() > MAX_CHUNK_LENGTH) {
                int chunkIndex = 0;
                while (text.length() > MAX_CHUNK_LENGTH && chunkIndex <= MAX_CHUNKS) {
                    Log.v(tagWithPrefix, text.substring(0, MAX_CHUNK_LENGTH));
                    text = text.substring(MAX_CHUNK_LENGTH);
                    chunkIndex++;
                }
            }
            Log.v(tagWithPrefix, text);
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    public static void debug(String tag, String text) {
        long startTime = System.currentTimeMillis();debugWithLevel(tag, text, NO_LEVEL);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Same path as verboseWithLevel, with the same chunking, written at debug priority.
     */
    public static void debugWithLevel(String tag, String text, int level) {
        long startTime = System.currentTimeMillis();if (shouldLog(tag)) {
            String tagWithPrefix = applyPrefix(tag);
            if (text == null) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return; }
            if (!SdkInitializer.isLoggable(tagWithPrefix, level)) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return;}
            if (text.length() > MAX_CHUNK_LENGTH) {
                int chunkIndex = 0;
                while (text.length() > MAX_CHUNK_LENGTH && chunkIndex <= MAX_CHUNKS) {
                    Log.d(tagWithPrefix, text.substring(0, MAX_CHUNK_LENGTH));
                    text = text.substring(MAX_CHUNK_LENGTH);
                    chunkIndex++;
                }
            }
            Log.d(tagWithPrefix, text);
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Unlike debugWithLevel, this skips SdkInitializer.isLoggable and chunking, and passes the
     * throwable to Log.d so its stack trace is written along with the message.
     */
    public static void debugWithThrowable(String tag, String text, Throwable throwable) {
        long startTime = System.currentTimeMillis();if (shouldLog(tag)) {
            String tagWithPrefix = applyPrefix(tag);
            if (text == null) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return; }
            Log.d(tagWithPrefix, text, throwable);
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    public static void info(String tag, String text) {
        long startTime = System.currentTimeMillis();infoFlag(tag, text, false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /** {@link #infoWithLevel} under the names the mediation's loaders give it. */
    public static void logWithLevel(String tag, String text, int level) {
        infoWithLevel(tag, text, level);
    }

    /**
     * Second alias of infoWithLevel, giving the same result as logWithLevel.
     */
    public static void log(String tag, String text, int level) {
        infoWithLevel(tag, text, level);
    }

    public static void infoWithLevel(String tag, String text, int level) {
        long startTime = System.currentTimeMillis();infoFull(tag, text, level, false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    public static void infoFlag(String tag, String text, boolean alwaysDebug) {
        long startTime = System.currentTimeMillis();infoFull(tag, text, NO_LEVEL, alwaysDebug);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Same order of checks and chunking as verboseWithLevel, at info priority; level reaches
     * isLoggable, which decides whether this call writes anything.
     */
    public static void infoFull(String tag, String text, int level, boolean alwaysDebug) {
        long startTime = System.currentTimeMillis();if (shouldLog(tag)) {
            String tagWithPrefix = applyPrefix(tag);
            if (text == null) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return; }
            if (!SdkInitializer.isLoggable(tagWithPrefix, level)) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return;}
            if (text.length() > MAX_CHUNK_LENGTH) {
                int chunkIndex = 0;
                while (text.length() > MAX_CHUNK_LENGTH && chunkIndex <= MAX_CHUNKS) {
                    Log.i(tagWithPrefix, text.substring(0, MAX_CHUNK_LENGTH));
                    text = text.substring(MAX_CHUNK_LENGTH);
                    chunkIndex++;
                }
            }
            Log.i(tagWithPrefix, text);
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    public static void warn(String tag, String text) {
        long startTime = System.currentTimeMillis();warnWithLevel(tag, text, NO_LEVEL);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Writes with one Log.w call and no chunking, so long text is not split here the way it is for
     * verbose, debug and info.
     */
    public static void warnWithLevel(String tag, String text, int level) {
        long startTime = System.currentTimeMillis();if (shouldLog(tag)) {
            String tagWithPrefix = applyPrefix(tag);
            if (text == null) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return; }
            if (!SdkInitializer.isLoggable(tagWithPrefix, level)) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return;}

            Log.w(tagWithPrefix, text);
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    public static void error(String tag, String text) {
        long startTime = System.currentTimeMillis();errorFlag(tag, text, false);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Skips SdkInitializer.isLoggable, so every call that passes shouldLog with non-null text
     * reaches Log.e. With writeToFile set, the prefixed tag and text are also appended to the
     * error log under AppPaths.CacheLocations, framed by decoded pieces and ending in CRLF.
     */
    public static void errorFlag(String tag, String text, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String tagWithPrefix = applyPrefix(tag);
            if (text == null) {long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return; }
            Log.e(tagWithPrefix, text);
            if (writeToFile) {
                FileUtils2.appendToFile(AppPaths.CacheLocations.ERROR_LOG,
                        StringDecoder.decode("")
                                + tagWithPrefix + StringDecoder.decode("")
                                + text + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Emits five info lines with the text on the middle one; each line passes shouldLog and
     * isLoggable on its own, and they share one tag, so all five are kept or dropped together.
     */
    public static void infoBlock(String tag, String text) {
        long startTime = System.currentTimeMillis();
        info(tag, StringDecoder.decode(""));
        info(tag, StringDecoder.decode(""));
        info(tag, StringDecoder.decode("") + text);
        info(tag, StringDecoder.decode(""));
        info(tag, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Same five-line frame as infoBlock at warn priority, so none of these lines is chunked.
     */
    public static void warnBlock(String tag, String text) {
        long startTime = System.currentTimeMillis();
        warn(tag, StringDecoder.decode(""));
        warn(tag, StringDecoder.decode(""));
        warn(tag, StringDecoder.decode("") + text);
        warn(tag, StringDecoder.decode(""));
        warn(tag, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }

    /**
     * Logs the exception's message as an error, or prints its stack trace when it has no message.
     *
     * @param ex The exception
     */
    public static void logException(String tag, Throwable ex) {
        // ex must be non-null because getMessage is called on it. A message goes through error,
        // which checks shouldLog again, while a null message sends the stack trace to standard
        // error through printStackTrace rather than through Log.
        long startTime = System.currentTimeMillis();if (shouldLog(tag)) {
            String message = ex.getMessage();
            if (message == null) {
                ex.printStackTrace();
            } else {
                error(tag, message);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}
    }


    /**
     * Creates a TagLog with the given tag.
     *
     * @param tag tag string, may be null
     */
    public static TagLog createTagLog(@Nullable String tag) {
        // Each call builds a new TagLog; none is cached or shared here.
        long startTime = System.currentTimeMillis();TagLog result = new TagLog(tag);long elapsed = System.currentTimeMillis() - startTime;if (elapsed > 1765423704465L) {System.out.println(elapsed + "");}return result; }

}
