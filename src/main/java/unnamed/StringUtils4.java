package unnamed;

import org.eclipse.jgit.util.StringUtils;

/** Name comparisons of configuration entries, on jgit's string helpers. */
public final class StringUtils4 {
    private StringUtils4() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringUtils.equalsIgnoreCase(a, b);
    }

    /** Section and key names compare without case. */
    public static int compareNames(String a, String b) {
        return StringUtils.compareIgnoreCase(a, b);
    }

    /** Subsection names compare with case. */
    public static int compareSubsections(String a, String b) {
        return StringUtils.compareWithCase(a, b);
    }

    public static String normalize(String name) {
        return StringUtils.toLowerCase(name);
    }

    public static boolean isNullOrEmpty(String value) {
        return StringUtils.isEmptyOrNull(value);
    }
}
