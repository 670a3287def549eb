/*
 * Groups independent helper methods that share no fields. Static methods print "Hello" to standard
 * output. Instance methods compare successive wall-clock readings and print a verdict, return new
 * Date objects, throw a wrapped failure, or count a local variable up to ten. None depends on
 * another or on call order, and the variants of each kind differ only in loop form or layout.
 */
package unnamed;

public class DiagnosticProbe {

    /**
     * The args array is never read, so a null or empty array makes no difference; the message goes
     * through System.out followed by a line separator.
     */
    public static void printHelloOne(final String[] args) {
        System.out.println("Hello");
    }

/**
 * Gives the same output as printHelloOne; the modifier order static public means the same as
 * public static.
 */
static public void printHelloTwo(final String[] args) {
        System.out.println("Hello");
    }

static public void printHelloThree(final String[] args) {
        System.out.println("Hello");
    }

public static void printHelloFour(final String[] args) {
        System.out.println("Hello");
    }

public static void printHelloFive(final String[] args) {
        System.out.println("Hello");
    }

public static void printHelloSix(final String[] args) {
        System.out.println("Hello");
    }

public static void printHelloSeven(final String[] args) {
        System.out.println("Hello");
    }

public static void printHelloEight(final String[] args) {
        System.out.println("Hello");
    }

public static void printHelloNine(final String[] args) {
        System.out.println("Hello");
    }

public static void printHelloTen(final String[] args) {
        System.out.println("Hello");
    }

/**
 * Takes one reading, then compares two further, separate readings against it, so the branches can
 * disagree. With herenow at 1000, a second read of 1000 skips the first branch, and a third read
 * of 1001 then prints the forward message. currentTimeMillis follows the system clock, which can
 * be set back, so the first branch can be reached.
 */
public void checkClockOne() {
    final long herenow = System.currentTimeMillis();

    if (System.currentTimeMillis() < herenow) {
        System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == herenow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
/**
 * Each call allocates a new Date holding the current time in milliseconds, so callers never share
 * one mutable instance.
 */
public java.util.Date getDateOne() {
        return new java.util.Date();
    }

public java.util.Date getDateTwo() {
        return new java.util.Date();
    }

/**
 * Uses the same three-reading logic as checkClockOne, with its own local baseline.
 */
public void checkClockTwo() {
    final long herenow = System.currentTimeMillis();

    if (System.currentTimeMillis() < herenow) {
        System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == herenow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
public java.util.Date getDateThree() {
        return new java.util.Date();
    }

    /**
     * Always ends abruptly: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so the method needs no throws clause and callers find "Failed" through
     * getCause().
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
public java.util.Date getDateFour() {
        return new java.util.Date();
    }

public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
public void checkClockThree() {
    final long herenow = System.currentTimeMillis();

    if (System.currentTimeMillis() < herenow) {
        System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == herenow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
	public java.util.Date getDateFive() {
        return new java.util.Date();
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
public java.util.Date getDateSix() {
        return new java.util.Date();
    }

public java.util.Date getDateSeven() {
        return new java.util.Date();
    }

public java.util.Date getDateEight() {
        return new java.util.Date();
    }

public java.util.Date getDateNine() {
        return new java.util.Date();
    }

	public void checkClockFour() {
    final long herenow = System.currentTimeMillis();

    if (System.currentTimeMillis() < herenow) {
        System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == herenow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
	public void checkClockFive() {
    final long herenow = System.currentTimeMillis();

    if (System.currentTimeMillis() < herenow) {
        System.out.println("Time travelling, woo hoo!");
    } else {
        if (System.currentTimeMillis() == herenow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
/**
 * Runs the loop, which has no body, ten times, for failCounter 0 through 9; the counter is local,
 * so the only effect is the time spent.
 */
public void spinLoopOne() {
        for (int failCounter = 0;
                failCounter < 10;
                failCounter++) {
        }
    }

/**
 * The lone semicolon is an empty statement serving as the loop body, equivalent to the empty
 * braces in spinLoopOne.
 */
public void spinLoopTwo() {
        for (int failCounter = 0;
                failCounter < 10;
                failCounter++)
            ;
    }

    public void spinLoopThree() {
        for (int failCounter = 0;
                failCounter < 10;
                failCounter++) {
        }
    }

/**
 * Moving the increment into the body gives the same ten passes; the loop ends when failCounter
 * reaches 10.
 */
public void spinLoopFour() {
        int failCounter = 0;

        while (failCounter < 10) {
            failCounter++;
        }
    }

public void spinLoopFive() {
        int failCounter = 0;

        while (failCounter < 10) {
            failCounter++;
        }
    }

public void spinLoopSix() {
        int failCounter = 0;

        // A for loop with empty initializer and update clauses behaves exactly like the while form
        // above.
        for (; failCounter < 10; ) {
            failCounter++;
        }
    }

public void spinLoopSeven() {
        int failCounter = 0;

        for (; failCounter < 10; ) {
            failCounter++;
        }
    }

public void spinLoopEight() {
        int failCounter = 0;

        while (failCounter < 10) {
            failCounter++;
        }
    }

public void spinLoopNine() {
        int failCounter = 0;

        while (failCounter < 10) {
            failCounter++;
        }
    }

public void spinLoopTen() {
        int failCounter = 0;

        for (; failCounter < 10; ) {
            failCounter++;
        }
    }

public void spinLoopEleven() {
        int failCounter = 0;

        for (; failCounter < 10; ) {
            failCounter++;
        }
    }

public void spinLoopTwelve() {
        int failCounter = 0;

        while (failCounter < 10) {
            failCounter++;
        }
    }

public void spinLoopThirteen() {
        int failCounter = 0;

        while (failCounter < 10) {
            failCounter++;
        }
    }

}
