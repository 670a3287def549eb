/*
 * Static wrappers around Convert.aDe1 and Convert.aEn1 that return an empty string for null or
 * empty input without calling them. Each call is timed with the wall clock, and the elapsed
 * milliseconds are printed only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class TextConverter {

    public static String decode(String text) throws Exception {

        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(text)) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1765423704474L) { // 耗时判断
                System.out.println(elapsedTime + "ms)");
            }
            return "";
        }
        // Exceptions from the conversion are not caught; they reach the caller through the throws
        // clause, and the timing print is then skipped.
        String url = Convert.aDe1(text);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423704474L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
        return url;
    }

    public static String encode(String text) throws Exception {

        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(text)) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1765423704474L) { // 耗时判断
                System.out.println(elapsedTime + "ms)");
            }
            return "";
        }
        String result = Convert.aEn1(text);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1765423704474L) { // 耗时判断
            System.out.println(elapsedTime + "ms)");
        }
        return result;


    }

}
