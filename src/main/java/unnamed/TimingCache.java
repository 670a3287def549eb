/*
 * Keeps a static table of ElapsedTimer objects, keyed by the exact string passed to
 * loadFromTokens, and forwards events to them. loadFromTokens must run first for a key: it parses
 * a starting accumulated value out of that string, creates a new timer and stores it, replacing
 * any earlier one. Every other method looks the key up, does nothing when it is absent, and
 * otherwise calls one ElapsedTimer setter; getEntry returns the timer itself, or null. The setter
 * a method calls does not follow from its name, e.g. resumeEntry calls setSampleTime. The map has
 * no locking of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimingCache {

    /**
     * Shared by every method; the shown code never removes an entry, and only loadFromTokens
     * replaces one, when it is called again with the same string.
     */
    private static Map<String, ElapsedTimer> entries = new HashMap<>();

    public static void loadFromTokens(String n14) {

        long startTime = System.currentTimeMillis();
        long m0 = 0L;
        // A fresh timer for each load, so reloading a key installs a new timer instead of updating
        // the old one.
        ElapsedTimer timer = new ElapsedTimer();
        {
            // Splits on each character of the decoded delimiter string; the delimiters themselves
            // are not returned as tokens.
            StringTokenizer st = new StringTokenizer(n14, StringDecoder.decode("eEg="), false);
            {
                // The first token with the prefix holds the value; a parse failure leaves 0
                while(st.hasMoreTokens()) {
                    String token = st.nextToken();
                    {
                        if (token != null && token.startsWith(StringDecoder.decode("NQpa"))) {
                            try {
                                // replace strips every occurrence of the prefix, not only the
                                // leading one, before the remaining text is parsed.
                                m0 = Long.parseLong(token.replace(StringDecoder.decode("NQpa"), ""));
                            } catch(Exception ignore) {}
                            // Stops at the first prefixed token even when its parse failed, so
                            // later prefixed tokens are never read.
                            break;
                        }
                    }
                }
            }
        }
        {
            // With no prefixed token at all, the timer starts from an accumulated value of 0.
            timer.setAccumulated(m0);
            // The key is the whole input string, so later lookups must pass exactly the same text,
            // not only the parsed number.
            entries.put(n14, timer);
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setSampleTime on the key's timer; a key never loaded leaves everything unchanged
     * and reports nothing.
     */
    public static void resumeEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);
        if (timer != null) {
            timer.setSampleTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setFinishTime; like the other forwarding methods, it never creates a timer for a
     * missing key.
     */
    public static void stopEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);
        if (timer != null) {
            timer.setFinishTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setResumeTime; deactivateEntry is the method that reaches setPauseTime.
     */
    public static void pauseEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);
        if (timer != null) {
            timer.setResumeTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setRestoreTime; restoreEntry reaches setLaunchTime instead.
     */
    public static void flushEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setRestoreTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setReleaseTime; to start a key over, call loadFromTokens again, which installs a
     * fresh timer.
     */
    public static void resetEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setReleaseTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setBootTime; stopEntry is the method that reaches setFinishTime.
     */
    public static void finishEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setBootTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setEndTime on the key's timer, if that key was loaded.
     */
    public static void markEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);
        if (timer != null) {
            timer.setEndTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setBeginTime; the entry stays in the map.
     */
    public static void clearEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);
        if (timer != null) {
            timer.setBeginTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setPauseEndTime; missing keys are ignored.
     */
    public static void commitEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setPauseEndTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setTickTime; missing keys are ignored.
     */
    public static void refreshEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setTickTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setOriginTime; missing keys are ignored.
     */
    public static void syncEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setOriginTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setCheckpointTime and returns nothing; use getEntry to read the timer.
     */
    public static void reportEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setCheckpointTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Returns the stored timer itself, so changes made through it are seen by every other method
     * here; null when the key was never loaded.
     */
    public static ElapsedTimer getEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");

        return timer;
    }

    /**
     * Forwards to setStopTime; suspendEntry is the method that reaches setStartTime.
     */
    public static void activateEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);
        if (timer != null) {
            timer.setStopTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setPauseTime; missing keys are ignored.
     */
    public static void deactivateEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setPauseTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setStartTime; missing keys are ignored.
     */
    public static void suspendEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setStartTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setLaunchTime; flushEntry is the method that reaches setRestoreTime.
     */
    public static void restoreEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setLaunchTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }

    /**
     * Forwards to setSuspendTime; the entry itself stays in the map.
     */
    public static void dropEntry(String m2) {

        long startTime = System.currentTimeMillis();

        ElapsedTimer timer = entries.get(m2);

        if (timer != null) {
            timer.setSuspendTime();
        }

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704436L) System.out.println(runtimeDuration + "ms)");
    }
}
