/*
 * Gathers unrelated helpers without fields. Static greeters print Hello, the Date getters return
 * the instant of each call, and the throw methods always raise a RuntimeException wrapping a
 * checked Exception. checkClock and verifyClock compare successive wall-clock reads, and several
 * methods loop ten times doing nothing. None calls another, so call order does not matter.
 */
package unnamed;

import java.util.Date;

public class StubHelpers {
    /**
     * Ignores args, so any array or null prints the same Hello line. The signature mirrors main,
     * but only a method named main can be a launch point.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLast(String[] args) {
        System.out.println("Hello");
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBriefly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPolitely(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFormally(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCasually(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date per call, set to the current milliseconds, and the mutable result
     * belongs to the caller alone.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown inside is caught at once and rethrown
     * unchecked, so callers need no catch block.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison uses its own read after start. Example: start=200, the second read of 201 is
     * not less, the third read of 201 is not equal, so the forward message prints.
     */
    public void checkClock() {
        long start = System.currentTimeMillis();
        // Can be true only when the system clock is moved back between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    public void throwOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs ten empty iterations with a local counter. There is no sleep or clock read, so the time
     * spent is only loop overhead.
     */
    public void pause() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void throwTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void delay() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void verifyClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Uses the same wrap-and-rethrow as throwFailure, and the resulting message is the cause's
     * toString, java.lang.Exception: Failed.
     */
    public void throwSoon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void throwIt() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void stall() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void hold() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Matches pause and the other counting loops. Nothing is stored, so concurrent calls are
     * independent.
     */
    public void idle() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
