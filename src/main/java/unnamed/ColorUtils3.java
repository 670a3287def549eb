/*
 * Packed ARGB color helpers: hex formatting, alpha replacement and per-channel linear blending.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils3 {


    public static String toHexString(@ColorInt int color) {

        // %08X prints all 32 bits as eight uppercase hex digits, so 0xFF00FF00 gives #FF00FF00.
        return String.format("#%08X", color);

    }

    public static int withAlpha(@ColorInt int baseColor, float alpha) {

        return applyAlpha(baseColor, alpha, true);

    }

    /**
     * Each channel moves from birdColor toward peacockColor by the clamped fraction, truncated by
     * the int cast; red 255 to 0 at 0.5 gives -127 + 255 = 128.
     */
    public static int blendColors(@ColorInt int birdColor, @ColorInt int peacockColor, float fraction) {
        float clampedFraction = CommonUtils.clamp(fraction, 0.0F, 1.0F);
        int currentAlpha = Color.alpha(birdColor);
        int newAlpha = (int)((float)(Color.alpha(peacockColor) - currentAlpha) * clampedFraction) + currentAlpha;
        int currentRed = Color.red(birdColor);
        int newRed = (int)((float)(Color.red(peacockColor) - currentRed) * clampedFraction) + currentRed;
        int currentGreen = Color.green(birdColor);
        int newGreen = (int)((float)(Color.green(peacockColor) - currentGreen) * clampedFraction) + currentGreen;
        int currentBlue = Color.blue(birdColor);
        int newBlue = (int)((float)(Color.blue(peacockColor) - currentBlue) * clampedFraction) + currentBlue;
        return Color.argb(newAlpha, newRed, newGreen, newBlue);
    }

    public static int applyAlpha(@ColorInt int baseColor, float alphaPercentage, boolean passByAlpha) {
        int alpha;
        if (passByAlpha) {
            alpha = 255;
        } else {
            alpha = Color.alpha(baseColor);
        }

        alpha = (int)((float)alpha * alphaPercentage);
        // 16777215 is 0xFFFFFF, so RGB is kept and the top byte takes 255 or the old alpha times
        // alphaPercentage: old alpha 200 at 0.5 gives 100.
        return baseColor & 16777215 | alpha << 24;
    }
}
