/*
 * Holds independent static and instance methods that share no state and never call one another, so
 * they can be called in any order. The static methods print a fixed line and ignore their argument
 * array. The date getters each build a new Date. The time checks compare several clock reads. The
 * failure methods always end by throwing an unchecked exception. The loops run ten empty
 * iterations.
 */
package unnamed;

import java.util.Date;

public class FillerMethods {
    /**
     * The args array is never read, so null or an empty array is accepted. All eleven printHello
     * methods write the same line to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date holding the clock at that moment, so two callers never share one
     * mutable instance. getNowDate, getDateNow, getSystemDate and getTodayDate work the same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis three times: once into earlyTime, once for the less-than test
     * and once more for the equality test. Because the equality test takes a fresh reading, the
     * result can differ from a comparison of one reading. For example, with earlyTime 1000, a
     * second read of 1000 fails the first test, and a third read of 1001 fails the second, so the
     * method prints the forward message.
     */
    public void checkTimeFlowOne() {
        long earlyTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back while the program runs.
        // That is the only way this branch can be taken.
        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getNowDate() {
        return new Date();
    }

    /**
     * Uses the same three-read comparison as checkTimeFlowOne, so its output can depend on when
     * within a millisecond each read lands.
     */
    public void checkTimeFlowTwo() {
        long earlyTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught inside the method, then rethrown wrapped in a
     * RuntimeException. Callers therefore never see a checked exception in the signature. They
     * always get an unchecked one whose getCause() carries the message "Failed".
     */
    public void throwFailureOne() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            // Passing e as the cause keeps the inner stack trace and message in the chained
            // exception.
            throw new RuntimeException(e);
        }
    }

    public Date getDateNow() {
        return new Date();
    }

    public void checkTimeFlowThree() {
        long earlyTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves exactly like throwFailureOne, as do the other throwFailure methods numbered up to
     * Eight.
     */
    public void throwFailureTwo() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void throwFailureThree() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFour() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureFive() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSix() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureSeven() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock comparison as the other checkTimeFlow methods. Each run takes its own readings,
     * so two calls can print different lines.
     */
    public void checkTimeFlowFour() {
        long earlyTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowFive() {
        long earlyTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date getTodayDate() {
        return new Date();
    }

    public void throwFailureEight() {
        try {
            Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFlowSix() {
        long earlyTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowSeven() {
        long earlyTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < earlyTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. It returns nothing and changes no state.
     * spinLoopTwo through spinLoopNine are identical.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void spinLoopNine() {
        // The bound of 10 is fixed, so each call does the same work whatever state the object has.
        for (int i = 0; i < 10; i++) {

        }
    }
}
