/*
 * Gathers small standalone routines: static methods that print a fixed greeting, methods that wrap
 * a thrown checked exception, methods that compare clock readings, methods that return the current
 * time, and empty counting loops. No method reads or writes shared state, so calls may come in any
 * order. Most groups repeat the same body under numbered names, so a change to one copy leaves the
 * others unchanged.
 */
package unnamed;

import java.util.Date;

public class TimeProbe {

    /**
     * Prints "Hello" and ignores its argument array, so a null or empty array changes nothing.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with the message "Failed". Callers need no throws clause but must still expect the failure.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the first exception reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one millisecond reading, then compares fresh readings against it. Each branch test
     * calls currentTimeMillis again, so the two tests may see different times.
     */
    public void checkClock1() {
        long before = System.currentTimeMillis();
        // A later reading below the first one can happen only if the wall clock is set back
        // between the calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the second fresh reading equals before, e.g. before = 1000 and it reads
            // 1000 again. If it reads 1001, the last branch runs instead, even when the first test
            // read 1000.
            System.out.println("Time stood still!");
        } else {
            // Printed whenever neither earlier test matched, which covers a clock that moved
            // forward between readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats checkClock1 step for step, including the separate clock read in each branch test.
     */
    public void checkClock2() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap pattern as throwFailure1, with the same message and cause.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock3() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the instant of the call; each call makes a separate object.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void checkClock4() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock6() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate1: a fresh Date on each call, so results from separate calls may differ
     * by the milliseconds between them.
     */
    public Date currentDate2() {
        return new Date();
    }

    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkClock7() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public void checkClock8() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    /**
     * Like throwFailure1, it cannot return normally; a caller that needs to continue must catch
     * RuntimeException.
     */
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Last copy of the clock comparison; its three messages match checkClock1 exactly.
     */
    public void checkClock9() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing, so it has no visible effect.
     */
    public void spin1() {
        for (int i = 0; i < 10; i++) {
            // NoOp.
        }
    }

    public void spin2() {
        for (int i = 0; i < 10; i++) {
            // NoOp.
        }
    }

    public void spin3() {
        for (int i = 0; i < 10; i++) {
            // NoOp.
        }
    }

    public void spin4() {
        for (int i = 0; i < 10; i++) {
            // NoOp.
        }
    }

    public void spin5() {
        for (int i = 0; i < 10; i++) {
            // NoOp.
        }
    }

    public void spin6() {
        for (int i = 0; i < 10; i++) {
            // NoOp.
        }
    }

    /**
     * Last of the empty loops; like spin1, it only runs ten iterations and leaves no state behind.
     */
    public void spin7() {
        for (int i = 0; i < 10; i++) {
            // NoOp.
        }
    }

}
