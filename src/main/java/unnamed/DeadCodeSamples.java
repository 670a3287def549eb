/*
 * Groups numbered copies of five stateless routines. Static methods print a fixed greeting, and
 * instance methods return a fresh Date. Other methods throw a checked exception and rethrow it
 * wrapped in an unchecked one, compare successive clock readings and print which case they saw, or
 * run an empty ten-step loop. No fields are declared, so no method shares state with another and
 * calls can come in any order. All visible output goes to System.out.
 */
package unnamed;

import java.util.Date;

/**
 * Holds only methods, and the instance methods read no fields, so any instance behaves the same as
 * any other.
 */
public class DeadCodeSamples {
    /**
     * myParameterArray is never read, so a null, empty or filled array gives the same output: the
     * single line "Hello" on standard output.
     */
    public static void printHello1(String[] myParameterArray) {
        System.out.println("Hello");
    }

    /**
     * Same body as printHello1; the copies printHello2 through printHello11 differ only in name.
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

    /**
     * @return the date at which the method is called
     */
    public Date currentDate1() {
        // Each call builds a new Date from the current system time in milliseconds, so two calls
        // return distinct objects that may still hold equal times.
        return new Date();
    }

    /**
     * Never returns normally: every call ends with a RuntimeException whose getCause() is an
     * Exception with the message "Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            // Wrapping lets the method throw without a throws clause; callers that want the
            // original exception must unwrap it with getCause().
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
     * Prints exactly one of three lines, depending on how later clock readings compare with the
     * first one stored in time.
     */
    public void reportClockState1() {
        long time = System.currentTimeMillis();
        // This test takes a second reading; because currentTimeMillis follows the wall clock, it
        // can fall below the first only if the system clock is set back between the two calls.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-way comparison as reportClockState1; reportClockState2 through reportClockState8
     * repeat it unchanged.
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

    /**
     * Like throwWrapped1, each call throws a RuntimeException wrapping an Exception with the
     * message "Failed".
     */
    public void throwWrapped3() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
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

    /**
     * Returns a new Date taken at the moment of the call, exactly like currentDate1.
     */
    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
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

    public Date currentDate5() {
        return new Date();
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

    public void throwWrapped4() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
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

    public void throwWrapped9() {
        try {
            throw new Exception( "Failed");
        } catch ( Exception e ) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the counter from 0 to 9 with an empty body and leaves no state behind; nothing is
     * returned, printed or stored.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * spinLoop2 through spinLoop7 run the same ten-step empty loop.
     */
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


    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }


    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }


    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void spinLoop7() {
        // Last loop copy; like the others it changes no field and prints nothing.
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
