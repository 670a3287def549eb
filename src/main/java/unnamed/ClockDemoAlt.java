/*
 * Repeats the same five kinds of stateless methods under other names: static greeters, methods
 * that return a new Date for the current time, three-way clock comparisons that print a message,
 * methods that rethrow a checked exception wrapped in a RuntimeException, and empty ten-step
 * loops. There are no fields, so calls share no state and their order does not matter.
 */
package unnamed;

import java.util.Date;

public class ClockDemoAlt {

    /**
     * Ignores args and writes Hello and a line separator to standard output, like every other
     * sayHello method here.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the current millisecond; the createDate copies differ only in
     * when they are called.
     */
    public Date createDateOne()       { return new Date(); }

    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so the method never returns normally.
     */
    public void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first clock reading is kept in time, but each condition takes a fresh reading, so if the
     * clock ticks from 1000 to 1001 between the two checks, neither the backward nor the equality
     * branch matches and the forward message prints.
     */
    public void checkTimeAlpha() {
        long time = System.currentTimeMillis();
        // This branch matches only if the wall clock was set back after time was read.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDateTwo()       { return new Date(); }

    public Date createDateThree()       { return new Date(); }

    public void failBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateFour()       { return new Date(); }

    /**
     * Behaves like checkTimeAlpha; the printed line depends only on clock timing during this call.
     */
    public void checkTimeBeta() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeGamma() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Runs ten empty iterations and returns; the loop computes nothing and changes no state.
     */
    public void spinAlpha() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinBeta() {
        for(int i = 0; i < 10; ++i) { }
    }

    public Date createDateFive()       { return new Date(); }

    public void checkTimeDelta() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void spinGamma() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinDelta() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinEpsilon() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void checkTimeEpsilon() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void failDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinZeta() {
        for(int i = 0; i < 10; ++i) { }
    }

    /**
     * Same catch-and-wrap as failAlpha; the cause keeps the message Failed.
     */
    public void failZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateSix()       { return new Date(); }

    public void failEta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateSeven()       { return new Date(); }

    public void failTheta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinEta() {
        for(int i = 0; i < 10; ++i) { }
    }

    public Date createDateEight()       { return new Date(); }

    public void failIota() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeZeta() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date createDateNine()       { return new Date(); }

    public void spinTheta() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinIota() {
        for(int i = 0; i < 10; ++i) { }
    }

    /**
     * Last of the Date factories; like the others it returns a new object on each call.
     */
    public Date createDateTen() { return new Date(); }

}
