/*
 * Another set of stateless, independent methods. The checkClock methods compare successive
 * System.currentTimeMillis readings and print one of three messages, and printHello prints a
 * greeting. The newDate methods return the current time as a new Date, spinLoop runs an empty
 * ten-step loop, and alwaysFails turns a checked exception into an unchecked one and throws it.
 * The class declares no fields, so the methods share nothing and may be called in any order.
 */
package unnamed;

import java.util.Date;

public class ClockSampler2 {

    /**
     * Takes start from the wall clock, then compares two further readings against it. The first
     * decides the backwards case; only if that fails does a second decide the equal case, and
     * anything else falls to the forward message.
     */
    public void checkClock4() {
        long start = System.currentTimeMillis();

        // Example: with start=5000, a next read of 4990 after a clock set-back prints the
        // time-travelling message and makes no further read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third reading equals start, which happens when it falls in the same
            // millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello on its own line via System.out; the nine methods after it behave identically.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Identical to checkClock4; each call makes two or three clock reads, depending on which
     * branch is taken.
     */
    public void checkClock5() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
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
     * Returns a new Date set to the moment of the call, so each caller gets its own mutable
     * instance.
     */
    public Date newDate5() {
        return new Date();
    }

    /**
     * Ten empty iterations with no output or state change.
     */
    public void spinLoop12() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }


    public void spinLoop13() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop14() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate6() {
        return new Date();
    }

    public void spinLoop15() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    /**
     * The try block always throws, so the catch always runs and rethrows a RuntimeException whose
     * cause is the Exception with message Failed; no path returns.
     */
    public void alwaysFails15() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails16() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison sequence as checkClock4; prints exactly one of the three messages per call.
     */
    public void checkClock8() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate7() {
        return new Date();
    }

    public void spinLoop16() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void spinLoop17() {
        for(int i=0;i<10;i++) {
            // Do nothing
        }
    }

    public void alwaysFails17() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void alwaysFails18() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equivalent to newDate5: a fresh Date for the current millisecond.
     */
    public Date newDate8() {
        return new Date();
    }

    /**
     * Another copy of the clock check; because the equality test reads the clock again, its result
     * can differ from the reading used by the first comparison.
     */
    public void checkClock9() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date newDate9() {
        return new Date();
    }

    public void checkClock10() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void alwaysFails19() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate10() {
        return new Date();
    }

    public void checkClock11() {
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
     * Wraps and rethrows like alwaysFails15, so callers see an unchecked exception and can reach
     * the original through getCause().
     */
    public void alwaysFails20() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newDate11() {
        return new Date();
    }

    public void checkClock12() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void alwaysFails21() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the Date factories; like the others, it allocates a new object per call.
     */
    public Date newDate12() {
        return new Date();
    }
}
