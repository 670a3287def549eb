package unnamed;

/** A rule of an ignore file that matches one segment of a path against its pattern. */
public abstract class IgnoreRule {
    /** The pattern, without the backslashes of escapes when they are dropped, and without a leading separator. */
    public final String pattern;
    public final char separator;
    public final boolean dirOnly;

    protected IgnoreRule(String pattern, Character separator, boolean dirOnly, boolean deleteBackslash) {
        this.separator = separator == null ? '/' : separator;
        this.dirOnly = dirOnly;
        String p = deleteBackslash ? pattern.replace("\\", "") : pattern;
        this.pattern = p.length() > 1 && p.charAt(0) == this.separator ? p.substring(1) : p;
    }

    /** Whether path[startIndex, endIndex) matches the pattern. */
    public abstract boolean matches(String path, int startIndex, int endIndex);
}
