/*
 * Gathers five kinds of standalone helper: printing Hello, returning a new Date, comparing
 * successive clock readings, throwing a wrapped exception, and running an empty loop. There are no
 * fields and no calls between methods, so each result depends only on the system clock or on
 * nothing at all, and no call order is required. Within each kind the bodies are identical, so the
 * letter suffix carries no meaning for behavior.
 */
package unnamed;

import java.util.Date;

/**
 * Some sample methods
 */
public class SampleHelpersAlt {

    /**
     * The args parameter is never read, so any array, including null, gives the same single line
     * of output.
     */
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    public static void greetE(String[] args) {
        System.out.println("Hello");
    }

    public static void greetF(String[] args) {
        System.out.println("Hello");
    }

    public static void greetG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the first reading is stored, so each comparison sees a different instant and the
     * printed message describes the three calls together, not a single interval.
     */
    public void checkClockA() {
        long current = System.currentTimeMillis();
        // True only when the wall clock is adjusted backward between the first two reads.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            // Example: a first read of 5000 followed by reads of 5000 and 5000 gives Time stood
            // still; when the clock's granularity is coarser than a millisecond, this outcome gets
            // more frequent.
            System.out.println("Time stood still!");
        } else {
            // Any case not caught above ends here, including a third reading below the first after
            // the second reading passed the less-than test.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in a RuntimeException; callers must catch it or let it propagate, since
     * there is no success path.
     */
    public void raiseWrappedFailureA() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The checked Exception is kept as the cause, so stack traces show both the wrapper
            // and the Failed exception.
            throw new RuntimeException(e);
        }
    }

    public void checkClockB() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailureB() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockC() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockD() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockE() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseWrappedFailureC() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailureD() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockF() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Completes after ten empty passes with nothing observable: no return value, field change or
     * output.
     */
    public void pauseE() {
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * Returns a newly allocated Date set to the time of the call; two calls in the same
     * millisecond give equal but distinct objects.
     */
    public Date currentDateA() {
        return new Date();
    }

    public Date currentDateB() {
        return new Date();
    }

    public void raiseWrappedFailureE() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockG() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseF() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void raiseWrappedFailureF() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseG() {
        for (int i = 0; i < 10; i++){
        }
    }

    public Date currentDateC() {
        return new Date();
    }

    public Date currentDateD() {
        return new Date();
    }

    public void raiseWrappedFailureG() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseH() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void checkClockH() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void pauseI() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseJ() {
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * Behaves like the other raiseWrappedFailure methods; only the stack trace, which names this
     * method, tells them apart.
     */
    public void raiseWrappedFailureH() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As with every currentDate method here, callers may mutate the returned Date without
     * affecting later calls.
     */
    public Date currentDateE() {
        return new Date();
    }

    public void raiseWrappedFailureI() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseK() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseA() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseB() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseC() {
        for (int i = 0; i < 10; i++){
        }
    }

    public void pauseD() {
        // The bound 10 is fixed; no argument or field changes how many passes run.
        for (int i = 0; i < 10; i++){
        }
    }



}
