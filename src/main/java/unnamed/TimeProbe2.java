/*
 * Holds many identical small methods in groups: static sayHello variants print a greeting,
 * throwFailure variants always throw, currentDate variants return the current time, checkClock
 * variants compare successive clock readings, and spin variants count a loop to ten. The methods
 * share no state and need no call order, and each lettered copy behaves exactly like the others in
 * its group.
 */
package unnamed;

import java.util.Date;

public class TimeProbe2 {

    /**
     * args is never read, so a null or empty array is accepted; each call prints Hello followed by
     * the platform line separator.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloK(String[] args) {
        System.out.println("Hello");
    }

    public void throwFailureA() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so callers need no throws clause and every call ends abruptly.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same as throwFailureA: the thrown exception's getCause() is an Exception with the message
     * Failed.
     */
    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date currentDateA() {
        // A new Date is built on each call, so two calls give distinct objects whose millisecond
        // values may still be equal.
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    public void checkClockA() {
        // The clock is read three times: time holds the first read and each branch test takes a
        // fresh one. With time 1000, a second read of 1000 and a third of 1001, neither test holds
        // and the moving-forward message prints; Time stood still prints only when the third read
        // still equals time.
        long time = System.currentTimeMillis();
        // This holds only if the wall clock is set back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    public void checkClockB() {
        // Behaves as checkClockA; the outcome depends only on the three clock readings, not on any
        // field.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockC() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateE() {
        return new Date();
    }

    public void throwFailureC() {
        // Same wrapping as throwFailureA.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockD() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockE() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockF() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateF() {
        return new Date();
    }

    public Date currentDateG() {
        return new Date();
    }

    public Date currentDateH() {
        return new Date();
    }

    public Date currentDateI() {
        return new Date();
    }

    /**
     * As in currentDateA, the Date holds the milliseconds since the epoch at the moment it is
     * constructed.
     */
    public Date currentDateJ() {
        return new Date();
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockG() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinA() {
        // The loop runs ten times, with i going from 0 to 9, and has an empty body, so it leaves
        // no result or state behind.
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinB() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinC() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinD() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinE() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinF() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinG() {
        for(int i = 0; i < 10; i ++) {

        }
    }

    public void spinH() {
        // Like spinA: ten empty iterations with no result or side effect.
        for(int i = 0; i < 10; i ++) {

        }
    }
}
