/*
 * Holds five groups of independent helpers that share no fields, call nothing else in this file,
 * and need no call order. There are eight static methods that print Hello and seven methods that
 * throw an unchecked exception. Seven methods run an empty ten-step loop, and seven compare
 * successive wall-clock readings and print one of three lines. Eleven methods each return a new
 * Date for the current moment.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers4 {
    /**
     * Writes "Hello" and a line separator to standard output. The output does not depend on args,
     * and a null args does not throw because the body never dereferences it.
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
     * Prints the same text as printHello1.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught inside the same method, then rethrown wrapped in
     * RuntimeException, so the signature needs no throws clause. Every call ends with that
     * RuntimeException.
     */
    public void throwFailure1() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            // The wrapper keeps the original as getCause(), and its own message is the cause's
            // toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure5() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure6() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwFailure1.
     */
    public void throwFailure7() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, returning nothing and changing no state.
     */
    public void spinLoop1() {
        int count = 10;

        for(int i = 0; i < count; ++i) {
        }

    }

    public void spinLoop2() {
        int count = 10;

        for(int i = 0; i < count; ++i) {
        }

    }

    public void spinLoop3() {
        int count = 10;

        for(int i = 0; i < count; ++i) {
        }

    }

    public void spinLoop4() {
        int count = 10;

        for(int i = 0; i < count; ++i) {
        }

    }

    public void spinLoop5() {
        int count = 10;

        for(int i = 0; i < count; ++i) {
        }

    }

    public void spinLoop6() {
        int count = 10;

        for(int i = 0; i < count; ++i) {
        }

    }

    public void spinLoop7() {
        int count = 10;

        // Runs the same ten empty iterations as spinLoop1.
        for(int i = 0; i < count; ++i) {
        }

    }

    /**
     * Reads the clock three times: once into startMillis, then once more for each comparison. For
     * example, with start 1000, a second reading of 1000 fails the less-than test and a third
     * reading of 1001 fails the equality test. The forward message is printed even though the
     * second reading equalled the start.
     */
    public void logClockCheck1() {
        long startMillis = System.currentTimeMillis();
        // True only if the system clock is set back between readings, since currentTimeMillis
        // follows wall time and not a monotonic source.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void logClockCheck2() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void logClockCheck3() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void logClockCheck4() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void logClockCheck5() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void logClockCheck6() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-reading logic as logClockCheck1, so the printed line depends on when each reading
     * lands.
     */
    public void logClockCheck7() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * new Date() captures currentTimeMillis at construction. Each call returns a separate mutable
     * object that the caller may change without affecting other calls.
     */
    public Date createDate1() {
        Date date = new Date();
        return date;
    }

    public Date createDate2() {
        Date date = new Date();
        return date;
    }

    public Date createDate3() {
        Date date = new Date();
        return date;
    }

    public Date createDate4() {
        Date date = new Date();
        return date;
    }

    public Date createDate5() {
        Date date = new Date();
        return date;
    }

    public Date createDate6() {
        Date date = new Date();
        return date;
    }

    public Date createDate7() {
        Date date = new Date();
        return date;
    }

    public Date createDate8() {
        Date date = new Date();
        return date;
    }

    public Date createDate9() {
        Date date = new Date();
        return date;
    }

    public Date createDate10() {
        Date date = new Date();
        return date;
    }

    /**
     * Same as createDate1; two quick calls can hold equal times but are distinct objects.
     */
    public Date createDate11() {
        Date date = new Date();
        return date;
    }
}
