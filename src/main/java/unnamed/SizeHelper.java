package unnamed;

/**
 * dp to pixels at the system display density.
 */
public final class SizeHelper {

    private SizeHelper() {
    }

    public static int dp(float dp) {
        return DensityConverter.dpToPx(dp);
    }

    public static int dp(int dp) {
        return dp((float) dp);
    }
}
