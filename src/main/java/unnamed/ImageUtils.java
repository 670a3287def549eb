/*
 * Static helpers that wrap `Dimension` width and height and the bulk pixel read/write methods of
 * `BufferedImage`, passing every argument straight through.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

public class ImageUtils {

    /**
     * Throwing here makes the class impossible to instantiate, even through reflection.
     */
    private ImageUtils() {
        throw new Error("Do not instantiate");
    }

    public static int getHeight(Dimension image) { return image.height; }

    /**
     * Pixel (x, y) lands in `rgbArray` at offset + (y - startY) * scansize + (x - startX), as
     * packed ARGB ints.
     */
    public static int[] getRGB(BufferedImage image, int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {
        return image.getRGB(startX, startY, w, h, rgbArray, offset, scansize);
    }

    public static int getWidth(Dimension image) { return image.width; }

    public static void setRGB(BufferedImage image, int startX, int startY, int w, int h, int[] rgbArray, int offset, int scansize) {
        image.setRGB(startX, startY, w, h, rgbArray, offset, scansize);
    }
}
