/*
 * Collects five groups of standalone helpers with no fields, no calls between members and no
 * required order. It has nine static methods printing Hello and twelve methods that always throw
 * an unchecked exception. Six methods run an empty loop of ten steps, five compare successive
 * clock readings and print one of three messages, and eight return a fresh Date.
 */
package unnamed;

import java.util.Date;

public class SampleUtils {
    /**
     * Sends "Hello" plus a line separator to System.out. The result is the same for any args, null
     * included, since args is never dereferenced.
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
     * Output is identical to printHello1.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception never leaves the method as itself: the catch block converts it to a
     * RuntimeException, so callers need no try or throws. Each call fails this way.
     */
    public void throwFailure1() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            // The original Exception stays reachable through getCause(). The outer message becomes
            // "java.lang.Exception: Failed" because the single-argument Throwable constructor uses
            // cause.toString().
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

    public void throwFailure7() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure8() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure9() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure10() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure11() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behavior as throwFailure1.
     */
    public void throwFailure12() {
        try {
            String message = "Failed";
            Exception exception = new Exception(message);
            throw exception;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only work is stepping i through 0..9. Nothing is returned or
     * stored.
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

        // Same ten empty steps as spinLoop1.
        for(int i = 0; i < count; ++i) {
        }

    }

    /**
     * Each condition calls currentTimeMillis again, so three readings are compared rather than
     * two. For example, with start 5000, the second reading 5000 is not less, and a third reading
     * 5001 is not equal, so the else branch prints.
     */
    public void logClockCheck1() {
        long startMillis = System.currentTimeMillis();
        // Reached only when the system clock moves backwards between the first two readings, for
        // example after a manual time change.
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

    /**
     * Follows the same three-reading logic as logClockCheck1.
     */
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

    /**
     * Wraps the current wall-clock time in a new mutable Date on every call. The caller owns the
     * returned object.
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

    /**
     * Identical to createDate1; results of two calls may share a timestamp but are never the same
     * object.
     */
    public Date createDate8() {
        Date date = new Date();
        return date;
    }
}
