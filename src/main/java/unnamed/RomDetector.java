/*
 * Static helpers that compare the running device's Build.VERSION.SDK_INT with named API level
 * constants, each returning true at or above that level. getTargetSdk instead reads the level the
 * app declares, which can differ from the device's level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

@SuppressLint("AnnotateVersionCheck")
public final class RomDetector {
    /**
     * The constants are plain ints used in the comparisons below.
     */
    public static final int API_33 = 33;
    public static final int API_23 = 23;
    public static final int API_28 = 28;
    public static final int API_19 = 19;
    public static final int API_21 = 21;
    public static final int API_17 = 17;
    public static final int API_16 = 16;
    public static final int API_18 = 18;
    public static final int API_22 = 22;
    public static final int API_24 = 24;
    public static final int API_14 = 14;
    public static final int API_31 = 31;
    public static final int API_32 = 32;
    public static final int API_27 = 27;
    public static final int API_30 = 30;
    public static final int API_29 = 29;
    public static final int API_26 = 26;
    public static final int API_25 = 25;

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Example: on a device at level 30, isROrLater returns true and isSOrLater returns false.
     */
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= API_21;
    }

    public static boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= API_33;
    }

    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= API_24;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= API_23;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= API_26;
    }

    public static boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= API_28;
    }

    public static boolean isNougatMr1OrLater() {
        return Build.VERSION.SDK_INT >= API_25;
    }

    public static boolean isLollipopMr1OrLater() {
        return Build.VERSION.SDK_INT >= API_22;
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= API_19;
    }

    public static boolean isQOrLater() {
        return Build.VERSION.SDK_INT >= API_29;
    }

    /**
     * Reads targetSdkVersion from the application info, so the result depends on the app rather
     * than the device.
     */
    public static int getTargetSdk(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static boolean isIceCreamSandwichOrLater() {
        return Build.VERSION.SDK_INT >= API_14;
    }

    public static boolean isROrLater() {
        return Build.VERSION.SDK_INT >= API_30;
    }

    public static boolean isSOrLater() {
        return Build.VERSION.SDK_INT >= API_31;
    }

    public static boolean isJellyBeanMr1OrLater() {
        return Build.VERSION.SDK_INT >= API_17;
    }

    public static boolean isJellyBeanMr2OrLater() {
        return Build.VERSION.SDK_INT >= API_18;
    }
}
