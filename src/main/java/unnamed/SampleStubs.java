/*
 * Collects standalone demo methods with no fields and no calls between them. Static greeters each
 * print Hello, and the clock methods compare successive wall-clock reads and print which ordering
 * they saw. The Date getters return the instant of the call, the throw methods always raise a
 * wrapped exception, and some methods spin ten empty iterations. Since no state is shared, methods
 * may be called in any order or concurrently. The names do not separate behaviour: idle reads the
 * clock, while monitorClock only loops.
 */
package unnamed;

import java.util.Date;

public class SampleStubs {
    /**
     * args is never read, so null or an empty array gives the same single Hello line on standard
     * output.
     */
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFamily(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStudent(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Start is captured first and each branch test takes its own fresh read. Example: start=5000,
     * the second read of 5000 skips the first branch, the third read of 5000 matches, and Time
     * stood still! prints.
     */
    public void checkClock() {
        long start = System.currentTimeMillis();
        // True only if the wall clock is adjusted backwards between reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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
     * The checked exception never leaves the method, so callers receive a RuntimeException whose
     * cause is the Exception carrying Failed.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Creates a fresh Date per call, so getStartDate and getEndDate called back to back may differ
     * by a millisecond or more and share no object.
     */
    public Date getStartDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    /**
     * Performs the same three-read clock comparison as checkClock, not a counting loop like rest.
     */
    public void idle() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public Date getDeadline() {
        return new Date();
    }

    /**
     * Runs ten empty iterations over a local counter and returns, without blocking or reading the
     * clock.
     */
    public void rest() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public Date getDueDate() {
        return new Date();
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Always throws. Wrapping lets the method omit a throws clause, while the original exception
     * stays reachable through getCause.
     */
    public void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getExpiry() {
        return new Date();
    }

    public Date getCreatedDate() {
        return new Date();
    }

    /**
     * Returns the call instant, since no updated time is tracked anywhere in the class.
     */
    public Date getUpdatedDate() {
        return new Date();
    }

    public void hold() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void sleep() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    public void nap() {
        for (int i = 0; i < 10; i++) {
            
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

    public void doze() {
        for (int i = 0; i < 10; i++) {
            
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

    public void trackClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCloseDate() {
        return new Date();
    }

    public void linger() {
        for (int i = 0; i < 10; i++) {
            
        }
    }

    /**
     * Loops ten times with an empty body like linger. Unlike the other clock methods, it reads no
     * time and prints nothing.
     */
    public void monitorClock() {
        for (int i = 0; i < 10; i++) {
            
        }
    }
}
