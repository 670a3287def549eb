/*
 * Groups demo methods that share no state. Static greeters print a fixed line. The clock methods
 * compare successive wall-clock reads and print which ordering they saw. The Date getters return
 * the moment of the call, the throw methods always raise an unchecked exception, and the counting
 * loops return after ten empty iterations. No method calls another, and the class has no fields,
 * so methods can be invoked in any order from any instance.
 */
package unnamed;

import java.util.Date;

public class DemoStubs {
    /**
     * Never reads args, so null or an empty array prints the same Hello plus line separator on
     * standard output. Its main-like signature does not make it an entry point, since the launcher
     * only looks for a method named main.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSoftly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHeartily(String[] args) {
        System.out.println("Hello");
    }

    public static void greetQuickly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGently(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once into start, then takes a fresh read for each comparison, so the
     * outcome depends on ticks between calls. Example: start=1000, the second read of 1000 fails
     * the less-than test, the third read of 1001 misses equality, and the forward message prints.
     */
    public void checkClock() {
        long start = System.currentTimeMillis();
        // Only reachable if the system clock is set back between reads, since currentTimeMillis
        // follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTime() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyTime() {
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
     * Always ends by throwing. The checked Exception is wrapped in RuntimeException, so the method
     * needs no throws clause and callers are not forced to catch it.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // The wrapper's message becomes the cause's toString, java.lang.Exception: Failed, and
            // getCause returns the original exception.
            throw new RuntimeException(err);
        }
    }

    public void inspectClock() {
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
     * Each call allocates a new Date holding the current time in milliseconds, so two calls can
     * differ, and a caller mutating its result affects no other caller.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getDeadline() {
        return new Date();
    }

    /**
     * Same logic as checkClock. Each clock method keeps its own local start, so concurrent calls
     * do not interfere.
     */
    public void examineClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception fail) {
            throw new RuntimeException(fail);
        }
    }

    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public Date getDueDate() {
        return new Date();
    }

    public void probeClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void scanClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void readClock() {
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
     * Returns the call time, as the other Date getters do, and no value is stored between calls.
     */
    public Date getExpiry() {
        return new Date();
    }

    public void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Catch and rethrow happen in the same method, so nothing outside sees the checked exception
     * and only the RuntimeException escapes.
     */
    public void throwException() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public void throwReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public void peekClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void watchClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void sampleClock() {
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
     * Counts i from 0 to 9 with an empty body and returns. It reads no clock and sleeps on no
     * thread, so any delay is just loop overhead.
     */
    public void idle() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void rest() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void hold() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void sleep() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void nap() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void doze() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void linger() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Runs the same ten empty iterations as idle. The counter is local, so repeated or concurrent
     * calls share nothing.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
