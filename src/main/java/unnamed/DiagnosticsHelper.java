/*
 * Groups helpers that print fixed messages, return the current time, throw, or run an empty loop.
 * The class has no fields, so instances share no state and the methods can be called in any order.
 * The greet methods print the same text and never read their arguments. The log methods compare
 * clock readings, the fail methods always end in an unchecked exception wrapping a checked one,
 * and the wait methods count to ten.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * Prints Hello and a line separator. args is never read, so null is accepted, and every greet
     * method below behaves the same way.
     */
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
    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date from the clock at the moment of the call, to millisecond
     * precision, so two calls can return different values.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    public void failOnCheck() {
        try {
            // Throwing a checked Exception and catching it at once lets the method raise it as a
            // RuntimeException, so callers need no throws clause; the cause carries the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getCreationDate() {
        return new Date();
    }
    public void logTimeDrift() {
        long start = System.currentTimeMillis();
        // The clock is read again for each comparison, so the branch depends on the second and
        // third reads. For example, with start 1000, a second read of 1000 fails this test, and a
        // third read of 1001 then prints the forward message.
        if (System.currentTimeMillis() < start) {
            // Reached only if the wall clock moves backwards between reads, since
            // currentTimeMillis follows changes to the system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Prints only if the third read also equals start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failOnStart() {
        try {
            // Same wrap-and-rethrow as failOnCheck: the RuntimeException has the checked Exception
            // as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logClockTick() {
        long start = System.currentTimeMillis();
        // Same three-way check as logTimeDrift, with each comparison taking a fresh clock reading.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getTimestamp() {
        // Like getCurrentDate, this returns a fresh Date on each call.
        return new Date();
    }
    public void failOnLoad() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getNowTimestamp() {
        return new Date();
    }
    public void failOnParse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logTimeStatus() {
        long start = System.currentTimeMillis();
        // Same comparison as logTimeDrift: start 500, then reads of 501 and 501, prints the
        // forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getSystemDate() {
        return new Date();
    }
    public Date getLocalDate() {
        return new Date();
    }
    public void failOnInit() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logTimeFlow() {
        long start = System.currentTimeMillis();
        // Same three-way clock check; any branch can run, depending on how the reads fall.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logTimeCompare() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDateValue() {
        return new Date();
    }
    public void logTimeWarp() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failOnRead() {
        try {
            // Callers that catch RuntimeException can call getCause to reach the Exception with
            // message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failOnWrite() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logTimeSkew() {
        long start = System.currentTimeMillis();
        // Same check as the other log methods; the output is one line per call.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failOnClose() {
        try {
            // Always throws, so no code after a call to this method runs unless the caller catches
            // the exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void logTimeJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void logTimeCheck() {
        long start = System.currentTimeMillis();
        // Same clock comparison as logTimeDrift, reading currentTimeMillis three times.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void waitShort() {
        // Counts i from 0 to 9 with an empty body and changes no state, so it gives no set delay.
        for (int i = 0; i < 10; i++) {}
    }
    public void waitBrief() {
        for (int i = 0; i < 10; i++) {}
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {}
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) {}
    }
    public void idleWait() {
        // Same empty ten-step loop as waitShort.
        for (int i = 0; i < 10; i++) {}
    }
    public void delayTick() {
        for (int i = 0; i < 10; i++) {}
    }
    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
    public void waitCycle() {
        // Like the other wait methods, this runs ten empty iterations without sleeping or
        // yielding.
        for (int i = 0; i < 10; i++) {}
    }
}
