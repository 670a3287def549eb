/*
 * Groups independent demonstration methods that share no fields or state: counting loops with
 * empty bodies, clock checks that print one of three messages, accessors returning a fresh Date,
 * methods that always throw a wrapped exception, and static methods printing a fixed greeting. No
 * method calls another, so they may be called in any order. Only the Date methods return a value;
 * the rest act through standard output or by throwing.
 */
package unnamed;

import java.util.Date;

public class SampleTasks {
    /**
     * Runs ten iterations with i going 0 through 9; the body is empty, so the method yields no
     * result and changes nothing.
     */
    public void loopOne() {
        for (int i=0; i<10; ++i) { }
    }
    
    /**
     * Behaves like loopOne; the loop variable is local, so repeated calls do not interfere with
     * each other.
     */
    public void loopTwo() {
        for (int i=0; i<10; ++i) { }
    }
    
    public void loopThree() {
        for (int i=0; i<10; ++i) { }
    }
    
    public void loopFour() {
        for (int i=0; i<10; ++i) { }
    }
    
    public void loopFive() {
        for (int i=0; i<10; ++i) { }
    }
    
    public void loopSix() {
        for (int i=0; i<10; ++i) { }
    }
    
    public void loopSeven() {
        for (int i=0; i<10; ++i) { }
    }
    
    public void loopEight() {
        for (int i=0; i<10; ++i) { }
    }
    
    /**
     * Stores one clock reading, then takes a fresh reading for each comparison. Those readings are
     * separate calls, so the clock can advance between them: if the first comparison sees the
     * stored value and the millisecond rolls over before the second, neither less-than nor
     * equality holds and the last message prints.
     */
    public void checkClockOne() {
        long var_timeStamp = System.currentTimeMillis();
        // Reached only when the clock reads earlier than the stored value, which can happen if the
        // system time is set back between calls, since currentTimeMillis follows the wall clock
        // rather than a monotonic source.
        if (System.currentTimeMillis() < var_timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == var_timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Each call builds a new Date holding the moment of construction in milliseconds since the
     * epoch; Date is mutable, so changes a caller makes to the returned object affect no other
     * call.
     */
    public Date currentDateOne() {
        return new Date();
    }
    
    public Date currentDateTwo() {
        return new Date();
    }
    
    public void checkClockTwo() {
        long var_timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < var_timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == var_timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Always ends by throwing and never returns normally; wrapping the checked Exception in a
     * RuntimeException lets the method omit a throws clause.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, and its message becomes the cause's
            // toString(), so getMessage() yields "java.lang.Exception: Failed" while
            // getCause().getMessage() yields "Failed".
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateThree() {
        return new Date();
    }
    
    public Date currentDateFour() {
        return new Date();
    }
    
    /**
     * Same three-way check as checkClockOne, so which message prints likewise depends on when the
     * clock ticks between reads.
     */
    public void checkClockThree() {
        long var_timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < var_timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == var_timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateFive() {
        return new Date();
    }
    
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void checkClockFour() {
        long var_timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < var_timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == var_timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockFive() {
        long var_timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < var_timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == var_timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateSix() {
        return new Date();
    }
    
    public Date currentDateSeven() {
        return new Date();
    }
    
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public Date currentDateEight() {
        return new Date();
    }
    
    public Date currentDateNine() {
        return new Date();
    }
    
    public void checkClockSix() {
        long var_timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < var_timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == var_timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void checkClockSeven() {
        long var_timeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < var_timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == var_timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The args parameter is never read, so callers may pass null or any array. Although the
     * signature matches an entry point, the name is not main, so the JVM will not start a program
     * here. Prints "Hello" followed by the platform line separator.
     */
    public static void printHello(String[] args) {
            System.out.println("Hello");

    }
    
    public static void printHelloTwo(String[] args) {
            System.out.println("Hello");

    }
    
    public static void printHelloThree(String[] args) {
            System.out.println("Hello");

    }
    
    public static void printHelloFour(String[] args) {
            System.out.println("Hello");

    }
    
    public static void printHelloFive(String[] args) {
            System.out.println("Hello");

    }
    
    public static void printHelloSix(String[] args) {
            System.out.println("Hello");

    }
    
    /**
     * Behaves exactly like printHello; args is likewise ignored.
     */
    public static void printHelloSeven(String[] args) {
            System.out.println("Hello");

    }

}
