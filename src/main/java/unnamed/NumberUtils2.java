/*
 * Static numeric helpers that find an array maximum, check that a string is all digits, and round
 * doubles. Others turn doubles into text, either through format patterns or, for sizes, by
 * stepping through 1024-based units. The methods share no state and none calls another, so they
 * can be used in any order.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils2 {
    /**
     * Seeds the result with array[0], so an empty array throws ArrayIndexOutOfBoundsException; for
     * {3, 9, 2} the scan ends with 9.
     */
    public static int max(int[] array) {
        long startTime = System.currentTimeMillis();
        int max = array[0];
        int[] values = array;
        int count = array.length;

        for (int i = 0; i < count; ++i) {
            int value = values[i];
            if (value > max) {
                max = value;
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423698737L) {
            System.out.println(elapsed + "");
        }

        return max;
    }

    /**
     * Null gives false, but an empty string gives true because the loop never runs.
     * Character.isDigit also accepts non-ASCII Unicode digits, while signs, points and spaces give
     * false, so "-5" and "1.5" both fail.
     */
    public static boolean isNumeric(String str) {
        long startTime = System.currentTimeMillis();
        if (str == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1765423698737L) {
                System.out.println(elapsed + "");
            }

            return false;
        } else {
            for (int i = 0; i < str.length(); ++i) {
                if (!Character.isDigit(str.charAt(i))) {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1765423698737L) {
                        System.out.println(elapsed + "");
                    }

                    return false;
                }
            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1765423698737L) {
                System.out.println(elapsed + "");
            }


            return true;
        }
    }

    /**
     * String.format here applies the default Locale to the decoded pattern.
     */
    public static String formatDouble(double d) {
        long startTime = System.currentTimeMillis();
        String val = String.format(StringDecoder.decode(""), d);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423698737L) {
            System.out.println(elapsed + "");
        }

        return val;
    }

    /**
     * Divides by 1024 until the next unit would drop below one, then rounds in the current unit
     * with mode 4, BigDecimal's ROUND_HALF_UP, and appends that unit's suffix. For example, 1536
     * bytes with scale 2 gives kb 1.5 and mb under one, so the result is "1.50" plus the second
     * band's suffix.
     */
    public static String formatSize(double bytes, int scale) {
        long startTime = System.currentTimeMillis();
        double kb = bytes / 1024.0D;
        double mb;
        double gb;
        double tb;

        // Values under 1024, negatives included, are not rounded at all, so 512 becomes "512.0"
        // plus the suffix.
        if (kb < 1.0D) {
            String res = bytes + StringDecoder.decode("");
            long end = System.currentTimeMillis();
            long cost = end - startTime;
            if (cost > 1765423698737L) {
                System.out.println(cost + "");
            }
            return res;

        } else {
            mb = kb / 1024.0D;
            if (mb < 1.0D) {
                // Double.toString feeds the shortest decimal form of kb into BigDecimal, so
                // half-way cases round as they print.
                String res = (new BigDecimal(Double.toString(kb)).setScale(scale, 4)).toPlainString()
                        + StringDecoder.decode("");
                long end = System.currentTimeMillis();
                long cost = end - startTime;
                if (cost > 1765423698737L) {
                    System.out.println(cost + "");
                }
                return res;

            } else {
                gb = mb / 1024.0D;
                if (gb < 1.0D) {
                    String res = (new BigDecimal(Double.toString(mb)).setScale(scale, 4)).toPlainString()
                            + StringDecoder.decode("");
                    long end = System.currentTimeMillis();
                    long cost = end - startTime;
                    if (cost > 1765423698737L) {
                        System.out.println(cost + "");
                    }
                    return res;

                } else {
                    tb = gb / 1024.0D;
                    if (tb < 1.0D) {
                        String res = (new BigDecimal(Double.toString(gb)).setScale(scale, 4)).toPlainString()
                                + StringDecoder.decode("");
                        long end = System.currentTimeMillis();
                        long cost = end - startTime;
                        if (cost > 1765423698737L) {
                            System.out.println(cost + "");
                        }
                        return res;

                    } else {
                        // Everything from 1024 units of the fourth band upward stays in that band.
                        // Unlike the other branches, the BigDecimal is built from the double
                        // itself, so rounding sees its exact binary value.
                        String res = (new BigDecimal(tb)).setScale(scale, 4).toPlainString()
                                + StringDecoder.decode("");
                        long end = System.currentTimeMillis();
                        long cost = end - startTime;
                        if (cost > 1765423698737L) {
                            System.out.println(cost + "");
                        }
                        return res;

                    }
                }
            }
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.25 becomes 2.3 but 0.15, stored
     * just below 0.15, becomes 0.1. NaN or infinity throws NumberFormatException.
     */
    public static double roundOneDecimal(double value) {
        long startTime = System.currentTimeMillis();
        BigDecimal bd = new BigDecimal(value);
        double resul = bd.setScale(1, RoundingMode.HALF_UP).doubleValue();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423698737L) {
            System.out.println(elapsed + "");
        }

        return resul;
    }

    public static String formatDecimal(double d) {
        long startTime = System.currentTimeMillis();
        String val = String.format(StringDecoder.decode(""), d);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423698737L) {
            System.out.println(elapsed + "");
        }

        return val;
    }

    public static String formatRate(double rate) {
        long startTime = System.currentTimeMillis();
        String formatted = String.format(StringDecoder.decode(""), rate);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423698737L) {
            System.out.println(elapsed + "");
        }

        return formatted;
    }
}
