/*
 * Keeps the app's persistent preferences in one KeyValueStore2, opened in the constructor and
 * reached through a singleton that getInstance creates on first use. Methods read or write single
 * keys holding a counter, a record count, timestamps, a running total for the current day and an
 * overall running total. saveRecord also stores three strings, an icon int and a flag. No value is
 * held in memory, so every read goes to the store. The account getters and login checks at the end
 * reuse the plain string and count readers instead of touching the store themselves.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;

public class AppPrefs {

    /**
     * The only instance state; every getter and setter reads or writes through it.
     */
    private KeyValueStore2 store;
    private static boolean initialized = false;
    /**
     * Set on the first getInstance call and returned unchanged on every later call.
     */
    private static AppPrefs instance;

    /**
     * Private, so instances come only from getInstance; the store is opened with the application
     * that AppContext2 returns, so that must be available before the first getInstance call.
     */
    private AppPrefs() {
        store = new KeyValueStore2(AppContext2.getApplication(), StringDecoder.decode(""));
    }

    public static AppPrefs getInstance() {
        long startTime3 = System.currentTimeMillis();
        // The constructor runs only when no instance exists yet.
        if (instance == null) {
            instance = new AppPrefs();
        }
        AppPrefs appPrefs = instance;

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return appPrefs;
    }

    public void setCounter(int defaultCounter) {
        long startTime3 = System.currentTimeMillis();
        store.putInt(StringDecoder.decode(""), defaultCounter);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
    }

    public void incrementCounter() {
        long startTime3 = System.currentTimeMillis();
        // The time is stamped before the count is raised, so the timestamp records the moment of
        // the latest increment.
        store.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        // The count is read through getRecordCount and then written back plus one, as two separate
        // store calls rather than one atomic step.
        int counter = getRecordCount();
        store.putInt(StringDecoder.decode(""), counter + 1);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
    }

    public void clearCounter() {
        long startTime3 = System.currentTimeMillis();
        // Writes -1 instead of removing the key; -1 fails the positive-value tests in hasCounter
        // and isLoginPending.
        store.putInt(StringDecoder.decode(""), -1);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696714L) {
            System.out.println(elapsedTime3 + "");
        }
    }

    public boolean isStored() {
        long startTime3 = System.currentTimeMillis();
        // contains is checked first so that an absent key gives false without relying on
        // getBoolean's default; && skips the read in that case.
        boolean stored = store.contains(StringDecoder.decode(""))
                && store.getBoolean(StringDecoder.decode(""));

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696714L) {
            System.out.println(elapsedTime3 + "");
        }
        return stored;
    }

    public boolean hasCounter() {
        long startTime3 = System.currentTimeMillis();
        // Only positive values count, so both 0 and -1 give false.
        boolean hasCounter = store.getInt(StringDecoder.decode("")) > 0;

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return  hasCounter;
    }

    /**
     * Keeps the current day's running total in one string made of the day, a separator and the
     * total, and returns the total after adding count.
     */
    public long addDailyCount(int count) {
        long startTime3 = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Day of the year, 1 to 366, compared with the stored day to decide whether to keep adding
        // or to start over.
        int today = calendar.get(Calendar.DAY_OF_YEAR);

        String dayOfMonthValue = store.getString(StringDecoder.decode(""));
        // A null or empty value means no day has been stored yet, so today is saved with count as
        // its total and count is returned.
        if (TextUtils.isEmpty(dayOfMonthValue)) {
            store.putString(StringDecoder.decode(""), today + StringDecoder.decode("") + count);

            long elapsedTime3 = System.currentTimeMillis() - startTime3;
            if (elapsedTime3 > 1765423696713L) {
                System.out.println(elapsedTime3 + "");
            }
            return count;
        }

        String[] parts = dayOfMonthValue.split(StringDecoder.decode(""));
        // Defaults for a malformed string; a part that parsed before the exception keeps its
        // parsed value.
        int previousDay = today;
        long dayTotal = count;
        try {
            previousDay = Integer.parseInt(parts[0]);
            dayTotal = Long.parseLong(parts[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: with stored day 45, stored total 3, today 45 and count 2 the result is 5; if
        // today were 46 the total would restart at 2.
        if (today == previousDay) {
            dayTotal += count;
        } else {
            dayTotal = count;
        }

        // The pair is rewritten with today's day so that the next call compares against it.
        store.putString(StringDecoder.decode(""), today + StringDecoder.decode("") + dayTotal);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return dayTotal;
    }

    public long addTotal(int count) {
        long startTime3 = System.currentTimeMillis();
        // The total is a long, so adding int counts does not wrap at the int limit; for example 10
        // plus 5 stores and returns 15, and a negative count lowers the total.
        long total = store.getLong(StringDecoder.decode(""));
        total = total + count;
        store.putLong(StringDecoder.decode(""), total);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return total;
    }

    public void saveRecord(
            String value,
            String message,
            String metadata,
            int icon,
            boolean encrypt
    ) {
        long startTime3 = System.currentTimeMillis();
        // Five independent writes, one per argument, in this order; null strings are passed to the
        // store as given.
        store.putString(StringDecoder.decode(""), value);
        store.putString(StringDecoder.decode(""), message);
        store.putString(StringDecoder.decode(""), metadata);
        store.putInt(StringDecoder.decode(""), icon);
        store.putBoolean(StringDecoder.decode(""), encrypt);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
    }

    public int getCounter() {
        long startTime3 = System.currentTimeMillis();
        int counter = store.getInt(StringDecoder.decode(""));

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return counter;
    }

    public int getRecordCount() {
        long startTime3 = System.currentTimeMillis();
        int recordCount = store.getInt(StringDecoder.decode(""));

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return recordCount;
    }

    public boolean hasStoredTimestamp() {
        long startTime3 = System.currentTimeMillis();
        // Any nonzero value counts, negatives included, whereas isTimestampSet needs a value above
        // zero.
        boolean hasTimeStamp = store.getLong(StringDecoder.decode("")) != 0L;

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return hasTimeStamp;
    }

    public boolean isTimestampSet() {
        long startTime3 = System.currentTimeMillis();
        boolean timestampExists = store.getLong(StringDecoder.decode("")) > 0L;

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return timestampExists;
    }

    public String getStoredValue() {
        long startTime3 = System.currentTimeMillis();
        String storedValue = store.getString(StringDecoder.decode(""));

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return storedValue;
    }

    public String getStoredString() {
        long startTime3 = System.currentTimeMillis();
        String prefValue = store.getString(StringDecoder.decode(""));

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696714L) {
            System.out.println(elapsedTime3 + "");
        }
        return prefValue;
    }

    public boolean hasStoredText() {
        long startTime3 = System.currentTimeMillis();
        String textValue = store.getString(StringDecoder.decode(""));
        // TextUtils.isEmpty treats null and "" alike, so a value blanked to "" reads as no text.
        boolean hasTextValue = !TextUtils.isEmpty(textValue);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return hasTextValue;
    }

    public String getStoredText() {
        long startTime3 = System.currentTimeMillis();
        String textValue = store.getString(StringDecoder.decode(""));

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
        return textValue;
    }

    public void reset() {
        long startTime3 = System.currentTimeMillis();
        // Writes zeros instead of removing keys, so the keys stay in the store with zero values.
        store.putLong(StringDecoder.decode(""), 0L);
        store.putInt(StringDecoder.decode(""), 0);
        store.putLong(StringDecoder.decode(""), 0L);

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696713L) {
            System.out.println(elapsedTime3 + "");
        }
    }

    public void clearAll() {
        long startTime3 = System.currentTimeMillis();
        // Strings are blanked to "" and the int is set to -1 instead of being removed; only the
        // key in the last call is actually deleted.
        store.putString(StringDecoder.decode(""), "");
        store.putInt(StringDecoder.decode(""), -1);

        store.putString(StringDecoder.decode(""), "");
        store.putString(StringDecoder.decode(""), "");
        store.putLong(StringDecoder.decode(""), 0L);
        store.remove(StringDecoder.decode(""));

        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423696714L) {
            System.out.println(elapsedTime3 + "");
        }
    }

    // The login record that saveRecord keeps: the account, its token, its id.
    public String getAccountName() {
        return getStoredValue();
    }

    public String getAccountToken() {
        return getStoredString();
    }

    public String getAccountId() {
        return getStoredText();
    }

    /**
     * Logged in means only that the token string is neither null nor empty; no other field is
     * checked.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAccountToken());
    }

    // Tourist mode: entered at least once (incrementCounter) and not logged in.
    public boolean isLoginPending() {
        // Only the record count is checked, so this also returns true while an account token is
        // stored.
        return getRecordCount() > 0;
    }

    /**
     * Holds key names as constants; only KEY_10 is visible outside this nested class.
     */
    public static final class PrefKeys {
        private static final String KEY_1 = StringDecoder.decode("");
        private static final String KEY_2 = StringDecoder.decode("");
        private static final String KEY_3 = StringDecoder.decode("");
        private static final String KEY_4 = StringDecoder.decode("");
        private static final String KEY_5 = StringDecoder.decode("");
        private static final String KEY_6 = StringDecoder.decode("");
        private static final String KEY_7 = StringDecoder.decode("");
        private static final String KEY_8 = StringDecoder.decode("");
        private static final String KEY_9 = StringDecoder.decode("");
        public static final String KEY_10 = StringDecoder.decode("");
        private PrefKeys() { }
    }

}
