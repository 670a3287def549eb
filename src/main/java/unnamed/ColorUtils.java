package unnamed;

import android.graphics.Color;

/**
 * Colour helpers.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour parsed from {@code color} ("#RRGGBB" or "#AARRGGBB") with the given alpha (0..1). */
    public static int parseColorWithAlpha(String color, float alpha) {
        int parsed = Color.parseColor(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (parsed & 0x00FFFFFF) | (a << 24);
    }
}
