/*
 * Holds independent static and instance methods that share no state and never call one another:
 * printers that write one fixed line to standard output, getters that return a fresh Date, methods
 * that always throw a wrapped exception, clock checks that compare successive
 * System.currentTimeMillis readings, and empty fixed-count loops. Any method can be called in any
 * order and any number of times; only the printed text, the returned Date and the thrown exception
 * can be observed.
 */
package unnamed;

import java.util.Date;

/**
 * Declares no fields, so every instance is interchangeable and each instance method gives the same
 * result whichever object it is called on.
 */
public class GreetingDemo {
    /**
     * Prints Hello and the platform line separator through println; args is never read, so a null
     * or empty array gives the same output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same body as printGreeting1, and printGreeting3 to printGreeting13 repeat it; none share a
     * constant, so editing one text changes only that method.
     */
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds; each call allocates
     * a separate mutable object, so a caller that changes it affects no other caller.
     */
    public Date getTimestamp1() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception raised in the try is caught at once and
     * rethrown as a RuntimeException with it as the cause, so the method needs no throws clause
     * and getCause().getMessage() gives Failed.
     */
    public void raiseFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw-and-wrap steps as raiseFailure1; raiseFailure3, raiseFailure4 and raiseFailure5
     * repeat them.
     */
    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into start, then up to twice more, so each branch test compares a
     * separate new reading with start; for example start 1000, first reading 1000, second reading
     * 1001 prints the forward message.
     */
    public void checkClock1() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock rather than a monotonic source, so this
        // is true only if the system time is set back between the two reads.
        if (System.currentTimeMillis() < start) { // time went backwards..
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // time stood still
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading differs from start, which includes a reading
            // below start if the clock is set back after the first test, so this message does not
            // prove time advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading logic as checkClock1; checkClock3 to checkClock9 repeat it unchanged.
     */
    public void checkClock2() {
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

    public void checkClock3() {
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

    public void checkClock4() {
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

    public void checkClock5() {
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

    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as getTimestamp1: a fresh Date per call, so two calls in the same millisecond give
     * equal but distinct objects.
     */
    public Date getTimestamp2() {
        return new Date();
    }

    public void checkClock6() {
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

    public void checkClock7() {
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

    public Date getTimestamp3() {
        return new Date();
    }

    public void raiseFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock8() {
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

    public void checkClock9() {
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

    public void raiseFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations over a local counter with an empty body and returns; it touches no field
     * and prints nothing, so the only effect is the time spent. countTen2 to countTen10 are the
     * same.
     */
    public void countTen1() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen6() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen7() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void countTen9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of the ten loops; i lives only inside the loop, so nothing carries over between calls.
     */
    public void countTen10() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
