/*
 * Holds several groups of identical, independent methods. The checkClock methods sample
 * System.currentTimeMillis and print which way the clock seemed to move. The newDate methods
 * return the current time as a Date, printHello prints a fixed greeting, alwaysFails throws an
 * unchecked exception wrapping a checked one, and spinLoop runs an empty ten-step loop. The class
 * has no fields, so no method depends on another or on call order.
 */
package unnamed;

import java.util.Date;

public class ClockDemo4 {

    /**
     * Reads the wall clock up to three times: once into start, once for the less-than test, and
     * once more for the equality test only if the first test fails. The two comparisons use
     * different readings, so with start=1000 and later reads of 1000 then 1001, the forward
     * message is printed, not the still one.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, so a reading below start is possible if
        // that clock is set back between calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClock1; output goes to standard out and nothing is
     * returned.
     */
    public void checkClock2() {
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
     * Each call builds a new Date holding the current time in milliseconds since the epoch, so two
     * results are distinct objects even when they compare equal.
     */
    public Date newDate1() {
        return new Date();
    }

    public Date newDate2() {
        return new Date();
    }

    /**
     * Repeats checkClock1; the still branch is taken only when the equality reading lands in the
     * same millisecond as start.
     */
    public void checkClock3() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate3() {
        return new Date();
    }

    public Date newDate4() {
        return new Date();
    }

    /**
     * Writes Hello and a line separator to System.out; printHello2 through printHello8 do the
     * same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always wraps a checked Exception in a
     * RuntimeException and callers need no throws clause. The method never completes normally, and
     * getCause() on what escapes returns the inner exception with message Failed.
     */
    public void alwaysFails1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // RuntimeException(Throwable) takes its own message from cause.toString(), so it reads
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as alwaysFails1.
     */
    public void alwaysFails9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails10() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails11() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails12() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails13() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails14() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; it prints nothing, returns nothing and touches no
     * fields.
     */
    public void spinLoop1() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop2() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop3() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop4() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop5() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop6() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop7() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop8() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop9() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop10() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    /**
     * Last of the identical spin loops: ten iterations, no side effects.
     */
    public void spinLoop11() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }
}
