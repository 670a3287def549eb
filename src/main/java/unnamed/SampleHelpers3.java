/*
 * Groups standalone helpers that print fixed text, build the current date, compare clock readings,
 * throw a wrapped exception, or run an empty loop. The class has no fields, so calls share no
 * state and can run in any order and from any thread without affecting one another. Methods with
 * the same stem differ only in their suffix, and their bodies are identical, so a change to one
 * kind of behavior has to be repeated in each of them to keep them consistent.
 */
package unnamed;

import java.util.Date;

/**
 * Some sample methods
 */
public class SampleHelpers3 {

    /**
     * Prints Hello on standard output and ignores args, so null or an empty array both work; the
     * signature matches a program entry point but the name does not, so the JVM will not start
     * here.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the try block always throws, so the catch always runs and rethrows.
     */
    public void raiseWrappedFailureA() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping in an unchecked RuntimeException lets the method omit a throws clause;
            // callers get the Exception with message Failed from getCause(), while the wrapper's
            // own message is that cause's toString().
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds; because Date is
     * mutable, a fresh instance keeps one caller's changes from reaching another.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    public void raiseWrappedFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    /**
     * Takes up to three separate clock readings: current, then one for the less-than test and, if
     * that fails, another for the equality test.
     */
    public void checkClockA() {
        long current = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can be reached.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Reached when the third reading lands in the same millisecond as the first, which is
            // common because the calls run back to back.
            System.out.println("Time stood still!");
        } else {
            // Trace: readings 1000, 1000, 1001 skip both branches above and print this line even
            // though the second reading equaled the first; readings 1000, 1001, 999 also land
            // here.
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateD() {
        return new Date();
    }

    public Date currentDateE() {
        return new Date();
    }

    public void checkClockB() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailureC() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockD() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailureD() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    public void raiseWrappedFailureE() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailureF() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockE() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockG() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockH() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockI() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateG() {
        return new Date();
    }

    /**
     * Runs ten iterations of an empty body and returns; it changes no state and does not sleep or
     * yield.
     */
    public void pauseA() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseB() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseC() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseD() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseE() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseF() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseG() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseH() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseI() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseJ() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseK() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseL() {
        // The loop counter is local, so repeated or concurrent calls cannot interfere with one
        // another.
        for (int i = 0; i < 10; i++){
        }
    }



}
