/*
 * Standalone helpers that print fixed console messages, compare successive clock readings, create
 * Date objects, throw a wrapped exception or run an empty loop. There are no fields and no method
 * calls another, so nothing is shared and any call order works. Methods whose names share a stem
 * have identical bodies.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers2 {
    /**
     * Ignores args, so null works too, and writes Hello and a line separator to standard output.
     * Beta through Lambda do the same.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingKappa(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingLambda(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the wall clock into start, then reads it again for each comparison, up to three reads
     * in all. With start at 1000, a second read of 1000 skips the first branch, but a third read
     * of 1001 fails the equality test and the forward message prints.
     */
    public void checkTimeDirectionA() {
        long start = System.currentTimeMillis();
        // Reachable only if the system clock is set back between reads, since currentTimeMillis is
        // wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call gives a new Date holding the current time to the millisecond, so changing one does
     * not affect later results.
     */
    public Date getCurrentDateA() {
        return new Date();
    }
    public void checkTimeDirectionB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getCurrentDateB() {
        return new Date();
    }
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, whose getCause() is the original with message Failed, so callers
     * need no throws clause.
     */
    public void throwWrappedFailureA() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeDirectionC() {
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
     * The catch clause matches the Exception thrown in the try block, so the RuntimeException is
     * the only thing that escapes.
     */
    public void throwWrappedFailureB() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureC() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each comparison re-reads the clock, so the printed branch can differ between calls made in
     * the same millisecond.
     */
    public void checkTimeDirectionD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDirectionE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFailureD() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Placed before F and G despite its letter. The bodies match, so declaration order has no
     * effect.
     */
    public void checkTimeDirectionH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDirectionF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeDirectionG() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwWrappedFailureE() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureF() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureG() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Two calls in the same millisecond give Date objects that are equal but distinct.
     */
    public Date getCurrentDateC() {
        return new Date();
    }
    public void checkTimeDirectionI() {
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
     * Every call builds a new pair of exceptions, so causes are never shared between throws.
     */
    public void throwWrappedFailureH() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureI() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * All three branches print to standard output, and exactly one of them runs per call.
     */
    public void checkTimeDirectionJ() {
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
     * Counts i from 0 to 9 with an empty body, so the method returns after ten iterations with no
     * observable effect.
     */
    public void spinEmptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinEmptyLoopE() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinEmptyLoopF() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinEmptyLoopG() {
        // i is local and discarded on return, so repeated calls leave nothing behind.
        for (int i = 0; i < 10; i++) {
        }
    }
}
