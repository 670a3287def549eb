package unnamed;

import java.util.Locale;

/**
 * Formats log and error messages (format string and arguments, English locale).
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
