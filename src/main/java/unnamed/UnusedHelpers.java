/*
 * Collects numbered copies of five stateless routines. Static methods print a greeting, and
 * instance methods return a fresh Date. Other methods throw a checked exception and rethrow it
 * wrapped as unchecked, compare repeated clock readings and print the result, or run an empty
 * ten-step loop. With no fields, no method depends on another or on call order. The only visible
 * effects are lines on System.out and thrown exceptions.
 */
package unnamed;

import java.util.Date;

/**
 * The printHello methods need no instance; the rest are instance methods that read no state, so a
 * fresh instance works as well as any.
 */
public class UnusedHelpers {
    /**
     * myParameterArray is never read, so null, empty or filled arrays all print the single line
     * "Hello".
     */
    public static void printHello1(String[] myParameterArray) {
        System.out.println("Hello");
    }
    /**
     * printHello2 through printHello12 repeat this body unchanged.
     */
    public static void printHello2(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello5(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello7(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] myParameterArray) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] myParameterArray) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading, then compares new readings against it and prints one of three
     * lines.
     */
    public void reportClockState1() {
        long time = System.currentTimeMillis();
        // A second reading below the first can happen only when the system clock is moved back
        // between the two calls, since currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * @return the date at which the method is called
     */
    public Date currentDate1() {
        // Each call allocates a new Date at millisecond precision, so a caller may change the
        // returned object without affecting later calls.
        return new Date();
    }

    /**
     * @return the date at which the method is called
     */
    public Date currentDate2() {
        return new Date();
    }

    /**
     * Each call ends by throwing: the checked Exception with the message "Failed" is caught at
     * once and rethrown inside a RuntimeException.
     */
    public void throwWrapped1() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            // The wrapper keeps the original as its cause, so callers reach "Failed" through
            // getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats reportClockState1, including the separate reading taken by each comparison.
     */
    public void reportClockState2() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockState3() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockState4() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockState5() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockState6() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Behaves like throwWrapped1; throwWrapped2 to throwWrapped9 differ only in name.
     */
    public void throwWrapped3() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped5() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like currentDate1 and currentDate2 but without a doc comment; returns a new Date for the
     * time of the call.
     */
    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped8() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState7() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrapped9() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockState8() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDate4 and currentDate5 likewise build a new Date on every call.
     */
    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * reportClockState9 and reportClockState10 continue the same comparison, for ten copies in
     * all.
     */
    public void reportClockState9() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void reportClockState10() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned, printed or stored.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }


    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }


    /**
     * The fourth and last loop copy, identical to spinLoop1.
     */
    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
