/*
 * Groups many duplicated, independent routines that share no state and never call each other, so
 * they can run in any order. Eight static methods print a fixed greeting, nine return a new Date,
 * six always throw a RuntimeException wrapping a checked Exception, nine compare successive
 * System.currentTimeMillis readings and print which way the clock moved, and eight run empty
 * ten-step loops.
 */
package unnamed;

import java.util.Date;

public class TimingDemo4
{

    /**
     * Ignores args and writes one fixed line to standard output; sayHello2 through sayHello8 share
     * this exact body.
     */
    public static void sayHello1(String[] args)
    {
    	System.out.println("Hello");
    }

    /**
     * Never reads args, so a null or empty array behaves the same.
     */
    public static void sayHello2(String[] args)
    {
    	System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
    	System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
    	System.out.println("Hello");
    }

    public static void sayHello5(String[] args)
    {
    	System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
    	System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
    	System.out.println("Hello");
    }

    public static void sayHello8(String[] args)
    {
    	System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then re-reads the clock inside each test, so the less-than and
     * equality checks compare against two separate later readings rather than one.
     */
    public void checkClockDirection1()
    {
        long currentTimeMillis = System.currentTimeMillis();
        // The less-than branch runs only if the wall clock is set back between reads. Example:
        // with baseline 1000, a first re-read of 1001 fails less-than and a second re-read of 1001
        // fails equality, so the forward message prints; re-reads of 1000 would print the
        // stood-still message.
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date set to the moment of the call, so two calls can return different instants.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    /**
     * Always throws: the try block cannot complete normally, so the method never returns.
     */
    public void throwFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // Wrapping in the unchecked RuntimeException lets the method omit a throws clause;
            // callers reach the checked Exception, with message Failed, through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate1; each call builds a fresh instance and nothing is cached.
     */
    public Date currentDate2()
    {
        return new Date();
    }

    /**
     * Same as throwFailure1; every call ends in a RuntimeException.
     */
    public void throwFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3()
    {
        return new Date();
    }

    /**
     * Same logic as checkClockDirection1; the printed branch depends on clock timing and can vary
     * between calls.
     */
    public void checkClockDirection2()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate4()
    {
        return new Date();
    }

    public void throwFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection3()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical to checkClockDirection1, with the same three clock reads per call.
     */
    public void checkClockDirection4()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate5()
    {
        return new Date();
    }

    /**
     * Same as currentDate1; the returned Date is mutable and belongs to the caller.
     */
    public Date currentDate6()
    {
        return new Date();
    }

    public void checkClockDirection5()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate7()
    {
        return new Date();
    }

    public void checkClockDirection6()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkClockDirection7()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Identical to throwFailure1; the catch only converts the exception type.
     */
    public void throwFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate8()
    {
        return new Date();
    }

    public Date currentDate9()
    {
        return new Date();
    }

    public void throwFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection8()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as checkClockDirection1; each call prints exactly one of three messages.
     */
    public void checkClockDirection9()
    {
        long currentTimeMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < currentTimeMillis)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == currentTimeMillis)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 with an empty body and no side effects; spinLoop2 through spinLoop8
     * repeat this exact loop.
     */
    public void spinLoop1()
    {
        for(int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop2()
    {
        for(int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop3()
    {
        for(int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop4()
    {
        for(int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop5()
    {
        for(int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop6()
    {
        for(int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop7()
    {
        for(int i = 0; i < 10; i++)
            ;
    }

    public void spinLoop8()
    {
        // Like every spinLoop, it reads and writes no field, so calling it changes no observable
        // state.
        for(int i = 0; i < 10; i++)
            ;
    }
}
