/*
 * Holds stateless demo methods; the class has no fields and none of its methods calls another. The
 * methods are clock-direction checks against a saved System.currentTimeMillis reading, empty
 * counting loops, methods that always throw an unchecked wrapper, new-Date factories and static
 * greeting printers. Same-named kinds come in identical numbered copies, so changing one copy
 * leaves the rest as they were.
 */
package unnamed;

import java.util.Date;

public class DemoSuite {

    public void reportClockDirection1() {
        // The saved value is read once, but each loop condition below takes a fresh reading, so
        // the two checks compare different instants against it.
        long lastKnownTime = System.currentTimeMillis();

        // The return makes this loop act as an if. It fires only when the wall clock was set back
        // between readings, e.g. saved 1000, reread 998.
        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        // Reached only when the first reread was not earlier. With saved 1000, a reread of 1000
        // lands here because both readings fell in the same millisecond, which a fast call often
        // sees.
        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        // Any third reading other than the saved one lands here, even an earlier one: 1000, then
        // 1000, then 999 prints this line.
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns; no state changes.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so no throws clause is needed.
     */
    public void throwWrappedError1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    /**
     * Each call gives the caller its own new mutable Date for the current instant.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Prints "Hello" and ignores args. It is not a JVM entry point, because the launcher only
     * looks for a method named main.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock check as reportClockDirection1, with the same one-reading-per-condition
     * behaviour.
     */
    public void reportClockDirection2() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public void reportClockDirection3() {
        long lastKnownTime = System.currentTimeMillis();

        while (System.currentTimeMillis() < lastKnownTime) {
            System.out.println("Time travelling, woo hoo!");
            return; //Don't spam the console!
        }

        while (System.currentTimeMillis() == lastKnownTime) {
            System.out.println("Time stood still!");
            return; //Don't spam the console!
        }

        System.out.println("Ok, time still moving forward");
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedError3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedError4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwWrappedError5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate5() {
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedError6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedError7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public Date currentDate7() {
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate9() {
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate10() {
        return new Date();
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate11() {
        return new Date();
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
