/*
 * Groups small independent demonstration methods: some print "Hello", some return a new Date, some
 * always throw a RuntimeException wrapping a checked Exception, some compare fresh
 * System.currentTimeMillis readings and print which way the clock moved, and some run an empty
 * ten-step loop. The class has no fields, so the methods share no state and need no particular
 * calling order. Copies within each group have identical bodies and differ only by the number in
 * their names.
 */
package unnamed;

import java.util.Date;

public class TimingDemo3
{
    /**
     * The strings argument is never read, so any array, or null, gives the same single line of
     * output.
     */
    public static void printHello1(String[] strings)
    {
        System.out.println("Hello");
    }
    /**
     * Same as printHello1; the argument is ignored.
     */
    public static void printHello2(String[] strings)
    {
        System.out.println("Hello");
    }
    public static void printHello3(String[] strings)
    {
        System.out.println("Hello");
    }
    public static void printHello4(String[] strings)
    {
        System.out.println("Hello");
    }
    public static void printHello5(String[] strings)
    {
        System.out.println("Hello");
    }
    public static void printHello6(String[] strings)
    {
        System.out.println("Hello");
    }
    public static void printHello7(String[] strings)
    {
        System.out.println("Hello");
    }
    public static void printHello8(String[] strings)
    {
        System.out.println("Hello");
    }
    public static void printHello9(String[] strings)
    {
        System.out.println("Hello");
    }
    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls never
     * return the same object, though their times can be equal.
     */
    public Date makeDate1()
    {
        Date d = new Date();
        return d;
    }
    /**
     * Same as makeDate1.
     */
    public Date makeDate2()
    {
        Date d = new Date();
        return d;
    }
    /**
     * Never returns normally: the checked Exception is thrown and caught at once, then rethrown
     * wrapped so it can leave a method that has no throws clause.
     */
    public void failWithException1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The wrapper's message becomes the cause's toString(), java.lang.Exception: Failed,
            // and getCause() returns the original exception.
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }
    public Date makeDate3()
    {
        Date d = new Date();
        return d;
    }
    /**
     * Reads the clock up to three times: once for startTime, once for the first comparison and, if
     * that fails, once more for the second, so the later reads can differ from each other.
     */
    public void checkClock1()
    {
        long startTime = System.currentTimeMillis();
        // Trace with startTime 1000: a next read of 999 prints the first message, which needs the
        // wall clock to have been set back; reads of 1000 and then 1000 print the second; reads of
        // 1000 and then 1001 skip the second branch and print the third, even though the first
        // later read matched startTime.
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same as failWithException1: always throws the wrapped exception.
     */
    public void failWithException2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }
    /**
     * Same three-read comparison as checkClock1.
     */
    public void checkClock2()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeDate4()
    {
        Date d = new Date();
        return d;
    }
    public void checkClock3()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeDate5()
    {
        Date d = new Date();
        return d;
    }
    public void checkClock4()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClock5()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failWithException3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }
    public void checkClock6()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void failWithException4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }
    public Date makeDate6()
    {
        Date d = new Date();
        return d;
    }
    public void failWithException5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }
    /**
     * Same three-read comparison as checkClock1.
     */
    public void checkClock7()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date makeDate7()
    {
        Date d = new Date();
        return d;
    }
    public Date makeDate8()
    {
        Date d = new Date();
        return d;
    }
    public void checkClock8()
    {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same as failWithException1.
     */
    public void failWithException6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            RuntimeException rt = new RuntimeException(ex);
            throw rt;
        }
    }
    /**
     * Runs ten empty iterations with a local counter; it returns nothing, touches no field and has
     * no effect other than the time it takes.
     */
    public void spin1()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    public void spin2()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    public void spin3()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    public void spin4()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    public void spin5()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    public void spin6()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    public void spin7()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    public void spin8()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
    /**
     * Identical to spin1: ten empty iterations and no other effect.
     */
    public void spin9()
    {
        for (int i = 0; i < 10; i++)
        {
            //Do nothing
        }
    }
}
