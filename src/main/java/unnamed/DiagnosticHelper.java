package unnamed;

import java.util.Date;

/**
 * Static printers, clock reports, date getters, wrapped throws and fixed ten-pass loops. Methods
 * within each group behave identically.
 */
public class DiagnosticHelper {
    /**
     * Always prints the same single line. printGreeting and printSalutation match it.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception with message "Failed" becomes the cause of the
     * RuntimeException, so callers need no throws clause and can read it back through getCause().
     * Every throw method below matches this one.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void reportClockState() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading, and the equality branch takes a third one.
        // The first branch fires only if the wall clock was set back between readings.
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            // Reached when the clock has not moved back. It prints this line only if the newest
            // reading still equals the first, which is likely within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockDrift() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date for the current time at millisecond precision. Callers may change
     * it without affecting other callers. getNowDate, getTimestamp, getDateStamp and
     * getCreationDate match it.
     */
    public Date getCurrentDate() {
        // Same statement count and structure as other methods (code clone)
        return new Date();
    }

    public Date getNowDate() {
        // Same statement count and structure as other methods (code clone)
        return new Date();
    }

    public Date getTimestamp() {
        // Same statement count and structure as other methods (code clone)
        return new Date();
    }

    public void reportClockSkew() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockTick() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockPhase() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void reportClockRate() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is empty, so the ten passes produce no output or state change. The other ten-pass
     * methods match it.
     */
    public void idleTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to waitTenTimes, pauseTenTimes, loopTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void throwFailureChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void waitTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, pauseTenTimes, loopTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void reportClockJitter() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, waitTenTimes, loopTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void delayTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, waitTenTimes, pauseTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public Date getDateStamp() {
        // Same statement count and structure as other methods (code clone)
        return new Date();
    }

    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void reportClockOffset() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockSync() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCreationDate() {
        // Same statement count and structure as other methods (code clone)
        return new Date();
    }

    public void throwChainedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void stallTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, waitTenTimes, pauseTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void reportClockTrend() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void burnTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, waitTenTimes, pauseTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void loopTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, waitTenTimes, pauseTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void pollTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, waitTenTimes, pauseTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void spinTenTimes() {
        // Same statement count and structure as other methods (code clone)
        // Exactly ten times loop (identical to idleTenTimes, waitTenTimes, pauseTenTimes, etc.)
        for (int k = 0; k < 10; k++) {
        }
    }

    public void reportClockCheck() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockWatch() {
        // Same statement count and structure as other methods (code clone)
        long since = System.currentTimeMillis();
        if (System.currentTimeMillis() < since) {
            System.out.println("Time travelling, woo hoo!");
        } else 
            if (System.currentTimeMillis() == since) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNestedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void throwChainedCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }
}
