package unnamed;

import java.util.Date;

public class DemoUtils {
    /**
     * Prints a greeting message.
     */
    public static void printGreeting(String[] args) {
        // args is never read, so a null or empty array prints the same "Hello" plus a line
        // separator.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printHello(String[] args) {
        // Same output as printGreeting; args is ignored.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     */
    public static void printMessage(String[] args) {
        // Same output as printGreeting; args is ignored.
        System.out.println("Hello");
    }

    /**
     * Throws a deliberate failure and raises it again as a runtime exception.
     */
    public void throwFailure() {
        try {
            // The checked Exception is wrapped so the method needs no throws clause. The cause
            // stays reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            // Built from the cause alone, so the message becomes the cause's toString(), here
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void checkTimeMoving() {
        // currentTimeMillis follows the wall clock and is not monotonic. The first branch runs
        // only if the system time is set back between reads.
        long t = System.currentTimeMillis();
        // Each test reads the clock again, so t is compared with up to three different readings,
        // not one. "Time stood still!" needs the second read to land in the same millisecond as t.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a deliberate failure and raises it again as a runtime exception.
     */
    public void throwFailedException() {
        // Same wrapping as throwFailure; callers see a RuntimeException whose cause has message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void checkTimeFlow() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void checkClockOrder() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void verifyTimeOrder() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void inspectTimeOrder() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces the current date and time as a Date instance.
     */
    public Date currentDate() {
        // Each call returns a new mutable Date holding the millisecond time at construction. A
        // caller changing it does not affect other results.
        return new Date();
    }

    /**
     * Produces the current date and time as a Date instance.
     */
    public Date nowDate() {
        // Same as currentDate; a new instance on every call.
        return new Date();
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void compareTimeStamps() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a deliberate failure and raises it again as a runtime exception.
     */
    public void raiseFailure() {
        // Same wrapping as throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void examineClock() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces the current date and time as a Date instance.
     */
    public Date today() {
        return new Date();
    }

    /**
     * Throws a deliberate failure and raises it again as a runtime exception.
     */
    public void crashWithFailure() {
        // Same wrapping as throwFailure.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Produces the current date and time as a Date instance.
     */
    public Date freshDate() {
        return new Date();
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void monitorClock() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces the current date and time as a Date instance.
     */
    public Date timestamp() {
        return new Date();
    }

    /**
     * Produces the current date and time as a Date instance.
     */
    public Date createDate() {
        return new Date();
    }

    /**
     * Produces the current date and time as a Date instance.
     */
    public Date newDate() {
        return new Date();
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void testClockDirection() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void probeTimeSequence() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the current system time against a reference value captured earlier,
     * announcing whether time has advanced, plateaued, or somehow reversed.
     */
    public void scanTimeDirection() {
        // Same three-read comparison as checkTimeMoving.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs a loop that performs no meaningful operation.
     */
    public void spinLoop() {
        // Runs ten iterations with an empty body. The method has no output, return value or side
        // effect, and i is scoped to the loop.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Runs a loop that performs no meaningful operation.
     */
    public void idleLoop() {
        // Same empty ten-iteration loop as spinLoop.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Runs a loop that performs no meaningful operation.
     */
    public void waitLoop() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Runs a loop that performs no meaningful operation.
     */
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Runs a loop that performs no meaningful operation.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Runs a loop that performs no meaningful operation.
     */
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    /**
     * Runs a loop that performs no meaningful operation.
     */
    public void countToTen() {
        // Same empty ten-iteration loop as spinLoop; nothing is counted or returned.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
