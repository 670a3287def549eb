/*
 * Holds five kinds of stateless demo methods, each copied several times: static greeters, methods
 * that return the current time as a Date, methods that compare clock readings and print which way
 * time moved, methods that wrap a checked exception in an unchecked one, and empty counted loops.
 * No fields exist, so nothing is shared between methods and they can be called in any order. Every
 * copy of a kind behaves like its siblings.
 */
package unnamed;

import java.util.Date;

public class ClockAndHelloDemo {

    /**
     * Ignores args and prints Hello followed by a line separator to standard output; sayHelloTwo
     * through sayHelloNine below do the same.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the clock's current millisecond, so two calls can hold
     * different instants and never return the same object.
     */
    public Date getDateOne()       { return new Date(); }

    /**
     * Reads the clock once into time, then reads it again for each comparison, so the branches
     * test different later readings: with time 1000, a first re-read of 1000 skips the first
     * branch, and a second re-read of 1001 fails the equality test, printing the moving-forward
     * message.
     */
    public void checkTimeOne() {
        long time = System.currentTimeMillis();
        // The first branch can run, because currentTimeMillis follows the wall clock, which can be
        // set back between the two reads.
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateTwo()       { return new Date(); }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception carrying the
     * message Failed, so callers need no throws clause.
     */
    public void failOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original exception and its message in the stack
            // trace of the unchecked one.
            throw new RuntimeException(e);
        }
    }

    public Date getDateThree()       { return new Date(); }

    public Date getDateFour()       { return new Date(); }

    /**
     * Same comparison as checkTimeOne; it prints the stood-still message only when the first and
     * second clock reads both fall in the same millisecond as time.
     */
    public void checkTimeTwo() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeThree() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public void checkTimeFour() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeFive() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getDateFive()       { return new Date(); }

    public void checkTimeSix() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateSix()       { return new Date(); }

    public void checkTimeSeven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateSeven()       { return new Date(); }

    /**
     * Same wrapping as failOne; a new RuntimeException is created on each call.
     */
    public void failTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeEight() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date getDateEight()       { return new Date(); }

    public void checkTimeNine() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeTen() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void failThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getDateNine()       { return new Date(); }

    public void checkTimeEleven() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no visible effect and returns after ten
     * iterations; spinTwo through spinEight below match it.
     */
    public void spinOne() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinTwo() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinThree() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinFour() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinFive() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinSix() {
        for(int i = 0; i < 10; ++i) { }
    }

    public void spinSeven() {
        for(int i = 0; i < 10; ++i) { }
    }

    /**
     * Last of the empty loops; i is local, so nothing outlives the call.
     */
    public void spinEight() {
        for(int i = 0; i < 10; ++i) { }
    }
}
