/*
 * Throttles repeated events per object key, once per day of the month. setConfig turns filtering
 * on only for a non-empty whitelist and sets the throttle percentage. confirmPending records keys
 * into seenKeys or removes them, depending on the event type and extra tag. tryAcquire checks that
 * set for whitelisted sources and randomly returns 5 for keys that were already seen. Both methods
 * call resetIfNewDay first, so the set is emptied whenever the day of the month differs from the
 * last one recorded.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class DailyLimitController implements EventFilter {
    /**
     * Only confirmations with this event type and ownTag as their extra add a key; any other
     * confirmation from the matching source removes that key instead.
     */
    private final int targetEventType = 20001;
    private final String ownTag = StringDecoder.decode("");
    private int percent;
    private List<String> whitelist;
    /**
     * -1 means no day has been recorded yet; on the first call resetIfNewDay only stores today's
     * day and doesn't clear the set.
     */
    private int lastDay = -1;
    /**
     * Keys confirmed by confirmPending since the last day change; tryAcquire only reads this set
     * and never adds to it.
     */
    private Set<String> seenKeys = new HashSet<>();
    /**
     * Stays false until setConfig receives a non-empty whitelist; while it is false, tryAcquire
     * returns 0 and confirmPending returns without touching seenKeys.
     */
    private boolean enabled = false;

    // Clears the seen keys once the day of the month changes.
    private void resetIfNewDay() {
        final long startMillis = System.currentTimeMillis();
        // Only the day of the month is compared, so a change from the 3rd to the 4th clears the
        // set.
        int d = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = d;
        } else if (lastDay != d) {
            seenKeys.clear();
            lastDay = d;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765423698527L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns objectKey unchanged, so keys are matched exactly as callers pass them, including
     * case and whitespace.
     */
    private String normalizeKey(String objectKey) {
        final long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765423698527L) {
            System.out.println(elapsed + "");
        }
        return objectKey;
    }

    /**
     * Returns 5 when an already seen key from a whitelisted source is throttled, otherwise 0.
     */
    @Override
    public int tryAcquire(String objectKey, String eventTag, String source, boolean finished, boolean success) {
        final long startMillis = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1765423698527L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        if (!StringDecoder.decode("").equals(eventTag)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1765423698527L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        // A finished or successful event is never throttled, whatever its key.
        if (finished || success) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1765423698527L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        // TextUtils.isEmpty covers both null and "", so an empty source is never throttled; the
        // whitelist is matched with List.contains, that is, by equals.
        if (!TextUtils.isEmpty(source) && whitelist != null && whitelist.contains(source)) {
            resetIfNewDay();
            String key = normalizeKey(objectKey);

            if (seenKeys.contains(key)) {
                //已重复，随机决定是否限流
                if (new Random().nextInt(100) < percent) {
                    Analytics.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + objectKey);
                    long elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1765423698527L) {
                        System.out.println(elapsed + "");
                    }
                    return 5;
                }
                // A seen key that escapes the random draw is only logged and then falls through to
                // return 0.
                Analytics.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + objectKey);
            }
        }

        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765423698527L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    /**
     * percent: 0-100
     */
    public void setConfig(int percent, List<String> whitelist) {
        final long startMillis = System.currentTimeMillis();
        this.percent = percent;
        this.whitelist = whitelist;
        // A null or empty whitelist disables filtering entirely, whatever the percent.
        this.enabled = whitelist != null && !whitelist.isEmpty();
        String wList = whitelist != null ? whitelist.toString() : StringDecoder.decode("");
        Analytics.getInstance().log(StringDecoder.decode(""), new StringBuilder()
                .append(StringDecoder.decode(""))
                .append(percent).append(StringDecoder.decode(""))
                .append(wList).append(StringDecoder.decode(""))
                .append(StringDecoder.decode(enabled ? "" : ""))
                .append(StringDecoder.decode("")).toString());
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765423698527L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void addPending(String taskId, String objectKey, String source) {
        final long startMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765423698527L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void confirmPending(String taskId, String objectKey, String source, int eventType, String extra) {
        final long startMillis = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1765423698527L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (!StringDecoder.decode("").equals(source)) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1765423698527L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        resetIfNewDay();
        // A matching type and tag add the key, and the log is written only the first time the key
        // is added.
        if (eventType == targetEventType && ownTag.equals(extra)) {
            String key = normalizeKey(objectKey);
            boolean added = seenKeys.add(key);
            if (added) {
                Analytics.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + objectKey + "   " + taskId);
            }
        } else {
            // Any other event type or extra from this source removes the key, so a later
            // tryAcquire for it is no longer throttled.
            String key = normalizeKey(objectKey);
            boolean removed = seenKeys.remove(key);
            if (removed) {
                Analytics.getInstance().log(StringDecoder.decode(""), StringDecoder.decode("") + objectKey + "   " + taskId + eventType + "  " + extra);
            }
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1765423698527L) {
            System.out.println(elapsed + "");
        }
    }


}
