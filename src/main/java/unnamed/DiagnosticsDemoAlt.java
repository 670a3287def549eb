/*
 * Holds another set of stateless demonstration methods: greetings printed to standard output,
 * wall-clock comparisons, checked exceptions converted to unchecked ones, fresh Date objects and
 * empty ten-step loops. No field links them, so each method can be called alone, any number of
 * times and in any order. Methods of the same kind have the same body, so they are
 * interchangeable. Only the printing methods and the throwing methods have observable effects.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsDemoAlt
    {
    /**
     * Static and independent of any instance; the argument is never touched, so null is accepted
     * and the method always prints "Hello".
     */
    public static void printHelloOne(String[] args)
    {

        System.out.println("Hello");
    }

    /**
     * Same single-line output; args plays no part in the result.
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

    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Any change to the printed text should be made in each greeting variant if they are meant to
     * stay alike.
     */
    public static void printHelloEight(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Captures mills once, then compares it against two separate later clock reads. For example,
     * if mills is 500 and both later reads return 500, the first test fails and the second
     * succeeds, so it prints the standing-still message.
     */
    public void checkClockOne()
    {
        long mills = System.currentTimeMillis();

        // Only a backward adjustment of the system clock between the two reads makes this test
        // true.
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
            // The fallback covers every case where the equality read is later than mills, even if
            // the earlier read matched it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws RuntimeException on every call. The inner Exception never escapes unwrapped, because
     * the catch block converts it before it reaches the caller.
     */
    public void throwWrappedOne()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping with e as the cause keeps the "Failed" message and original trace available
            // via getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date stamped with the current millisecond; callers may mutate
     * it freely.
     */
    public Date currentDateOne()
    {
        return new Date();

    }

    /**
     * Behaves like currentDateOne; successive results are never the same object, though their
     * times may be equal.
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

    /**
     * Same comparison logic as checkClockOne here; each of the three clock reads is separate.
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
     * No return path exists, so any caller must expect the unchecked exception.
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

    /**
     * As with the other clock checks, exactly one of the three messages is printed per call.
     */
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

    /**
     * The loop counts i from 0 to 10 with an empty body, leaving no state behind and returning
     * nothing.
     */
    public void spinOne()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }

    /**
     * Identical empty loop; calls are independent because i is a local.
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
     * Like spinOne, ten empty passes and then return.
     */
    public void spinNine()
    {
        int i;

        for (i = 0; i < 10; i++)
        {
            // do nothing
        }
    }
}
