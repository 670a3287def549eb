package unnamed;

/** Matches a path, or a fragment of one, against an ignore pattern. */
public interface Keyed {
    /**
     * @param path the path to match
     * @param isDirectory whether the path names a directory
     * @param negated whether the pattern is a negation
     */
    boolean matches(String path, boolean isDirectory, boolean negated);

    /** Matches the characters of {@code path} from {@code begin} (inclusive) to {@code end}. */
    boolean matchFragment(String path, int begin, int end);
}
