/*
 * Standalone methods with no shared state, and none calls another, so they can run in any order.
 * There are greeting printers that ignore their argument, methods returning a new Date, clock
 * comparisons that print which way time moved between reads, methods that always throw a wrapped
 * RuntimeException, and empty counting loops.
 */
package unnamed;

import java.util.Date;

public class SampleChecks {
    /**
     * Prints "Hello" and a line separator to standard output. The array is never read, so null or
     * empty input behaves the same.
     */
    public static void printGreeting1(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Same as printGreeting1, and the output is identical whatever array is passed.
     */
    public static void printGreeting7(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds, a separate object on
     * each call.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Each comparison takes a fresh clock reading. The first branch prints only if the wall clock
     * went back between reads. The second prints if the millisecond had not changed, and otherwise
     * the last branch runs.
     */
    public void checkTimeDirection1() {
        long pastTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked exception is caught at once and rethrown wrapped, so this method never returns
     * normally and needs no throws clause. getCause() returns the Exception carrying "Failed".
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reports only through System.out. Nothing is returned, so a caller sees which branch ran only
     * by capturing standard output.
     */
    public void checkTimeDirection2() {
        long pastTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection3() {
        long pastTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch block runs every time, because the try body always throws.
     */
    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection4() {
        long pastTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection5() {
        long pastTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * currentTimeMillis follows the system clock, which can be adjusted, so the first branch can
     * be reached.
     */
    public void checkTimeDirection6() {
        long pastTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Callers catching RuntimeException receive the wrapper, not the original Exception.
     */
    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes no input, so its only variation is the time of the call.
     */
    public Date currentDate6() {
        return new Date();
    }

    public void checkTimeDirection7() {
        long pastTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate7() {
        return new Date();
    }

    /**
     * Wraps and rethrows just like throwWrapped1.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. i is local, so the method changes no state and
     * returns after ten iterations.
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

    /**
     * Same ten-step empty loop as spinLoop1.
     */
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

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last of the empty loops, and like the others it has no effect beyond the time taken.
     */
    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
