/*
 * Decides whether a log tag is enabled by checking it against a set of LogConfigE values. The
 * shared instance starts with every default tag enabled. excludeTags rebuilds that set from the
 * defaults and then removes the given values. matchesTag then tests a tag string against whatever
 * remains.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogConfigFilter {
    // tags enabled by default
    private static final Set<LogConfigE> DEFAULT_TAGS = new HashSet<>();

    static {
        DEFAULT_TAGS.add(LogConfigE.USER_TAG);
        DEFAULT_TAGS.add(LogConfigE.AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_TAGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_TAGS.add(LogConfigE.AD_STATIST_LOG);
        DEFAULT_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DEFAULT_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DEFAULT_TAGS.add(LogConfigE.NET_REQUEST);
        DEFAULT_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_TAGS.add(LogConfigE.WIND_CONTROL);
        DEFAULT_TAGS.add(LogConfigE.BEHAVIOR);
        DEFAULT_TAGS.add(LogConfigE.PUSH);
        DEFAULT_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_POOL);
    }

    public static class SingletonHolder {
        private static final LogConfigFilter INSTANCE = new LogConfigFilter();

        private SingletonHolder() {
        }

        public static LogConfigFilter getInstance() {
            return INSTANCE;
        }
    }

    public static LogConfigFilter getInstance() {
        return SingletonHolder.getInstance();
    }

    private final Set<LogConfigE> enabledTags = new HashSet<>();

    /**
     * A tag matches when it contains the value string of any enabled entry as a substring; a null
     * tag, or an empty enabled set, gives false.
     */
    public boolean matchesTag(String tag) {
        if (tag == null) return false;
        for (LogConfigE it : enabledTags) {
            if (tag.contains(it.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exclusions do not build up across calls: each call resets to all defaults first, and a null
     * array simply restores them.
     */
    public void excludeTags(LogConfigE[] excludes) {
        enabledTags.clear();
        enabledTags.addAll(DEFAULT_TAGS);
        if (excludes == null) return;
        for (LogConfigE exclude : excludes) {
            enabledTags.remove(exclude);
        }
    }

    /**
     * The private constructor forces callers through getInstance and starts the instance with all
     * defaults enabled.
     */
    private LogConfigFilter() {
        enabledTags.addAll(DEFAULT_TAGS);
    }
}
