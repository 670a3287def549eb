/*
 * Holds independent sample methods in five repeated groups: static printHello variants that print
 * "Hello" and ignore args, currentDate variants returning a new Date, throwFailure variants that
 * always end in an unchecked exception, checkClock variants comparing clock readings, and spinLoop
 * variants that count to ten with no effect. No method reads or writes any field, so they can be
 * called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleMethods3 {
    /**
     * args is never read; the eight printHello methods differ only in name.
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
    /**
     * Writes "Hello" plus a line separator to System.out.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date holding the time of the call, so callers can change it without
     * affecting others.
     */
    public Date currentDate1() {
        return new Date();
    }
    public void throwFailure1() {
        // The checked Exception is caught right away and rethrown wrapped in a RuntimeException
        // with it as the cause, so the method needs no throws clause yet every call fails.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate2() {
        return new Date();
    }
    public void checkClock1() {
        // The first clock reading; each comparison below takes its own new reading.
        long clockTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock2() {
        long clockTime = System.currentTimeMillis();
        // Same three-reading logic as checkClock1; the branch taken depends on how far the clock
        // moves between readings.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate9() {
        return new Date();
    }
    public void throwFailure2() {
        // Fails on every call like throwFailure1, with message "Failed" on the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Identical to currentDate1; each Date is a new object.
     */
    public Date currentDate3() {
        return new Date();
    }
    public void checkClock3() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate4() {
        return new Date();
    }
    public void checkClock4() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock5() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock6() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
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
    public Date currentDate5() {
        return new Date();
    }
    public Date currentDate6() {
        return new Date();
    }
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same comparison sequence; the printed message varies from run to run with clock timing.
     */
    public void checkClock7() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate7() {
        return new Date();
    }
    public void throwFailure7() {
        // Callers must catch RuntimeException, since no path returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock8() {
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns the current time like the other currentDate methods.
     */
    public Date currentDate8() {
        return new Date();
    }
    public void spinLoop1() {
        // continue is the loop's only statement, so the loop just runs i from 0 to 9 and returns
        // with no result or side effect.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
    public void spinLoop5() {
        // Same ten empty iterations as spinLoop1.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
    public void spinLoop8() {
        // Last of eight identical loops; nothing outside the method is touched.
        for (int i = 0; i < 10; i++) {
            continue;
        }
    }
}
