/*
 * Groups many copies of four small actions: printing a greeting, comparing clock readings,
 * returning the current time and throwing a wrapped failure, plus empty counting loops. The
 * methods share no state and none calls another, so each can run on its own in any order. The
 * numbered copies of each action have the same bodies, so a change to one copy leaves the others
 * as they were.
 */
package unnamed;

import java.util.Date;

public class SampleActions3 {
    /**
     * The args array is never read, so any array, empty or null, prints the same line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as sayHello1; args is ignored.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the fixed text once per call, with a line separator.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greeting copy; like the others it returns nothing.
     */
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times; each branch test makes a fresh call rather than reusing
     * one value.
     */
    public void checkClockDrift1() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Reached only if the second reading is earlier than the first, which the wall clock
            // allows when system time is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Uses a third reading, not the one just compared: with readings 1000, 1000 and then
            // 1001, the first test fails, this one fails too, and the last branch runs.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the time of that call.
     */
    public Date getDateStamp1() {
        return new Date();
    }

    /**
     * Throws every time: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the message "Failed" through
     * getCause().
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-reading comparison as checkClockDrift1.
     */
    public void checkClockDrift2() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a separate Date on each call, so changing one result leaves later ones unaffected.
     */
    public Date getDateStamp2() {
        return new Date();
    }

    public Date getDateStamp3() {
        return new Date();
    }

    public void checkClockDrift3() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only one of the three messages prints per call.
     */
    public void checkClockDrift4() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift5() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateStamp4() {
        return new Date();
    }

    public Date getDateStamp5() {
        return new Date();
    }

    public Date getDateStamp6() {
        return new Date();
    }

    /**
     * Always ends in an unchecked exception wrapping the checked one.
     */
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateStamp7() {
        return new Date();
    }

    /**
     * A first reading of 1000 with a second of 999 prints the first message without a third
     * reading.
     */
    public void checkClockDrift6() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift7() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Millisecond precision comes from the Date constructor.
     */
    public Date getDateStamp8() {
        return new Date();
    }

    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The order of tests matters: the equality check is reached only after the less-than test
     * fails.
     */
    public void checkClockDrift8() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs x from 0 to 9 with an empty body; nothing is returned or changed.
     */
    public void countToTen6() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void checkClockDrift9() {
        long currentTimeMillis = System.currentTimeMillis();

        // There can legitimately be no difference between these times if computationally fast enough
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with no side effects.
     */
    public void countToTen1() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void countToTen2() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void countToTen3() {
        for (int x = 0; x < 10; x++) {
        }
    }

    public void countToTen4() {
        for (int x = 0; x < 10; x++) {
        }
    }

    /**
     * Last of the loop copies, with the same bounds: 0 inclusive to 10 exclusive.
     */
    public void countToTen5() {
        for (int x = 0; x < 10; x++) {
        }
    }
}
