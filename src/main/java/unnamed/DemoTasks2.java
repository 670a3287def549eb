/*
 * Collects unrelated stateless methods that share no fields: static greeters that print Hello,
 * clock checks that compare a stored reading against fresh readings of the wall clock, getters
 * that each return a new Date for the current instant, methods that always end by throwing an
 * unchecked exception wrapping a checked one, and loops that run ten passes with empty bodies. No
 * method calls another, so none depends on call order or on any earlier call. Methods within each
 * group have identical bodies, so a change to one pattern has to be repeated in every copy for
 * them to stay alike.
 */
package unnamed;

import java.util.Date;

public class DemoTasks2 {
    
    /**
     * Never reads args, so a null or empty array makes no difference; the only effect is Hello
     * plus the platform line separator on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Same output as printGreeting; args is never read.
     */
    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Same output as printGreeting; args is never read.
     */
    public static void printGreetingOnce(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Stores one clock reading, then each branch test takes its own new reading, so the outcome
     * rests on separate reads: with start 1000, a first read of 1000 fails the less-than test, and
     * a second read of 1001 fails equality, so the forward message prints.
     */
    public void checkTimeProgress() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reachable.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first read is not below start and the second differs from it, which
            // also covers a second read below start if the clock is set back between the two
            // reads.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller that
     * mutates its Date does not affect any other caller's.
     */
    public Date getCurrentDate() {
        return new Date();
    }
    
    /**
     * Always completes abruptly: wrapping lets the checked Exception leave a method with no throws
     * clause, and callers receive a RuntimeException whose getCause().getMessage() is "Failed".
     */
    public void throwWrappedFailure() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Behaves exactly like throwWrappedFailure.
     */
    public void throwWrappedFailureAgain() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Same separate-read comparison as checkTimeProgress, with the same three possible messages.
     */
    public void checkTimeDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeFlow() {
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
     * Like getCurrentDate, a new Date per call.
     */
    public Date getNowDate() {
        return new Date();
    }
    
    public Date getTodayDate() {
        return new Date();
    }
    
    /**
     * Behaves exactly like throwWrappedFailure.
     */
    public void throwWrappedError() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void checkTimeSteady() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedCause() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void checkTimeRunning() {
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
     * Same logic as checkTimeProgress; the difference between readings is never computed or
     * returned.
     */
    public void checkTimeDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkTimeElapsed() {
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
     * Like getCurrentDate, a new Date per call.
     */
    public Date getSystemDate() {
        return new Date();
    }
    
    public void throwWrappedIssue() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public Date getCreationDate() {
        return new Date();
    }
    
    public Date getLoadDate() {
        return new Date();
    }
    
    public Date getStartDate() {
        return new Date();
    }
    
    public Date getEndDate() {
        return new Date();
    }
    
    public Date getSampleDate() {
        return new Date();
    }
    
    public void checkTimeStatus() {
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
     * Behaves exactly like throwWrappedFailure.
     */
    public void throwWrappedProblem() {
        try {
            // Force an exception
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrow as runtime exception
            throw new RuntimeException(e);
        }
    }
    
    public void checkTimeMoving() {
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
     * The body is empty, so the loop only steps iteration from 0 through 9 and exits when it
     * reaches 10; nothing outside the method changes and nothing is returned.
     */
    public void countToTen() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void countToTenAgain() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void countToTenOnce() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void countToTenLoop() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void pauseTenSteps() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    /**
     * Same ten empty passes as countToTen.
     */
    public void spinTenTimes() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void iterateTenTimes() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void runTenIterations() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void loopTenCycles() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void tickTenTimes() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    public void idleTenSteps() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
    
    /**
     * Same ten empty passes as countToTen; nothing here sleeps or blocks, so it returns as soon as
     * the counter reaches 10.
     */
    public void waitTenRounds() {
        for (int iteration = 0; iteration < 10; iteration++) {
        }
    }
}
