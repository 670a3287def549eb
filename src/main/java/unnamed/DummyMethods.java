package unnamed;

import java.util.Date;

/**
 * Instance methods need an object, but since there is no state, any instance behaves the same as
 * any other.
 */
public class DummyMethods {
    /**
     * The args parameter is never read, so any array, including null or empty, gives the same
     * single "Hello" line on standard output.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call prints exactly one of three messages, chosen by comparing later clock readings
     * against the first.
     */
    public void checkTimeFlowA() {
        // System.currentTimeMillis is wall-clock time, so it can move backward if the system clock
        // is adjusted, which is the only way the first branch can run.
        long timeStarted = System.currentTimeMillis();

        // Each condition makes its own clock call, so the two tests may see different readings;
        // for example, with timeStarted 1000, the first test might read 1000 (not less) and the
        // second 1001 (not equal), so the else message prints.
        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call returns a fresh Date holding the current time to the millisecond, so callers may
     * mutate it without affecting other results.
     */
    public Date newDateA() {
        return new Date();
    }

    /**
     * The method never returns normally; every call ends with a RuntimeException, so callers need
     * no throws clause or try block.
     */
    public void throwRuntimeA() {
        try {
            // The checked Exception is caught by the very next handler, so it never leaves the
            // method as a checked type.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause; the new exception's message becomes the
            // cause's toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }
    public Date newDateB() {
        return new Date();
    }

    public Date newDateC() {
        return new Date();
    }

    public Date newDateD() {
        return new Date();
    }

    public Date newDateE() {
        return new Date();
    }

    /**
     * Same throw-and-wrap path as throwRuntimeA, giving a RuntimeException whose cause is an
     * Exception with message "Failed".
     */
    public void throwRuntimeB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkTimeFlowA, with a fresh clock call in each
     * condition.
     */
    public void checkTimeFlowB() {
        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowC() {
        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowD() {
        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends in a RuntimeException that wraps a checked Exception.
     */
    public void throwRuntimeC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowE() {
        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date newDateF() {
        return new Date();
    }

    public void checkTimeFlowF() {
        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFlowG() {
        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDateG() {
        return new Date();
    }

    public void checkTimeFlowH() {
        long timeStarted = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeStarted) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timeStarted) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like the other throwRuntime methods; the stack trace of the cause points into this
     * method.
     */
    public void throwRuntimeD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date newDateH() {
        return new Date();
    }

    public void throwRuntimeG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so i counts from 0 to 10 and the method returns with no output or
     * state change.
     */
    public void spinLoopA() {
        for (int i = 0; i < 10; i++)
            ;
    }
    public void spinLoopB() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopC() {
        for (int i = 0; i < 10; i++)
            ;
    }
    public void spinLoopD() {
        for (int i = 0; i < 10; i++)
            ;
    }
    public void spinLoopE() {
        for (int i = 0; i < 10; i++)
            ;
    }

    public void spinLoopF() {
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Same empty ten-step loop as the other spinLoop methods; changing the bound only changes how
     * many times i is incremented.
     */
    public void spinLoopG() {
        for (int i = 0; i < 10; i++)
            ;
    }

}
