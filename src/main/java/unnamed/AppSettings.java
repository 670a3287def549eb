/*
 * Holds a mutable bundle of settings: sixteen fields of strings, ints, booleans, an Android
 * Context, a nullable listener and a nested version counter. Each field is read and written
 * through its own accessor, and every accessor times itself with System.currentTimeMillis. Value
 * equality, hashing, string output and copy all read the same sixteen fields, so changing one
 * field's meaning or type touches all four. The nested SyncCounterState is held by reference, so a
 * copy and its source share one counter, and any increment shows in both objects' equals and
 * hashCode results.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * There is no explicit constructor, so a new instance starts with Java defaults: 0 for the ints,
 * false for the booleans and null for every reference field, including context and state.
 */
public class AppSettings {

    private AdConfig4 telemetry;

    /**
     * Every field declared here is compared in equals, mixed into hashCode, assigned in copy and
     * printed in toString, so a new field must be added to all four methods or copies and
     * comparisons will silently ignore it.
     */
    private int level;
    private String title;
    private String subtitle;
    private AdContainer profile;

    private int rank;

    /**
     * Holds whatever Context reference setContext was given, with no conversion, and copy passes
     * the same reference on to the new object.
     */
    private Context context;
    @Nullable
    private AdListener3 listener;
    private String label;
    private boolean active;

    private boolean paused;
    private String summary;

    private String description;

    private int mode;

    private int count;

    /**
     * The counter object is shared, not owned: copy and setState store the reference, so state
     * changes made through one AppSettings can be seen through every other instance that holds it.
     */
    private SyncCounterState state;

    /**
     * Reads the field into a local first and then takes the second clock reading, so the returned
     * value is the one read before the timing check. The same pattern wraps every accessor in this
     * file.
     */
    public int getLevel() {
        long t = System.currentTimeMillis();
        int returnLevel = level;
        // System.currentTimeMillis is a wall clock, so if the system time is moved back between
        // the two reads the difference is negative and the comparison below is false.
        long elapsed = System.currentTimeMillis() - t;
        // Output goes to standard output only when the measured milliseconds exceed this fixed
        // constant. No other side effect comes from the timing code.
        if (elapsed > 1765423698593L) {
            System.out.println(elapsed + "");
        }
        return returnLevel;
    }

    public String getLabel() {
        long t = System.currentTimeMillis();
        String returnLabel = label;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnLabel;
    }

    /**
     * Any int is accepted as is; there is no range check here or in the other int setters, so 0
     * and negative values are stored unchanged.
     */
    public void setLevel(int level) {
        long t = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public String getSubtitle() {
        long t = System.currentTimeMillis();
        String returnSubtitle = subtitle;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnSubtitle;
    }

    public Context getContext() {
        long t = System.currentTimeMillis();
        Context returnContext = context;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnContext;
    }

    public int getRank() {
        long t = System.currentTimeMillis();
        int returnRank = rank;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnRank;
    }

    public int getMode() {
        long t = System.currentTimeMillis();
        int returnMode = mode;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnMode;
    }

    public void setCount(int count) {
        long t = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setTelemetry(AdConfig4 telemetry) {
        long t = System.currentTimeMillis();
        this.telemetry = telemetry;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setTitle(String title) {
        long t = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setSubtitle(String subtitle) {
        long t = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * May return null, either before setListener is called or after it is called with null.
     */
    @Nullable
    public AdListener3 getListener() {
        long t = System.currentTimeMillis();
        AdListener3 returnListener = listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnListener;
    }

    public void setListener(@Nullable AdListener3 listener) {
        long t = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setContext(Context context) {
        long t = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public AdContainer getProfile() {
        long t = System.currentTimeMillis();
        AdContainer returnProfile = profile;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnProfile;
    }

    /**
     * Stores the reference without copying it, so later changes to the passed AdContainer show
     * through getProfile and affect equals and hashCode.
     */
    public void setProfile(AdContainer profile) {
        long t = System.currentTimeMillis();
        this.profile = profile;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public String getSummary() {
        long t = System.currentTimeMillis();
        String returnSummary = summary;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnSummary;
    }

    public void setSummary(String summary) {
        long t = System.currentTimeMillis();
        this.summary = summary;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setLabel(String label) {
        long t = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setActive(boolean active) {
        long t = System.currentTimeMillis();
        this.active = active;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public AdConfig4 getTelemetry() {
        long t = System.currentTimeMillis();
        AdConfig4 returnTelemetry = telemetry;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698593L) {
            System.out.println(elapsed + "");
        }
        return returnTelemetry;
    }

    public String getTitle() {
        long t = System.currentTimeMillis();
        String returnTitle = title;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnTitle;
    }

    public String getDescription() {
        long t = System.currentTimeMillis();
        String returnDescription = description;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnDescription;
    }

    public void setRank(int rank) {
        long t = System.currentTimeMillis();
        this.rank = rank;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setMode(int mode) {
        long t = System.currentTimeMillis();
        this.mode = mode;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public void setDescription(String description) {
        long t = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    public int getCount() {
        long t = System.currentTimeMillis();
        int returnCount = count;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnCount;
    }

    /**
     * Returns the shared counter itself. Calling increment on it changes this object's hashCode,
     * so do not mutate it while the AppSettings is a key in a hash-based collection.
     */
    public SyncCounterState getState() {
        long t = System.currentTimeMillis();
        SyncCounterState returnState = state;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnState;
    }

    /**
     * Replaces the reference only. A copy made earlier keeps pointing at the old counter, so the
     * two objects stop sharing version changes from here on.
     */
    public void setState(SyncCounterState state) {
        long t = System.currentTimeMillis();
        this.state = state;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String toString() {

        long t = System.currentTimeMillis();
        // Builds the text by concatenating a StringDecoder.decode result before each field value
        // and one after the last, in a fixed field order. It goes through the getters, so each one
        // also runs its own timing. Null fields print as "null" through string concatenation, and
        // state and context print through their own toString.
        String toStringReturn = StringDecoder.decode("")+this.getTelemetry()+StringDecoder.decode("")+this.getLevel()+StringDecoder.decode("")+this.getTitle()+StringDecoder.decode("")+this.getSubtitle()+StringDecoder.decode("")+this.getListener()+StringDecoder.decode("")+this.getContext()+StringDecoder.decode("")+this.getProfile()+StringDecoder.decode("")+this.getSummary()+StringDecoder.decode("")+this.getRank()+StringDecoder.decode("")+this.getLabel()+StringDecoder.decode("")+this.getActive()+StringDecoder.decode("")+this.getDescription()+StringDecoder.decode("")+this.getMode()+StringDecoder.decode("")+this.getPaused()+StringDecoder.decode("")+this.getCount()+StringDecoder.decode("")+this.getState()+StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return toStringReturn;
    }

    public void setPaused(boolean paused) {
        long t = System.currentTimeMillis();
        this.paused = paused;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Named with get rather than is, and equals, hashCode and toString call it under that name, so
     * renaming it means updating those callers too.
     */
    public boolean getPaused() {
        long t = System.currentTimeMillis();
        boolean returnPaused = paused;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnPaused;
    }

    public boolean getActive() {
        long t = System.currentTimeMillis();
        boolean returnActive = active;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returnActive;
    }
    
    /**
     * Makes a shallow copy: primitives and String references are duplicated, but the Context,
     * listener, profile, telemetry and state objects are the same instances as in the source. A
     * fresh copy therefore equals its source until either one is changed.
     */
    public AppSettings copy() {
        long t = System.currentTimeMillis();
        // Writing the fields directly rather than through setters means the copy's own timing
        // covers the whole assignment block only once.
        var copy = new AppSettings();
        copy.telemetry = this.telemetry;
        copy.level = this.level;
        copy.title = this.title;
        copy.subtitle = this.subtitle;
        copy.listener = this.listener;
        copy.context = this.context;
        copy.profile = this.profile;
        copy.summary = this.summary;
        copy.rank = this.rank;
        copy.label = this.label;
        copy.active = this.active;
        copy.description = this.description;
        copy.mode = this.mode;
        copy.paused = this.paused;
        copy.count = this.count;
        // After this line both objects point to one SyncCounterState, so an increment on either is
        // seen by both.
        copy.state = this.state;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698593L) {
            System.out.println(elapsed + "");
        }
        return copy;
    }

    /**
     * Compares in a fixed order: identity, type, canEqual, the six primitive fields, then the ten
     * reference fields null-safely. Each exit does its own elapsed check before returning, so
     * every path prints under the same rule.
     */
    @Override
    public boolean equals(Object o) {
        long t = System.currentTimeMillis();
        // The same reference is equal without reading any field, which also makes x.equals(x) true
        // even if a field's own equals is not reflexive.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        // Also covers null, since instanceof is false for null, so equals(null) returns false
        // without an exception.
        if (!(o instanceof AppSettings)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final AppSettings other = (AppSettings) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type can turn down a plain AppSettings and keep equals symmetric.
        if (!other.canEqual((Object) this)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Primitive fields are compared before the reference fields, so a mismatch in level, rank,
        // active, mode, paused or count returns before any nested equals runs.
        if (this.getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (this.getRank() != other.getRank()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (this.getActive() != other.getActive()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (this.getMode() != other.getMode()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (this.getPaused() != other.getPaused()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // For each reference field, two nulls count as equal, one null is unequal, and otherwise
        // the field's own equals decides. For state, that means version, index, timestamp and
        // payload must all match.
        final Object this$telemetry = this.getTelemetry();
        final Object other$telemetry = other.getTelemetry();
        if (this$telemetry == null ? other$telemetry != null : !this$telemetry.equals((Object) other$telemetry)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals((Object) other$title)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$subtitle = this.getSubtitle();
        final Object other$subtitle = other.getSubtitle();
        if (this$subtitle == null ? other$subtitle != null : !this$subtitle.equals((Object) other$subtitle)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$listener = this.getListener();
        final Object other$listener = other.getListener();
        if (this$listener == null ? other$listener != null : !this$listener.equals((Object) other$listener)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$context = this.getContext();
        final Object other$context = other.getContext();
        if (this$context == null ? other$context != null : !this$context.equals((Object) other$context)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$profile = this.getProfile();
        final Object other$profile = other.getProfile();
        if (this$profile == null ? other$profile != null : !this$profile.equals((Object) other$profile)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$summary = this.getSummary();
        final Object other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals((Object) other$summary)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals((Object) other$label)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals((Object) other$description)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals((Object) other$state)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698594L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Reached only when all sixteen fields matched.
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Returns true for any AppSettings, subclasses included. equals calls it on the other object
     * so that a subclass can refuse the match.
     */
    public boolean canEqual(Object other) {
        long t = System.currentTimeMillis();
        boolean returncanEqual = other instanceof AppSettings;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return returncanEqual;
    }

    /**
     * Folds the same sixteen fields that equals compares, in the same grouping, so objects that
     * are equal always get the same hash. Example: with level 2 and rank 3, result goes from 1 to
     * 1*59+2 = 61, then 61*59+3 = 3602, and so on through the rest.
     */
    @Override
    public int hashCode() {
        long t = System.currentTimeMillis();
        // Each step multiplies the running value by 59 before adding the next field, so field
        // order matters. Int overflow wraps silently, which is harmless for a hash.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getLevel();
        result = result * PRIME + this.getRank();
        // A boolean adds 79 for true and 97 for false, so the two states add different amounts,
        // where 1 and 0 would let false add nothing.
        result = result * PRIME + (this.getActive() ? 79 : 97);
        result = result * PRIME + this.getMode();
        result = result * PRIME + (this.getPaused() ? 79 : 97);
        result = result * PRIME + this.getCount();
        final Object $telemetry = this.getTelemetry();
        // A null reference field adds 43, so a null is still counted in the hash rather than
        // adding nothing.
        result = result * PRIME + ($telemetry == null ? 43 : $telemetry.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $subtitle = this.getSubtitle();
        result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
        final Object $listener = this.getListener();
        result = result * PRIME + ($listener == null ? 43 : $listener.hashCode());
        final Object $context = this.getContext();
        result = result * PRIME + ($context == null ? 43 : $context.hashCode());
        final Object $profile = this.getProfile();
        result = result * PRIME + ($profile == null ? 43 : $profile.hashCode());
        final Object $summary = this.getSummary();
        result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $state = this.getState();
        // Uses the nested counter's hash, which includes its version, so every increment on the
        // shared state changes this hash as well.
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765423698594L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Holds a payload, index, timestamp and version number, with its own value equality over all
     * four. Only version is guarded for concurrent use; the other three fields are plain and their
     * setters take no lock.
     */
    public static class SyncCounterState {

        private AdRequest payload;
        private int index;
        private long timestamp;

        /**
         * Starts at 0. Being volatile, a value written by one thread is seen by later getVersion
         * reads in other threads without taking a lock.
         */
        private volatile int version = +(0);

        /**
         * Reads the volatile field without synchronizing, so a read racing with increment sees
         * either the old or the new value, never a torn one.
         */
        public int getVersion() {
            long t = System.currentTimeMillis();
            int returnVersion = version;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return returnVersion;
        }

        public void setPayload(AdRequest payload) {
            long t = System.currentTimeMillis();
            this.payload = payload;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
        }

        public void setIndex(int index) {
            long t = System.currentTimeMillis();
            this.index = index;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
        }

        public void setTimestamp(long timestamp) {
            long t = System.currentTimeMillis();
            this.timestamp = timestamp;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Private, so code outside this class can change version only through increment. Calls
         * here are not synchronized against increment.
         */
        private void setVersion(int version) {
            long t = System.currentTimeMillis();
            this.version = version;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * synchronized makes the read-add-write of version++ atomic among increment callers, so
         * two threads calling it at once always raise version by 2. Volatile alone would not
         * prevent a lost update.
         */
        public synchronized void increment() {
            long t = System.currentTimeMillis();
            // Wraps from Integer.MAX_VALUE to Integer.MIN_VALUE on overflow, as Java int
            // arithmetic does.
            this.version++;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Compares version, index and timestamp as primitives before the payload, so two counters
         * with equal payloads are still unequal when their versions differ.
         */
        @Override
        public boolean equals(Object o) {
            long t = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765423698593L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            if (!(o instanceof SyncCounterState)) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765423698593L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            final SyncCounterState other = (SyncCounterState) o;
            // Same symmetry check as the outer class: the other object's canEqual decides whether
            // this one may match it.
            if (!other.canEqual((Object) this)) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765423698593L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (this.getVersion() != other.getVersion()) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765423698593L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (this.getIndex() != other.getIndex()) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765423698593L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (this.getTimestamp() != other.getTimestamp()) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765423698593L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            final Object this$payload = this.getPayload();
            final Object other$payload = other.getPayload();
            // Null-safe: two null payloads are equal, and otherwise AdRequest's own equals
            // decides.
            if (this$payload == null ? other$payload != null : !this$payload
                    .equals((Object) other$payload)) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1765423698593L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        public boolean canEqual(Object other) {
            long t = System.currentTimeMillis();
            boolean returncanEqual = other instanceof SyncCounterState;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return returncanEqual;
        }

        /**
         * Uses the same fields as equals, so equal counters hash alike. Because version is
         * included, increment changes the hash of this object and of any AppSettings that holds
         * it.
         */
        @Override
        public int hashCode() {
            long t = System.currentTimeMillis();
            int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getVersion();
            result = result * PRIME + this.getIndex();
            final long $timestamp = this.getTimestamp();
            // The shift runs before the XOR, folding the high 32 bits into the low ones before the
            // int cast. Example: timestamp 0x100000005 gives high half 1 and low half 5, and 1 XOR
            // 5 = 4 after the cast.
            result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
            final Object $payload = this.getPayload();
            result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        @Override
        public String toString() {
            long t = System.currentTimeMillis();
            // Concatenates a StringDecoder.decode result before each value and one after the last,
            // in the order version, index, payload, timestamp. A null payload prints as "null".
            String toStringReturn = StringDecoder.decode("")+this.getVersion()+StringDecoder.decode("")+this.getIndex()+StringDecoder.decode("")+this.getPayload()+StringDecoder.decode("")+this.getTimestamp()+StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return toStringReturn;
        }

        public AdRequest getPayload() {
            long t = System.currentTimeMillis();
            AdRequest returnPayload = payload;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return returnPayload;
        }

        public int getIndex() {
            long t = System.currentTimeMillis();
            int returnIndex = index;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return returnIndex;
        }

        /**
         * Returns the stored value unchanged; the class never sets it from a clock, only through
         * setTimestamp.
         */
        public long getTimestamp() {
            long t = System.currentTimeMillis();
            long returnTimestamp = timestamp;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1765423698593L) {
                System.out.println(elapsed + "");
            }
            return returnTimestamp;
        }
    }
}
