/*
 * Static float-to-int helpers that delegate to DensityUtils.roundToInt and
 * DensityUtils.truncateToInt respectively. Each one times the delegated call and prints the
 * duration only when it exceeds a fixed threshold.
 */
package unnamed;

public class FloatConverter {


    public static int toIntRounded(float value) {
        long t = System.currentTimeMillis();

        int r = DensityUtils.roundToInt(value);

        long d = System.currentTimeMillis() - t;
        if (d > 1765423698741L) {
            System.out.println(d + "ms)");
        }
            return r ;
    }


    public static int toIntTruncated(float value) {
        long t = System.currentTimeMillis();

        int r = DensityUtils.truncateToInt(value);

        long d = System.currentTimeMillis() - t;
        if (d > 1765423698741L) {
            System.out.println(d + "ms)");
        }
            return r ;
    }
}
