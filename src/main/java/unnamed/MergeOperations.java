package unnamed;

/** Merges one multimap into another. */
public final class MergeOperations {
    private MergeOperations() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void merge(Mergeable target, Mergeable source) {
        target.putAll(source);
    }
}
