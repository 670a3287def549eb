/*
 * Holds several groups of identical, independent methods that share no state and can be called in
 * any order. The failWithRuntime methods throw a checked Exception and rethrow it wrapped in a
 * RuntimeException. The checkClock methods compare fresh System.currentTimeMillis readings and
 * print one of three lines. The printHello methods print a fixed line and ignore their argument.
 * The spinLoop methods count to ten with an empty body, and the getDate methods return a new Date
 * for the moment of the call.
 */
package unnamed;

import java.util.Date;

public class DemoUtils3 {
    /**
     * Never returns normally: the checked Exception is caught at once, so the method needs no
     * throws clause and callers receive an unchecked RuntimeException whose cause carries the
     * message "Failed".
     */
    public void failWithRuntime1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its stack trace is still
            // there when the RuntimeException is logged.
            throw new RuntimeException(e);
        }
    }
    /**
     * The clock is read once and stored, then read again for each comparison, so the two
     * comparisons may see different values.
     */
    public void checkClock1() {
        long time = System.currentTimeMillis();

        // Trace: time is 1000; if this read gives 1000 the next read may give 1001, so neither the
        // first nor the second branch matches and the "moving forward" line prints. The first
        // branch can match only if the wall clock is set backwards between reads.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Static, unlike most of the other methods here; args is never read, so any array or null
     * prints the same line.
     */
    public static void printHello1(final String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop1() {
        // The bound is a local constant, so every call runs the loop exactly ten times.
        final int MAX = 10;
        // The body is empty: i goes from 0 to 9 and nothing outside the method changes.
        for (int i = 0; i < MAX; i ++) {
        }
    }
    /**
     * Each call builds a new mutable Date holding the current time in milliseconds, so callers can
     * change it without touching other results.
     */
    public Date getDate1() {
        return new Date();
    }

    /**
     * Same throw-and-wrap pattern as failWithRuntime1.
     */
    public void failWithRuntime2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop2() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public void failWithRuntime3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDate2() {
        return new Date();
    }

    public static void printHello3(final String[] args) {
        System.out.println("Hello");
    }

    public Date getDate3() {
        return new Date();
    }

    public void failWithRuntime4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way clock comparison as checkClock1, with one read per branch test.
     */
    public void checkClock2() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClock3() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop3() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public static void printHello4(final String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop4() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public void checkClock4() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop5() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public static void printHello5(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Rethrows the caught checked Exception as the cause of a RuntimeException.
     */
    public void failWithRuntime5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop6() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public void spinLoop7() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }

    public Date getDate4() {
        return new Date();
    }

    public void failWithRuntime6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinLoop8() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public Date getDate5() {
        return new Date();
    }

    public static void printHello7(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three lines on each call.
     */
    public void checkClock5() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinLoop9() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public Date getDate6() {
        return new Date();
    }

    public void spinLoop10() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public static void printHello8(final String[] args) {
        System.out.println("Hello");
    }

    public void spinLoop11() {
        final int MAX = 10;
        for (int i = 0; i < MAX; i ++) {
        }
    }

    public Date getDate7() {
        return new Date();
    }

    /**
     * The result is the same as for the other failWithRuntime methods.
     */
    public void failWithRuntime7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock6() {
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date on each call, like the other getDate methods.
     */
    public Date getDate8() {
        return new Date();
    }


}
