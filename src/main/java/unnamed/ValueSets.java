package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

/** The value-set builder as the mediation converters name it (see {@link ValueSetBuilder}). */
public class ValueSets extends ValueSetBuilder {
    /** Answers any call with the default of its return type. */
    public static final Function<SparseArray<Object>, Object> DEFAULT_HANDLER = FALLBACK_CALL;

    private ValueSets(SparseArray<Object> values) {
        super(values);
    }

    public static ValueSets builder() {
        return new ValueSets(new SparseArray<>());
    }

    public static ValueSets fromSparseArray(SparseArray<Object> array) {
        return new ValueSets(copy(array));
    }
}
