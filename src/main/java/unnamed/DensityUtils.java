package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp/sp to pixel conversions at the system display density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp(float dp) {
        return DensityConverter.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return DensityConverter.dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return DensityConverter.dpToPx(dp);
    }

    public static int sp(float sp) {
        return roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static int truncateToInt(float value) {
        return (int) value;
    }

    public static int dp(int dp) {
        return dp((float) dp);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int sp(int sp) {
        return sp((float) sp);
    }
}
