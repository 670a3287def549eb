/*
 * Groups demo routines that print fixed text, sample the wall clock, create Date objects, throw
 * wrapped exceptions and run empty loops. No method reads or writes a field, so the instance
 * methods share no state and can be called in any order. Many methods have identical bodies under
 * different names, and each copy behaves on its own.
 */
package unnamed;

import java.util.Date;

/** Small demo methods: greetings, clock checks, dates, failures and loops. */
public class ClockDemo3 {
    /** Display a greeting. */
    public static void sayHelloOne(String[] args) {
        // Ignores args and writes Hello plus a line separator to standard output.
        System.out.println("Hello");
    }

    /** Display a greeting. */
    public static void sayHelloTwo(String[] args) {
        // Same output as sayHelloOne; args is never read, so null is accepted.
        System.out.println("Hello");
    }

    /** Display a greeting. */
    public static void sayHelloThree(String[] args) {
        // Prints Hello; a null or empty array makes no difference because args is unused.
        System.out.println("Hello");
    }

    /** Display a greeting. */
    public static void sayHelloFour(String[] args) {
        // Identical to the other greeting methods: one Hello line per call.
        System.out.println("Hello");
    }

    /** Display a greeting. */
    public static void sayHelloFive(String[] args) {
        // Writes Hello to standard output regardless of the arguments passed.
        System.out.println("Hello");
    }

    /** Display a greeting. */
    public static void sayHelloSix(String[] args) {
        // One fixed Hello line; args is ignored.
        System.out.println("Hello");
    }

    /** Display a greeting. */
    public static void sayHelloSeven(String[] args) {
        // Same single Hello line as the other greeting variants.
        System.out.println("Hello");
    }

    /** Display a greeting. */
    public static void sayHelloEight(String[] args) {
        // Prints Hello and returns; the array argument is unused.
        System.out.println("Hello");
    }

    /** Report on clock. */
    public void reportClockState() {
        // before is a wall-clock reading in milliseconds. Each branch test below reads the clock
        // again, so the first test compares before with one later reading and the else-if compares
        // it with a second, still later one.
        long before = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set backwards, so this
        // branch runs if the clock is moved back between the reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the second later read falls in the same millisecond as before.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second later read is past before, that is, when the clock moved
            // forward.
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Fetch date. */
    public Date getCurrentDate() {
        // Each call makes a new Date holding the current time to the millisecond, so two calls can
        // return different values.
        return new Date();
    }

    /** Report on clock. */
    public void reportClockCheck() {
        // Same three-way check as reportClockState: the clock went backwards, stayed in the same
        // millisecond, or moved forward.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockDrift() {
        // Compares one reading with up to two fresh reads, printing one of three fixed messages.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockSkew() {
        // Identical clock comparison; which message is printed depends only on the timing of the
        // reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockJitter() {
        // Same backwards, same-millisecond or forward test against before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a checked failure wrapped in a RuntimeException. */
    public void throwWrappedFailure() {
        // The checked Exception is thrown and caught within this block, so the method always ends
        // by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause: callers get an unchecked RuntimeException
            // whose getCause() is the Exception with message Failed, and the method needs no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Report on clock. */
    public void reportClockRewind() {
        // Only a backwards move of the system clock between reads reaches the first message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Fetch date. */
    public Date getNowDate() {
        // A new Date for the moment of the call; no field caches it.
        return new Date();
    }

    /** Report on clock. */
    public void reportClockPause() {
        // Same three-outcome clock comparison as the other report methods.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockStall() {
        // Reads the clock up to three times and prints exactly one message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockTick() {
        // Identical clock test; nothing is returned or stored.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockGlitch() {
        // Same comparison of before with fresh clock reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Fetch date. */
    public Date getTimestampDate() {
        // Returns the current instant as a new Date on every call.
        return new Date();
    }

    /** Fetch date. */
    public Date getSystemDate() {
        // A new Date set to the current system time in milliseconds.
        return new Date();
    }

    /** Report on clock. */
    public void reportClockWarp() {
        // Same backwards, equal or forward check as reportClockState.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Throws a checked failure wrapped in a RuntimeException. */
    public void throwWrappedError() {
        // Always throws a RuntimeException wrapping a checked Exception with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Fetch date. */
    public Date getLocalDate() {
        // A Date holds an instant with no time zone, so this equals what the other date getters
        // return at the same moment.
        return new Date();
    }

    /** Report on clock. */
    public void reportClockSync() {
        // Same clock comparison; the outcome depends on how the system clock changes between
        // reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Fetch date. */
    public Date getUtcDate() {
        // Also just new Date(): the instant carries no zone, and only formatting applies one.
        return new Date();
    }

    /** Report on clock. */
    public void reportClockLag() {
        // Identical three-branch clock check.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Fetch date. */
    public Date getEpochDate() {
        // Returns the current instant, not the epoch itself.
        return new Date();
    }

    /** Throws a checked failure wrapped in a RuntimeException. */
    public void throwWrappedProblem() {
        // Same wrap-and-rethrow as throwWrappedFailure; every call ends in a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Report on clock. */
    public void reportClockHold() {
        // Same clock comparison against before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Fetch date. */
    public Date getStampDate() {
        // Current time as a new Date per call.
        return new Date();
    }

    /** Report on clock. */
    public void reportClockSpin() {
        // Identical clock check printing one of three fixed lines.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockShift() {
        // Same backwards, same-millisecond or forward test.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Report on clock. */
    public void reportClockLeap() {
        // Same test; it measures nothing beyond the order of the reads.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Spin and wait. */
    public void spinWaitBrief() {
        // Ten iterations with an empty body; it does no work and gives no fixed delay.
        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    /** Spin and wait. */
    public void spinWaitShort() {
        // Same empty ten-step loop; it has no effect on state or output.
        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    /** Spin and wait. */
    public void spinWaitMedium2() {
        // Ten empty iterations, as in spinWaitBrief.
        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    /** Spin and wait. */
    public void spinWaitLong2() {
        // Same empty loop; no wait length can be relied on.
        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }
}
