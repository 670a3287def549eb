/*
 * Bundles stateless demo methods; the class has no fields, and no method calls another. There are
 * twelve identical copies of a clock check that reports whether System.currentTimeMillis went
 * backward, stayed put or advanced since a saved reading. Alongside them sit empty counting loops,
 * methods that always throw a RuntimeException wrapping a checked Exception, new-Date factories
 * and static "Hello" printers. Calls may come in any order, but the copies share no code, so a
 * behaviour change has to be repeated in each one.
 */
package unnamed;

import java.util.Date;

public class DemoSuiteTwo {

    public void reportClockDirection1() {
        // Saved once; each loop condition below rereads the clock, so three separate readings may
        // be taken before a message is printed.
        long lastKnownTime = System.currentTimeMillis();

        // The unconditional return stops the loop after one pass, so at most one line is printed
        // here. This branch needs a reread strictly below the saved value, as when the system
        // clock is stepped back, e.g. saved 5000, reread 4990.
        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        // Tested with a second, newer reading. Equality means both readings fell within one
        // millisecond, e.g. 5000 and 5000. This is the usual outcome on a quick run, since little
        // happens between the two reads.
        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        // The fallback covers every other second reading, including one below the saved value. For
        // example, saved 5000, first reread 5000, second reread 4999 prints this forward message.
        System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop runs ten empty passes (i = 0..9), returns nothing and touches no state.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends in a throw. The inner Exception with message "Failed" is caught immediately and
     * wrapped, so callers get an unchecked RuntimeException whose getCause() is that Exception and
     * whose message is "java.lang.Exception: Failed".
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Returns a fresh Date per call, so callers may mutate it without affecting values returned by
     * other calls.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Static and independent of instances; args is never read, so passing null or an empty array
     * still prints "Hello".
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Repeats reportClockDirection1 line for line. A fix to its messages or branches must be
     * copied here and into every other numbered version.
     */
    public void reportClockDirection2() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public void reportClockDirection3() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Copy of the same check: backward, equal, then forward, each test using its own clock
     * reading.
     */
    public void reportClockDirection4() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public void reportClockDirection5() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    /**
     * Same ten-pass empty loop as idleLoop1; no output and no result.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like throwWrappedError1, it never completes normally; the RuntimeException always carries
     * the "Failed" Exception as its cause.
     */
    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way check; only the first branch that matches prints, because each branch body
     * returns.
     */
    public void reportClockDirection6() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public void reportClockDirection7() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is taken at call time with millisecond precision, so two quick calls may hold
     * equal times.
     */
    public Date currentDate7() {
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public void reportClockDirection8() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    /**
     * Empty loop identical to the other idleLoop copies.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ninth copy of the clock check. When the clock advances normally, only the final forward
     * message prints.
     */
    public void reportClockDirection9() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void reportClockDirection10() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void reportClockDirection11() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    /**
     * Last copy. With a steady clock it prints either "Time stood still!" or the forward message,
     * depending on whether a millisecond boundary passed between readings.
     */
    public void reportClockDirection12() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }
}
