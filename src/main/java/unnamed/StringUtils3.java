package unnamed;

import kotlin.text.StringsKt;

/**
 * Text checks the app runs on nullable strings (a null counts as empty).
 */
public final class StringUtils3 {

    private StringUtils3() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean hasText(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when the text is null or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isTrimEmpty(CharSequence text) {
        return isBlank(text);
    }

    /** Every occurrence of {@code quote} in {@code text} replaced by {@code replacement}. */
    public static String removeQuotes(String text, String quote, String replacement) {
        return StringsKt.replace(text, quote, replacement, false);
    }

    /** Kotlin's {@code replace(oldChar, newChar, ignoreCase)} in its default-arguments form. */
    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }
}
