/*
 * Mixes two packed ARGB ints by a fraction. Each RGB channel is moved from sRGB into linear light,
 * interpolated there and converted back, which keeps the midpoints from looking too dark. Alpha is
 * interpolated directly.
 */
package unnamed;

public class ColorBlender {

    /**
     * This is the sRGB decoding curve, applied to a channel scaled to 0..1. Below 0.04045 it is
     * linear, and above that a 2.4 power is used.
     */
    private static float srgbToLinear(float component) {
        return component <= 0.04045f ? component / 12.92f : (float) Math.pow((component + 0.055f) / 1.055f, 2.4f);
    }

    private static float linearToSrgb(float component) {
        return component <= 0.0031308f ? component * 12.92f : (float) (1.055f * Math.pow(component, 1.0f / 2.4f) - 0.055f);
    }

    /**
     * The fraction should lie in 0..1. Outside that range a channel can pass 255 or drop below 0,
     * and it then spills into the next byte when the channels are packed. Example: black to white
     * at 0.5 gives linear 0.5, which encodes to 0.7354*255 = 187.5 and rounds to 188, not 128.
     */
    public static int blendColor(float fraction, int startColor, int endColor) {
        // Equal colors are returned unchanged, which skips the conversion round trip and its
        // rounding.
        if (startColor == endColor) return startColor;
        float startA = (startColor >> 24 & 0xFF) / 255f;
        float startR = srgbToLinear((startColor >> 16 & 0xFF) / 255f);
        float startG = srgbToLinear((startColor >> 8  & 0xFF) / 255f);
        float startB = srgbToLinear((startColor       & 0xFF) / 255f);

        float endA = (endColor >> 24 & 0xFF) / 255f;
        float endR = srgbToLinear((endColor >> 16 & 0xFF) / 255f);
        float endG = srgbToLinear((endColor >> 8  & 0xFF) / 255f);
        float endB = srgbToLinear((endColor       & 0xFF) / 255f);

        float blendedR = linearToSrgb(startR + (endR - startR) * fraction) * 255f;
        float blendedG = linearToSrgb(startG + (endG - startG) * fraction) * 255f;
        float blendedB = linearToSrgb(startB + (endB - startB) * fraction) * 255f;
        float blendedA = (startA + (endA - startA) * fraction) * 255f;

        return Math.round(blendedA) << 24
                | Math.round(blendedR) << 16
                | Math.round(blendedG) << 8
                | Math.round(blendedB);
    }

}
