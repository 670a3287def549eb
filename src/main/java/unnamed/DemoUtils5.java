/*
 * Collects stateless demo methods grouped by kind: seven static methods that print a fixed
 * greeting, twelve that each return a fresh Date, five that always throw a wrapped exception,
 * eight that compare successive clock readings, and eight empty ten-step loops. There are no
 * fields, so calls share nothing and need no order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils5 {

    /**
     * The args array is never read, so null or empty input makes no difference; Hello and a line
     * separator go to standard output.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Last greeting variant, identical in body to printGreetingA.
     */
    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date set to the current time at millisecond precision on every call, so
     * mutating one result leaves later results unaffected.
     */
    public Date getDateA() {
        return new Date();
    }

    public Date getDateB() {
        return new Date();
    }

    public Date getDateC() {
        return new Date();
    }

    public Date getDateD() {
        return new Date();
    }

    public Date getDateE() {
        return new Date();
    }

    public Date getDateF() {
        return new Date();
    }

    public Date getDateG() {
        return new Date();
    }

    public Date getDateH() {
        return new Date();
    }

    public Date getDateI() {
        return new Date();
    }

    public Date getDateJ() {
        return new Date();
    }

    public Date getDateK() {
        return new Date();
    }

    /**
     * Same as getDateA; two quick calls may hold equal times yet remain distinct objects.
     */
    public Date getDateL() {
        return new Date();
    }


    /**
     * Always throws: the checked Exception carrying the message Failed is caught immediately and
     * wrapped as the cause of a RuntimeException, so the method needs no throws clause.
     */
    public void throwFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Like the other throwFailure methods, it cannot complete normally.
     */
    public void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures a reference time, then reads the clock afresh for each test. The first branch runs
     * only if the wall clock was set back between reads; the second needs the third read to match
     * the reference. Example: reference 500, second read 500, third read 500 prints Time stood
     * still.
     */
    public void checkTimeDirectionA() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionB() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call compares its own local readings; nothing carries over between calls or methods.
     */
    public void checkTimeDirectionC() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionD() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionE() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirectionF() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical logic to checkTimeDirectionA, so its message also depends on three separate clock
     * readings.
     */
    public void checkTimeDirectionG() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Final clock comparison; with reference 500 and later reads 501 and 501, neither test holds
     * and the forward message prints.
     */
    public void checkTimeDirectionH() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Runs exactly ten empty passes, i going 0 through 9, then returns with no effect outside the
     * method.
     */
    public void loopA() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void loopB() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void loopC() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void loopD() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Same ten-pass empty loop as loopA.
     */
    public void loopE() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void loopF() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void loopG() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Last loop variant; its counter is local, so repeated or concurrent calls do not interfere.
     */
    public void loopH() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
