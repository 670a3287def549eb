/*
 * Stateless helpers for closing streams, counting decimal digits, capped number labels, fixed
 * two-decimal formatting and clamping.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class CommonUtils {
    /**
     * Null is ignored, and an IOException from close is printed rather than thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null)
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    public static int countDigits(long n) {
        // Digits come from floor(log10 n) + 1, so 999 gives 3 and 1000 gives 4; zero and negatives
        // give 0.
        return n <= 0 ? 0 : (int)(Math.log10((n)) + 1);
    }

    public static String formatFloat(float f) {
        // A fixed locale keeps the output independent of the device's default locale.
        return String.format(Locale.CHINESE, "%.2f", f);
    }

    public static boolean isEmpty(@Nullable CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * When original has more digits than cap, returns cap nines plus "+": 1234 with cap 3 gives
     * "999+", while 999 stays "999".
     */
    public static String formatWithCap(int original, int cap) {

        int number = count(original);

        if (number > cap) {

            StringBuilder builder = new StringBuilder();

            for (int i = 1; i <= cap; i++) {
                builder.append("9");
            }
            builder.append("+");

            return builder.toString();
        }

        return String.valueOf(original);

    }

    public static int count(int n) {
        return n <= 0 ? 0 : (int)(Math.log10(((double)n)) + 1);
    }

    @Deprecated
    public static boolean objectsEqual(Object expected, Object actual) {
        return Objects.equals(expected, actual);
    }

    public static String formatDouble(double d) {
        return String.format(Locale.CHINESE, "%.2f", d);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
