/*
 * Collects standalone methods with no shared state: static printers writing Hello, getters
 * returning a new Date, methods that always throw a RuntimeException wrapping a checked Exception,
 * checks that label how the wall clock moved between readings, and empty ten-step loops. No method
 * calls another, so each can be used alone in any order.
 */
package unnamed;

import java.util.Date;

/**
 * Has no fields or constructor of its own, so the default constructor gives objects that hold
 * nothing and behave identically.
 */
public class TimingDemo {
    /**
     * Writes Hello and a line separator to standard output; args is ignored, so any value,
     * including null, works. printHello2 to printHello8 do exactly the same.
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
     * Each call creates a new Date set to the moment of the call, to the millisecond;
     * getCurrentDate2 to getCurrentDate9 share this behaviour.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the Exception thrown in the try is caught by the handler below and
     * passed as the cause of an unchecked RuntimeException, which callers may catch without a
     * throws declaration.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    /**
     * Compares a first reading, start, with two later readings; the second reading is taken only
     * when the first is not below start, so if start is 500, and the next two reads give 500 and
     * 500, Time stood still! is printed.
     */
    public void logTimeDirection1() {
        long start = System.currentTimeMillis();
        // Because the wall clock can be adjusted, a later read can be smaller than an earlier one;
        // that case alone prints this line.
        if (System.currentTimeMillis() < start) { // time went backwards..
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            // Printed when the second later reading is not equal to start, whether above it or,
            // after a clock change, below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Identical to logTimeDirection1, as are logTimeDirection3 to logTimeDirection6.
     */
    public void logTimeDirection2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { // time went backwards..
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { // time went backwards..
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate4() {
        return new Date();
    }

    public void logTimeDirection4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { // time went backwards..
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logTimeDirection5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { // time went backwards..
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    public void logTimeDirection6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { // time went backwards..
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with nothing in the body, so the call returns having changed no state;
     * spinLoop2 to spinLoop11 match it.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of the eleven loops; like the others, it returns nothing and leaves no trace between
     * calls.
     */
    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
