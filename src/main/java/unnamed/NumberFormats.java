package unnamed;

import java.util.Locale;

/** Formats numbers for display. */
public final class NumberFormats {
    private NumberFormats() {
    }

    /** Four significant digits. */
    public static String format(double value) {
        return String.format(Locale.ROOT, "%.4g", value);
    }
}
