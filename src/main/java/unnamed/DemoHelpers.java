/*
 * Stand-alone helpers with no shared state: some print a fixed greeting, some compare successive
 * readings of the wall clock, some raise a wrapped failure, some return a fresh Date for the
 * current moment, and some run a short empty loop. Within each group every method has the same
 * body under a different name, so any name in a group behaves like the others. The printers are
 * static and need no instance. The other methods are instance methods but read no fields, so any
 * instance gives the same result.
 */
package unnamed;

import java.util.Date;

public class DemoHelpers {

    /**
     * Prints Hello and a line separator to standard output. The array is never read, so any array,
     * including null, gives the same output.
     */
    public static void printHello(String[] areas) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] areas) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] areas) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] areas) {
        System.out.println("Hello");
    }

    public static void printHelloLoudly(String[] areas) {
        System.out.println("Hello");
    }

    public static void printHelloQuietly(String[] areas) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] areas) {
        System.out.println("Hello");
    }

    public static void printHelloFriend(String[] areas) {
        System.out.println("Hello");
    }

    /**
     * Stores one wall-clock reading in t1, then compares it with fresh readings. The clock is read
     * again inside each condition, so the equality test compares t1 with a third reading, taken
     * after the less-than test failed. A reading below t1 is possible only if the system clock is
     * set back between calls. Readings within the same millisecond are equal.
     */
    public void checkTimeDirection() {
        long t1 = System.currentTimeMillis();
        // Example: with t1 = 1000, a second read of 1000 is not less, so a third read is taken. If
        // it is still 1000, the stood-still line prints; if it is 1001, the moving-forward line
        // prints.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way comparison as checkTimeDirection. The message depends only on clock timing,
     * so repeated calls can print different lines.
     */
    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeFlow() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeSteady() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeProgress() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeSequence() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeAdvance() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeShift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeRate() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends by throwing and never returns normally. The checked Exception raised in the try
     * block is caught at once and rethrown inside a RuntimeException, so callers need no throws
     * clause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Passing e as the cause keeps its message Failed and its stack trace, both reachable
            // through getCause. The wrapper's own message becomes the cause's toString, here
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwFailure: the same wrapped RuntimeException is thrown on every call.
     */
    public void throwFailureChecked() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureLast() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureQuick() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureNested() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFinal() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the moment of the call, in milliseconds since the epoch. Each call
     * creates a separate mutable object, so changing one caller's Date does not affect another's.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Same as createDate. Two calls within one millisecond return equal but distinct Date objects.
     */
    public Date createDateNow() {
        return new Date();
    }

    public Date createDateValue() {
        return new Date();
    }

    public Date createDateCopy() {
        return new Date();
    }

    public Date createDateToday() {
        return new Date();
    }

    public Date createDateSnapshot() {
        return new Date();
    }

    public Date createDateInstance() {
        return new Date();
    }

    public Date createDateStamp() {
        return new Date();
    }

    public Date createDateObject() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it changes no state and produces no output.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Same empty ten-iteration loop as spinLoopOne.
     */
    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
