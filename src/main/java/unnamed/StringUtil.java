package unnamed;

/**
 * String checks (a null counts as empty).
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils3.isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils3.isBlank(text);
    }
}
