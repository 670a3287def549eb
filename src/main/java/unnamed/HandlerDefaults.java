package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

/** Defaults of the ad plugin protocol's handlers. */
public final class HandlerDefaults {
    /** Answers any call with the default of its return type (see {@link ValueSetBuilder#FALLBACK_CALL}). */
    public static final Function<SparseArray<Object>, Object> FALLBACK_HANDLER = ValueSetBuilder.FALLBACK_CALL;

    private HandlerDefaults() {
    }
}
