/*
 * Holds unrelated, stateless methods that each stand alone: static greeters that print a fixed
 * line, factories returning a Date for the current instant, clock checks that compare successive
 * System.currentTimeMillis readings, methods that wrap a checked exception in a RuntimeException
 * and throw it, and loops that count to ten doing nothing. No field exists, so no method shares
 * state with another and they can be called in any order.
 */
package unnamed;

import java.util.Date;

/**
 * Time checks.
 */
public class TimeChecks {
    /**
     * The args array is never read, so null or empty input behaves the same; the output is always
     * Hello followed by a line break.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to sayHelloOne; output goes through System.out, so it can interleave with other
     * writers on that stream.
     */
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so two calls may
     * differ or, within the same millisecond, be equal.
     */
    public Date newDateOne() {
        return new Date();
    }

    public Date newDateTwo() {
        return new Date();
    }

    /**
     * Takes one reading, then calls the clock again for each test, so the equality test sees a
     * third reading rather than the second. For example, with time1 = 1000, a second read of 1000
     * fails the less-than test, a third read of 1001 then fails equality and the last message
     * prints. The first branch runs only if the wall clock is set back between reads.
     */
    public void checkClockOne() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed, so callers need no throws clause; it never returns normally.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateThree() {
        return new Date();
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as checkClockOne, including the fresh clock read for the equality test.
     */
    public void checkClockTwo() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateFour() {
        return new Date();
    }

    public void checkClockThree() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFive() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateFive() {
        return new Date();
    }

    public void checkClockSix() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateSix() {
        return new Date();
    }

    public void checkClockSeven() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateSeven() {
        return new Date();
    }

    /**
     * As with the other checks, nothing is returned; the outcome is visible only in the printed
     * line.
     */
    public void checkClockEight() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch runs on every call, since the try body only throws; the wrapper keeps the original
     * exception as its getCause().
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDateEight() {
        return new Date();
    }

    /**
     * A new instance on every call, so a caller that mutates it with setTime does not affect later
     * calls.
     */
    public Date newDateNine() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 with an empty body, so it returns with no effect and no output.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop One
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Two
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Three
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Four
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Five
        }
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Six
        }
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Seven
        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Eight
        }
    }

    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Nine
        }
    }

    public void idleLoopTen() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Ten
        }
    }

    /**
     * Like the other idle loops, ten empty passes; changing the bound changes only how long it
     * spins.
     */
    public void idleLoopEleven() {
        for (int i = 0; i < 10; i++) {
            // Idle Loop Eleven
        }
    }
}
