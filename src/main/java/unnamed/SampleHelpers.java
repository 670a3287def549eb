/*
 * Holds stand-alone helpers that share no state. The print methods ignore args and print Hello.
 * The throwFailure methods always throw, and the checkClock methods compare successive wall-clock
 * readings and print one of three messages. The Date methods return the current time, and the spin
 * methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers {

    /**
     * args is never read; printGreeting, printWelcome, printHi and printSalute behave exactly like
     * this one.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so callers
     * need no throws clause. The inner exception, with message Failed, is available through
     * getCause, and every call ends in this throw.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one wall-clock reading, then each branch test calls currentTimeMillis again, so the
     * tests see different times. Example: with a base of 1000, a second read of 1000 fails the
     * less-than test, and a third read of 1001 fails the equality test, so the forward message
     * prints. The first message can appear only if the system clock is set back between reads.
     */
    public void checkClockDirection() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call, to the millisecond. Every other
     * Date-returning method here does the same.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockDirection, including the chance that the equality
     * test sees a later time than the first test.
     */
    public void checkClockMonotonic() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockStability() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * Same comparison again, with its own local base reading, so calls do not affect one another.
     */
    public void checkClockOrder() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockSkew() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date freshDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void checkClockJitter() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws a wrapped Exception, exactly as throwFailureOne does.
     */
    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate() {
        return new Date();
    }

    public Date makeDate() {
        return new Date();
    }

    public Date buildDate() {
        return new Date();
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Same comparison as checkClockDirection, and it prints exactly one line per call.
     */
    public void checkClockSteady() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date instantDate() {
        return new Date();
    }

    public void checkClockRate() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date timestampDate() {
        return new Date();
    }

    /**
     * Same always-throwing wrapper as throwFailureOne.
     */
    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date issueDate() {
        return new Date();
    }

    /**
     * Same comparison as checkClockDirection, and again its reads rely on wall-clock time rather
     * than a monotonic source.
     */
    public void checkClockTrend() {
        long mTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTimeStamp) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mTimeStamp) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date allocateDate() {
        return new Date();
    }

    /**
     * Throws a RuntimeException whose cause carries the message Failed.
     */
    public void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no effect beyond the time taken.
     * spinTwice through spinSix are identical.
     */
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTwice() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinThrice() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinFour() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinFive() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinSix() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
