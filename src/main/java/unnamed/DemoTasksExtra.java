/*
 * Gathers stateless methods with no shared fields: static printers that each write Hello, getters
 * returning a new Date per call, clock checks that compare a stored reading with later fresh
 * readings, methods that always throw an unchecked exception wrapping a checked one, and ten-pass
 * loops with empty bodies. No method calls another, so each can be called alone and in any order.
 * Methods in each group have identical bodies, so a change to one pattern needs repeating in every
 * copy.
 */
package unnamed;

import java.util.Date;

public class DemoTasksExtra {
    
    /**
     * args is never read, so null or an empty array gives the same result: Hello and a line
     * separator on standard output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Same output as printHelloFirst; args is never read.
     */
    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Always completes abruptly: the checked Exception is wrapped so this void method needs no
     * throws clause, and callers get a RuntimeException whose getCause().getMessage() is "Failed".
     */
    public void throwWrappedTask() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a new Date fixed at the instant of the call, so two calls a few milliseconds apart
     * yield distinct objects with different times.
     */
    public Date getReportDate() {
        return new Date();
    }
    
    /**
     * start is read once, but each branch test calls currentTimeMillis again: with start 500, a
     * first read of 500 skips the first branch, and a second read of 500 prints the standing-still
     * message.
     */
    public void checkTimeDrift() {
        long start = System.currentTimeMillis();
        // The wall clock can be set backwards, which is the only way this test can pass.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Taken when the first read is not below start and the second differs from start,
            // including a second read below start after a clock change between reads.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Like getReportDate, a new Date per call.
     */
    public Date getBatchDate() {
        return new Date();
    }
    
    public void throwWrappedNotice() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same separate-read comparison as checkTimeDrift.
     */
    public void checkTimeJump() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeBias() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public Date getStampDate() {
        return new Date();
    }
    
    /**
     * Behaves exactly like throwWrappedTask.
     */
    public void throwWrappedFault() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void checkTimeShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedAlert() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedBreak() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedSignal() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedStop() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Like getReportDate, a new Date per call.
     */
    public Date getRunDate() {
        return new Date();
    }
    
    public void throwWrappedHalt() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedCrash() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedAbort() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Behaves exactly like throwWrappedTask.
     */
    public void throwWrappedPanic() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public Date getTickDate() {
        return new Date();
    }
    
    /**
     * The body is empty, so the loop just advances iteration from 0 to 9 and stops at 10; no state
     * outside the method changes and nothing is returned.
     */
    public void spinFirstRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinSecondRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinThirdRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinFourthRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinFifthRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinSixthRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    /**
     * Same ten empty passes as spinFirstRound.
     */
    public void spinSeventhRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinEighthRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinNinthRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinTenthRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void spinEleventhRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    /**
     * Same ten empty passes as spinFirstRound; it neither sleeps nor yields, so it returns at
     * once.
     */
    public void spinTwelfthRound() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
}
