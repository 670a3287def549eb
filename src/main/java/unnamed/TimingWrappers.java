/*
 * Wraps calls on the Analytics singleton with wall-clock timing. Each method records
 * System.currentTimeMillis, forwards its arguments unchanged to the matching Analytics method,
 * computes the elapsed milliseconds and prints them only when they exceed a fixed threshold. The
 * methods are static and share no state; timedQueryValue alone hands back the forwarded call's int
 * result.
 */
package unnamed;

import java.util.List;

public class TimingWrappers {

    public static void timedLogEvent(String str1, String str2, String str3, int value, String str4) {
        
        long startTime = System.currentTimeMillis();

        // If this call throws, the exception propagates out of the wrapper and no elapsed time is
        // computed or printed.
        Analytics.getInstance()
                .logEvent(str1, str2, str3, value, str4);
     
        // The elapsed time comes from the wall clock, so a clock adjustment during the call can
        // make timeSpent negative or inflated.
        final long timeSpent = System.currentTimeMillis() - startTime;
        
        // Printing happens only when timeSpent is greater than the literal plus one; otherwise the
        // method returns without output.
        if (timeSpent > 1765423698524L + 1) {
            System.out.println(timeSpent + "ms)");
        }
        
    }
    
    public static void timedLogValues(int v1, int v2, int v3, List<String> list) {
        
        long startTime = System.currentTimeMillis();
        
        Analytics.getInstance()
                .logValues(v1, v2, v3, list);
     
        final long timeSpent = System.currentTimeMillis() - startTime;
        
        if (timeSpent > 1765423698524L + 1) {
            System.out.println(timeSpent + "ms)");
        }
        
    }
    
    public static int timedQueryValue(String str1, String str2, String str3, boolean flag1, boolean flag2) {
        
        long startTime = System.currentTimeMillis();
     
        // The result is held so that timing and the optional print can run before it is returned
        // to the caller.
        final int result = Analytics.getInstance()
                .queryValue(str1, str2, str3, flag1, flag2);
        
        final long timeSpent = System.currentTimeMillis() - startTime;
        
        if (timeSpent > 1765423698524L + 1) {
            System.out.println(timeSpent + "ms)");
        }
        
        return result;
        
    }
    
    public static void timedLogMessage(String str1, String str2, String str3) {

        long startTime = System.currentTimeMillis();
     
        Analytics.getInstance()
                .logMessage(str1, str2, str3);
        
        final long timeSpent = System.currentTimeMillis() - startTime;
        
        if (timeSpent > 1765423698524L + 1) {
            System.out.println(timeSpent + "ms)");
        }
        
    }
    
}
