package unnamed;

/**
 * String checks (a null counts as empty).
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils3.isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils3.isBlank(text);
    }
}
