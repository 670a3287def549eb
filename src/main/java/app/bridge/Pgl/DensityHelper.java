/*
 * Returns the screen density in dpi as a decimal string.
 */
package app.bridge.Pgl;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityHelper {
    /**
     * Cached across calls; a null context or a failed lookup returns the previous value, or "0" if
     * none succeeded.
     */
    private static int densityDpi = 0;

    public static String getDensityString(Context context) {
        if (context != null) {
            try {
                new DisplayMetrics();
                densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            } catch (Throwable e) {
            }
        }
        return "" + densityDpi;
    }
}
