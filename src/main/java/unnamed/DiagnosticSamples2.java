/*
 * Groups repeated, identical sample methods: static greeting printers that ignore their arguments,
 * empty ten-step loops, factories for the current time, wall-clock comparisons that print one of
 * three messages, and methods that always throw. Each numbered copy behaves exactly like the first
 * copy of its group. No method reads or changes instance state, so any call order gives the same
 * behaviour.
 */
package unnamed;

import java.util.Date;

public class DiagnosticSamples2 {

    /**
     * Prints the same line on every call; args is never read, so null or empty arrays behave the
     * same.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printHello1.
     */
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

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behaviour as printHello1.
     */
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body and returns; nothing is computed or kept.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    /**
     * Same behaviour as idleLoop1.
     */
    public void idleLoop10() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++){
            
        }
    }

    /**
     * Each call returns a new Date holding the wall-clock time at the moment of the call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Same behaviour as currentDate1.
     */
    public Date currentDate6() {
        return new Date();
    }

    /**
     * Reads the clock up to three times: once for start, once for the first comparison, and, when
     * that is not earlier, once more for the equality test.
     */
    public void checkClockMonotonic1() {
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and may move backward when the system clock is
        // adjusted, so this branch can run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockMonotonic4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same behaviour as checkClockMonotonic1.
     */
    public void checkClockMonotonic5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockMonotonic7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch block always runs, so the method never returns normally; callers get an unchecked
     * RuntimeException whose cause is the checked Exception with message "Failed".
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        try {
            // Same behaviour as throwWrappedFailure1, with the same cause message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwWrappedFailure1.
     */
    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
