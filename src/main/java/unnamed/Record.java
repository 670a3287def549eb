/*
 * Keeps one set of values (name, title, subtitle, level, score, a map of named scores, a listener
 * tag, a kind code, an enabled flag and a count) and exposes them through instance getters plus
 * public static setters that take the target Record. The nested Builder collects values through
 * chained with-methods, and build() creates a Record and fills it by calling those static setters.
 * The kind helpers compare the stored code with KIND_ONE, and kindLabel maps the four kind
 * constants to strings produced by StringDecoder. Nearly every method brackets its work with two
 * System.currentTimeMillis reads and prints the elapsed milliseconds only when they exceed a fixed
 * threshold.
 */
package unnamed;

import java.util.Map;

/**
 * With no constructor declared, Java supplies a public no-argument one, so new Record() yields
 * null strings, score, map and tag, zero level and count, kind 0 (KIND_ZERO) and enabled false;
 * build() starts from exactly that state.
 */
public class Record
{
    /**
     * Kind codes: only KIND_ONE changes the result of the helper methods, while kindLabel is the
     * one place all four are read.
     */
    public static final int KIND_ZERO = 0;
    public static final int KIND_TWO = 2;
    public static final int KIND_ONE = 1;
    public static final int KIND_THREE = 3;
    /**
     * Only stored and handed back by getTag; nothing in this class calls the listener.
     */
    private AdLoadListener tag;
    private String name;
    private boolean enabled;
    private int kind;
    /**
     * Holds the caller's map object itself, not a copy, because setScores and build() assign the
     * reference; later edits to that map are seen by getScores and by the two score helpers.
     */
    private Map<String, Double> scores;
    private int level;
    private int count;
    private String title;
    private String subtitle;
    /**
     * Boxed so it can be null; getScore returns null until a value is set, and unboxing that null
     * into a double throws NullPointerException.
     */
    private Double score;
    /**
     * Each static setter writes one field of the given instance and returns the value it wrote, so
     * a caller can store and reuse the value in one expression; passing a null instance throws
     * NullPointerException on the assignment.
     */
    public static int setCount(Record instance, int value)
    {
        // Timing step shared by almost all methods: the start time is read here, and the
        // difference after the work is printed only if it is above the threshold; otherwise the
        // method produces no output.
        long timednesses = System.currentTimeMillis();
        instance.count = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    public static String setSubtitle(Record instance, String value)
    {
        long timednesses = System.currentTimeMillis();
        instance.subtitle = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    /**
     * Returns StringDecoder's result for a kind from 0 to 3, one decode call per branch; any other
     * code, for example 5 or -1, misses all four checks and gets the empty literal at the end.
     */
    public static String kindLabel(int kind)
    {
        long timednesses = System.currentTimeMillis();
        // Every exit repeats the timing step before returning, so the print check runs once
        // whichever branch is taken.
        if (kind == Record.KIND_ZERO)
        {
            String label = StringDecoder.decode("");
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698330L)
            {
                System.out.println(timingds + "");
            }
            return label;
        }
        else if (kind == Record.KIND_ONE)
        {
            String label = StringDecoder.decode("");
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698330L)
            {
                System.out.println(timingds + "");
            }
            return label;
        }
        else if (kind == Record.KIND_TWO)
        {
            String label = StringDecoder.decode("");
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698330L)
            {
                System.out.println(timingds + "");
            }
            return label;
        }
        else if (kind == Record.KIND_THREE)
        {
            String label = StringDecoder.decode("");
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698330L)
            {
                System.out.println(timingds + "");
            }
            return label;
        }
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return "";
    }
    /**
     * Static form of isKindOne for a bare code: isKindOneCode(1) is true, while isKindOneCode(0)
     * and isKindOneCode(3) are false.
     */
    public static boolean isKindOneCode(int kind)
    {
        long timednesses = System.currentTimeMillis();
        boolean result = kind == Record.KIND_ONE;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return result;
    }
    public static boolean setEnabled(Record instance, boolean value)
    {
        long timednesses = System.currentTimeMillis();
        instance.enabled = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    public static Double setScore(Record instance, Double value)
    {
        long timednesses = System.currentTimeMillis();
        instance.score = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    public static AdLoadListener setTag(Record instance, AdLoadListener value)
    {
        long timednesses = System.currentTimeMillis();
        instance.tag = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    public static String setTitle(Record instance, String value)
    {
        long timednesses = System.currentTimeMillis();
        instance.title = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    /**
     * Only way to get a Builder from outside Record, since the Builder constructor is private;
     * each call returns a fresh builder holding defaults.
     */
    public static Record.Builder newBuilder()
    {
        long timednesses = System.currentTimeMillis();
        Record.Builder d = new Record.Builder();
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return d;
    }
    /**
     * The raw Map parameter lets any map in, and storing it in the Map<String, Double> field is
     * unchecked, so callers must keep to String keys and Double values or a ClassCastException
     * appears later when a value is used as a Double.
     */
    public static Map setScores(Record instance, Map value)
    {
        long timednesses = System.currentTimeMillis();
        instance.scores = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    public static int setLevel(Record instance, int value)
    {
        long timednesses = System.currentTimeMillis();
        instance.level = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    public static String setName(Record instance, String value)
    {
        long timednesses = System.currentTimeMillis();
        instance.name = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    /**
     * No range check: values outside the four kind constants are stored as given, and kindLabel
     * then returns the empty literal for them.
     */
    public static int setKind(Record instance, int value)
    {
        long timednesses = System.currentTimeMillis();
        instance.kind = value;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return value;
    }
    /**
     * Returns null when no name was set; Record.this here is the same object as this.
     */
    public String getName()
    {
        long timednesses = System.currentTimeMillis();
        String v = Record.this.name;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    /**
     * True only for a kind-one record whose score map is null or empty: kind 1 with null scores
     * gives true, kind 1 with one entry gives false, and kind 2 gives false whatever the map
     * holds.
     */
    public boolean isKindOneWithEmptyScores()
    {
        long timednesses = System.currentTimeMillis();
        // The null test comes first, so size() is never called on a null map.
        boolean result = Record.this.isKindOne() && (Record.this.getScores() == null || Record.this.getScores().size() == 0);
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return result;
    }
    public Map<String, Double> getScores()
    {
        long timednesses = System.currentTimeMillis();
        Map<String, Double> v = Record.this.scores;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    /**
     * Complement of isKindOneWithEmptyScores for kind-one records: for kind 1 exactly one of the
     * two is true, and for any other kind both are false; kind 1 with a two-entry map gives true
     * here.
     */
    public boolean hasScoresKindOne()
    {
        long timednesses = System.currentTimeMillis();
        // Short-circuit order matters: the kind check and the null check must both pass before
        // size() runs.
        boolean result = Record.this.isKindOne() && Record.this.getScores() != null && Record.this.getScores().size() != 0;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return result;
    }
    public String getTitle()
    {
        long timednesses = System.currentTimeMillis();
        String v = Record.this.title;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    /**
     * False unless set, both here and in Builder.
     */
    public boolean isEnabled()
    {
        long timednesses = System.currentTimeMillis();
        boolean v = Record.this.enabled;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    public Double getScore()
    {
        long timednesses = System.currentTimeMillis();
        Double v = Record.this.score;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    /**
     * Can hold any int, since neither setKind nor withKind checks it against the constants.
     */
    public int getKind()
    {
        long timednesses = System.currentTimeMillis();
        int v = Record.this.kind;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    /**
     * Same test as isKindOneCode but on this record's own kind; both score helpers build on it.
     */
    public boolean isKindOne()
    {
        long timednesses = System.currentTimeMillis();
        boolean result = Record.this.kind == Record.KIND_ONE;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return result;
    }
    /**
     * Zero until set, like getLevel.
     */
    public int getCount()
    {
        long timednesses = System.currentTimeMillis();
        int v = Record.this.count;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    public AdLoadListener getTag()
    {
        long timednesses = System.currentTimeMillis();
        AdLoadListener v = Record.this.tag;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    public String getSubtitle()
    {
        long timednesses = System.currentTimeMillis();
        String v = Record.this.subtitle;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    public int getLevel()
    {
        long timednesses = System.currentTimeMillis();
        int v = Record.this.level;
        long timingds = System.currentTimeMillis() - timednesses;
        if (timingds > 1765423698330L)
        {
            System.out.println(timingds + "");
        }
        return v;
    }
    /**
     * Collects values for one or more Records; each with-method writes one field and returns this
     * for chaining, and build() can be called repeatedly, each time making a new Record from the
     * builder's current values, with all such records sharing the same scores map and tag objects.
     */
    public static final class Builder
    {
        private String name;
        private String title;
        private String subtitle;
        private int level;
        private Double score;
        private Map<String, Double> scores;
        private AdLoadListener tag;
        private int kind;
        /**
         * Matches the Java default for a boolean field, so a builder with no withEnabled call
         * yields a disabled record.
         */
        private boolean enabled = false;
        private int count;
        /** The unit and placement the request is for (the ad server answers by the record's name and title). */
        private String unitId;
        private String placementId;
        public Record.Builder setUnitId(String unitId)
        {
            this.unitId = unitId;
            return this;
        }
        public Record.Builder setPlacementId(String placementId)
        {
            this.placementId = placementId;
            return this;
        }
        /**
         * Creates a new Record and copies the ten record fields into it through the static
         * setters; each setter writes a different field, so the order of these calls does not
         * change the result.
         */
        public Record build()
        {
            long timednesses = System.currentTimeMillis();
            Record instance = new Record();
            Record.setTag(instance, this.tag);
            Record.setScore(instance, this.score);
            Record.setScores(instance, this.scores);
            Record.setLevel(instance, this.level);
            Record.setSubtitle(instance, this.subtitle);
            Record.setTitle(instance, this.title);
            Record.setName(instance, this.name);
            Record.setKind(instance, this.kind);
            Record.setEnabled(instance, this.enabled);
            Record.setCount(instance, this.count);
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return instance;
        }
        public Record.Builder withEnabled(boolean enabled)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.enabled = enabled;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        /**
         * Accepts any int; the kind constants are not enforced.
         */
        public Record.Builder withKind(int kind)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.kind = kind;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        public Record.Builder withLevel(int level)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.level = level;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        public Record.Builder withCount(int count)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.count = count;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        public Record.Builder withName(String name)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.name = name;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        /**
         * Null is accepted and carried to the record, where getScore then returns null.
         */
        public Record.Builder withScore(Double score)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.score = score;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        public Record.Builder withSubtitle(String subtitle)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.title = subtitle;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        /**
         * Keeps the given map by reference until build(), so entries added after this call but
         * before build() also reach the record.
         */
        public Record.Builder withScores(Map<String, Double> scores)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.scores = scores;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        /**
         * Stored as given, null included; the built record returns this same listener from getTag.
         */
        public Record.Builder withTag(AdLoadListener tag)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.tag = tag;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        public Record.Builder withTitle(String title)
        {
            long timednesses = System.currentTimeMillis();
            Record.Builder.this.subtitle = title;
            long timingds = System.currentTimeMillis() - timednesses;
            if (timingds > 1765423698329L)
            {
                System.out.println(timingds + "");
            }
            return this;
        }
        /**
         * Private, so builders come only from Record.newBuilder().
         */
        private Builder()
        {
        }
    }
}
