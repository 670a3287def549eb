/*
 * Groups independent demonstration routines with no fields: empty counting loops, console
 * greetings, wall-clock comparisons, checked exceptions rethrown unchecked, and fresh Date values.
 * Because nothing is shared, no method depends on another or on call order, and methods with
 * identical bodies behave identically. The clock checks print exactly one of three messages to
 * standard output. The wrapping methods never return normally.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemo
    {
      /**
       * Runs ten empty passes (i takes 0 through 9 and the test fails at 10) and returns nothing,
       * so the method has no effect beyond the time it takes.
       */
      public void spinOne()
    {
        // Declaring i outside the loop leaves it holding 10 once the loop ends, though nothing
        // reads it afterwards.
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    /**
     * Same ten-pass empty loop as spinOne; with no shared state, calling these in any order gives
     * the same outcome.
     */
    public void spinTwo()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    public void spinThree()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    public void spinFour()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    /**
     * Changing the bound 10 changes only how long the call takes; there is no result to keep
     * consistent.
     */
    public void spinFive()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    public void spinSix()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    public void spinSeven()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    public void spinEight()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    /**
     * The args array is never read, so a null or empty array makes no difference; the only effect
     * is one "Hello" line on standard output.
     */
    public static void printHelloOne(String[] args)
    {

        System.out.println("Hello");
    }

    /**
     * Identical output to printHelloOne; args is likewise ignored.
     */
    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Takes one timestamp, then reads the clock afresh for each comparison, so the two tests see
     * different instants. For example, with mills 1000, a first re-read of 1000 fails the
     * less-than test, and a second re-read of 1001 fails the equality test, so the forward message
     * prints.
     */
    public void checkClockOne()
    {
        long mills = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so this branch can be taken when the system
        // clock is set back between reads.
        if (System.currentTimeMillis() < mills)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills)
        {
            // Reached when the second re-read lands in the same millisecond as mills, which is
            // common because a millisecond is long compared with these few instructions.
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is created and caught in the same method and rethrown
     * as the cause of a RuntimeException, so callers need no throws clause and can reach the
     * "Failed" message through getCause().
     */
    public void throwWrappedOne()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Passing e as the cause keeps the original stack trace in the chain, and the
            // wrapper's own message becomes the cause's toString.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date holding the current time; each call makes a distinct object, so a
     * caller that changes it affects no other caller.
     */
    public Date currentDateOne()
    {
        return new Date();

    }

    /**
     * Two back-to-back calls may return equal or different times, depending on whether the
     * millisecond changed between them.
     */
    public Date currentDateTwo()
    {
        return new Date();
    }

    public Date currentDateThree()
    {
        return new Date();
    }

    public Date currentDateFour()
    {
        return new Date();
    }

    public Date currentDateFive()
    {
        return new Date();
    }

    public Date currentDateSix()
    {
        return new Date();
    }

    public Date currentDateSeven()
    {
        return new Date();
    }

    public Date currentDateEight()
    {
        return new Date();
    }

    public Date currentDateNine()
    {
        return new Date();
    }

    public Date currentDateTen()
    {
        return new Date();
    }

    public Date currentDateEleven()
    {
        return new Date();
    }

    public Date currentDateTwelve()
    {
        return new Date();
    }

    /**
     * Repeats checkClockOne's three-way test; the equality test uses a third clock read, not the
     * one from the first comparison.
     */
    public void checkClockTwo()
    {
        long mills = System.currentTimeMillis();

        if (System.currentTimeMillis() < mills)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like throwWrappedOne, this exits only by throwing RuntimeException wrapping an Exception
     * whose message is "Failed".
     */
    public void throwWrappedTwo()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockThree()
    {
        long mills = System.currentTimeMillis();

        if (System.currentTimeMillis() < mills)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedThree()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFour()
    {
        long mills = System.currentTimeMillis();

        if (System.currentTimeMillis() < mills)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFour()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output depends only on timing, so repeated calls may print different messages.
     */
    public void checkClockFive()
    {
        long mills = System.currentTimeMillis();

        if (System.currentTimeMillis() < mills)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFive()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSix()
    {
        long mills = System.currentTimeMillis();

        if (System.currentTimeMillis() < mills)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSix()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSeven()
    {
        long mills = System.currentTimeMillis();

        if (System.currentTimeMillis() < mills)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == mills)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedSeven()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Never completes normally, so a caller's code after the call runs only inside a catch or
     * finally block.
     */
    public void throwWrappedEight()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
}
