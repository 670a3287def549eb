package unnamed;

import java.util.Date;

/**
 * Various helper methods that print messages, return dates, throw or loop.
 */
public class DemoUtilities {
    
    /**
     * Prints a greeting message.
     * @param arguments arguments (unused)
     */
    public static void sayHello(String[] arguments) {
        // The arguments are never read, so null or an empty array is accepted.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     * @param cliArgs arguments (unused)
     */
    public static void greet(String[] cliArgs) {
        // The arguments are never read, so null or an empty array is accepted.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     * @param parameters parameters (unused)
     */
    public static void printGreeting(String[] parameters) {
        // The arguments are never read, so null or an empty array is accepted.
        System.out.println("Hello");
    }

    /**
     * Prints a greeting message.
     * @param commandLineArgs arguments (unused)
     */
    public static void showHello(String[] commandLineArgs) {
        // The arguments are never read, so null or an empty array is accepted.
        System.out.println("Hello");
    }

    /**
     * Checks if time is linear.
     * If current time is before start time, reports time travel.
     * If current time equals start time, reports time standstill.
     * Otherwise, reports normal forward progression.
     */
    public void checkTimeFlow() {
        // currentTimeMillis follows the system wall clock, which can be set back, so the first
        // branch can be taken if that happens between readings.
        long startTime = System.currentTimeMillis();
        // Each branch reads the clock again, so the equality test compares startTime with a later
        // reading than the less-than test. At millisecond resolution both readings often equal
        // startTime, and then "Time stood still!" is printed.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date and time.
     * @return current date and time
     */
    public Date getDate() {
        // Each call builds a new Date set to the moment of construction, so a caller may change
        // the returned object without affecting later calls.
        return new Date();
    }

    /**
     * Checks if time is moving forward.
     * If current time is before start time, reports time travel.
     * If current time equals start time, reports time standstill.
     * Otherwise, reports normal forward progression.
     */
    public void checkTimeDirection() {
        long startTime = System.currentTimeMillis();
        // Same three-way comparison as in checkTimeFlow. Each branch takes its own clock reading.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a generic failure in a runtime exception.
     */
    public void throwFailure() {
        try {
            // The checked Exception is caught at once, so no throws clause is needed, yet the
            // method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(e) keeps the original as its cause, so the message reads
            // "java.lang.Exception: Failed" and the stack trace shows both exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps a generic failure in a runtime exception.
     */
    public void raiseError() {
        try {
            // Never returns normally. Callers get a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Re-throw as runtime exception
            throw new RuntimeException(e);
        }
    }

    /**
     * Simulates a failure by throwing a runtime exception.
     * Wraps a checked exception in a runtime exception.
     */
    public void failWithException() {
        try {
            // Never returns normally. Callers get a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Re-throw as runtime exception
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date and time.
     * @return current date and time
     */
    public Date getCurrentDate() {
        // A fresh Date per call, holding the construction time to the millisecond.
        return new Date();
    }

    /**
     * Checks if time is monotonic.
     * If current time is before start time, reports time travel.
     * If current time equals start time, reports time standstill.
     * Otherwise, reports normal forward progression.
     */
    public void checkClockMonotonic() {
        long currentTime = System.currentTimeMillis();
        // currentTime is captured before any comparison, so it serves as the starting reading
        // despite its name.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always fails by throwing an exception.
     */
    public void triggerFailure() {
        try {
            // Never returns normally. Callers get a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks if time is moving forward.
     * If current time is before start time, reports time travel.
     * If current time equals start time, reports time standstill.
     * Otherwise, reports normal forward progression.
     */
    public void verifyTimeMonotonic() {
        long initialTime = System.currentTimeMillis();
        // Each comparison reads the clock afresh rather than reusing one later value.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a generic failure in a runtime exception.
     */
    public void throwFailed() {
        try {
            // Never returns normally. Callers get a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current timestamp.
     * @return current date and time
     */
    public Date getTimestamp() {
        // A fresh Date per call, holding the construction time to the millisecond.
        return new Date();
    }

    /**
     * Returns the current date and time.
     * @return current date and time
     */
    public Date getNow() {
        // A fresh Date per call, holding the construction time to the millisecond.
        return new Date();
    }

    /**
     * Checks if time is moving forward.
     * If current time is before start time, reports time travel.
     * If current time equals start time, reports time standstill.
     * Otherwise, reports normal forward progression.
     */
    public void testTimeProgress() {
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock afresh rather than reusing one later value.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks if time is moving forward.
     * If current time is before start time, reports time travel.
     * If current time equals start time, reports time standstill.
     * Otherwise, reports normal forward progression.
     */
    public void inspectTimeFlow() {
        long capturedTime = System.currentTimeMillis();
        // Each comparison reads the clock afresh rather than reusing one later value.
        if (System.currentTimeMillis() < capturedTime) { 
            System.out.println("Time travelling, woo hoo!"); 
        } else if (System.currentTimeMillis() == capturedTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks if time is moving forward.
     * If current time is before start time, reports time travel.
     * If current time equals start time, reports time standstill.
     * Otherwise, reports normal forward progression.
     */
    public void examineClock() {
        long timeReference = System.currentTimeMillis();
        // Each comparison reads the clock afresh rather than reusing one later value.
        if (System.currentTimeMillis() < timeReference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeReference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current date and time.
     * @return current date and time
     */
    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Wraps a generic failure in a runtime exception.
     */
    public void signalFailure() {
        try {
            // Never returns normally. Callers get a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps a generic failure in a runtime exception.
     */
    public void abortWithError() {
        try {
            // Never returns normally. Callers get a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Re-throw as runtime exception
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches the current date and time.
     * @return the current date and time
     */
    public Date getDateValue() {
        return new Date();
    }

    /**
     * Returns the current date and time.
     * @return current date and time
     */
    public Date fetchDate() {
        return new Date();
    }

    /**
     * Retrieves the current date and time.
     * @return current date and time
     */
    public Date obtainDate() {
        return new Date();
    }

    /**
     * Verifies the flow of time.
     * Compares current time to a start time.
     * If current time is before start time, time is traveling backwards.
     * If current time equals start time, time has not passed.
     * Otherwise, time is progressing linearly.
     */
    public void probeTimeFlow() {
        // Record the current time
        long startTime = System.currentTimeMillis();

        // Check current time against start time
        if (System.currentTimeMillis() < startTime) {
            // Reached when the first later reading is below startTime, e.g. after the system clock
            // is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty loop - does nothing useful.
     */
    public void spinLoop() {
        // Ten passes, with i from 0 to 9 and no side effects. Nothing is left behind, and the loop
        // cannot be relied on as a delay.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that just counts to 10.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop - does nothing.
     */
    public void busyWait() {
        // Ten empty passes. The loop does not wait on any condition or any time.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop for 10 iterations.
     */
    public void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that iterates 10 times.
     */
    public void pauseLoop() {
        // Ten empty passes. The loop does not wait on any condition or any time.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that does nothing.
     */
    public void delayLoop() {
        // Ten empty passes. The loop does not wait on any condition or any time.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that does nothing.
     */
    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that does nothing.
     */
    public void waitLoop() {
        // Ten empty passes. The loop does not wait on any condition or any time.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that counts to 10.
     */
    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that iterates 10 times.
     */
    public void cycleTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop that does nothing.
     */
    public void tickTen() {
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Empty loop - does nothing.
     */
    public void spinOnce() {
        // Ten passes despite the method name. The body is empty.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
