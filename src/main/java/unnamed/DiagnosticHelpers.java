/*
 * Groups standalone helpers that print a fixed greeting, build the current date, throw a wrapped
 * failure, compare clock readings and count through an empty loop. The class has no fields and no
 * method calls another, so they can run in any order. Each numbered copy behaves the same as the
 * others in its group.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelpers {
    /**
     * Prints the greeting and a line break to standard output. The args array is never read, so
     * null or empty arrays behave the same.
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
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Always ends by throwing. The checked exception is caught at once and rethrown wrapped in an
     * unchecked one, so callers need no throws clause and see it as the cause with message Failed.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date holding the clock at that moment in milliseconds, so two calls
     * may return equal or different values.
     */
    public Date getDate1() {
        return new Date();
    }
    public Date getDate2() {
        return new Date();
    }
    /**
     * Prints one of three messages by comparing a starting clock reading with later readings.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the else-if tests a third reading rather than
        // this one. This branch runs only if the wall clock steps back, as when the system time is
        // set earlier.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Example: start 1000, then a second reading of 1000 fails the first test, and a third
            // reading of 1001 fails this one, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as checkClock1. Each copy takes its own readings, so two copies run back to back can
     * print different messages.
     */
    public void checkClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDate3() {
        return new Date();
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
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getDate4() {
        return new Date();
    }
    public void checkClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDate5() {
        return new Date();
    }
    public Date getDate6() {
        return new Date();
    }
    public void checkClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }}
    public void checkClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getDate7() {
        return new Date();
    }
    public Date getDate8() {
        return new Date();
    }
    public void checkClock7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Spin Loops
    public void spinLoop1() {
        // Counts i from 0 to 9 around an empty statement and returns. Nothing outside the loop is
        // read or changed, so callers see no effect.
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
    public void spinLoop2() {
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
    public void spinLoop3() {
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
    public void spinLoop4() {
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
    public void spinLoop5() {
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
    public void spinLoop6() {
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
    public void spinLoop7() {
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
    /**
     * Last of eight identical loops. Each has a fixed bound of 10, so its work does not depend on
     * any input.
     */
    public void spinLoop8() {
        for (int i = 0 ; i < 10; i++) {
            ;
        }
    }
}
