package unnamed;

/**
 * Plain string checks (a null counts as empty) and repetition.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return StringUtils3.isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringUtils3.isBlank(text);
    }

    public static String repeat(String text, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }
}
