package unnamed;

import android.content.Context;

/**
 * dp to pixels at a context's display density.
 */
public final class DimensionUtils2 {

    private DimensionUtils2() {
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }
}
