package unnamed;

import com.google.common.collect.Multiset;

/** Merges collections into the first of two. */
public final class Assertions2 {
    private Assertions2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void mergeInto(Multiset target, Multiset source) {
        target.addAll(source);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void combine(Mergeable target, Mergeable source) {
        target.putAll(source);
    }
}
