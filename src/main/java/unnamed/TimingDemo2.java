/*
 * Small standalone routines that print a greeting, compare clock readings, wrap a checked
 * exception, return the current date or run a fixed counting loop. The numbered variants repeat
 * the same bodies, keep no fields and share no state, so they can be called in any order and on
 * any instance.
 */
package unnamed;

import java.util.Date;

public class TimingDemo2 {

    /**
     * Static, so no instance is needed; writes Hello and a line break to standard output.
     */
    public static void sayHello1(String args[]) {
        System.out.println("Hello");
    }

    public void failWithWrap1() {
        // Always ends abruptly: the checked Exception is caught at once and rethrown as a
        // RuntimeException, so callers see an unchecked exception whose cause carries the message
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTime1() {
        // Baseline in milliseconds; each later comparison takes its own fresh reading instead of
        // reusing one.
        long start = System.currentTimeMillis();
        // A reading below start can only come from the system clock being set back between the two
        // calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from start and the second was not below
            // it, which includes a clock stepped back between those two reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate1() {
        // Each call builds a new Date set to the current time, so callers get independent, mutable
        // objects.
        return new Date();
    }

    public void spin1() {
        // Counts i from 0 to 9 with an empty body and returns nothing.
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Same output as sayHello1, with no dependence on any instance.
     */
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }

    public void failWithWrap2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original Exception as the cause, so its message and stack trace
            // stay reachable through getCause.
            throw new RuntimeException(ex);
        }
    }

    public void checkTime2() {
        // Same three-reading comparison as checkTime1, so the printed line depends only on how the
        // clock moves between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time of the call, not of object creation, since nothing is cached.
     */
    public Date getDate2() {
        return new Date();
    }

    public void spin2() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Like failWithWrap1, never returns normally.
     */
    public void failWithWrap3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTime3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate3() {
        return new Date();
    }

    public void spin3() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static like the other sayHello variants and callable without an instance.
     */
    public static void sayHello4(String args[]) {
        System.out.println("Hello");
    }

    public void failWithWrap4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTime4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate4() {
        return new Date();
    }

    public void spin4() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void sayHello5(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Which line prints depends on timing, so repeated calls may print different lines.
     */
    public void checkTime5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate5() {
        return new Date();
    }

    /**
     * Ten iterations, nothing returned and no field touched.
     */
    public void spin5() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void sayHello6(String args[]) {
        System.out.println("Hello");
    }

    public void checkTime6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDate6() {
        return new Date();
    }

    public void spin6() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void sayHello7(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Branch choice follows checkTime1: below start, equal to start, otherwise forward.
     */
    public void checkTime7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spin7() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Each call reads the clock up to three times and prints exactly one of the three lines.
     */
    public void checkTime8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spin8() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin9() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin10() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin11() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin12() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin13() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    public void spin14() {
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Last of the counting loops; behaves exactly like spin1.
     */
    public void spin15() {
        for (int i = 0; i < 10; ++i) {
        }
    }
}
