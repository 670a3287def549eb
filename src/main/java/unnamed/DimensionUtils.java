package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp/sp to pixel conversions at a context's display density.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float spToPx(Context context, int sp) {
        return spToPx(context, (float) sp);
    }
}
