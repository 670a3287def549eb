/*
 * Static and instance helpers in repeated identical sets: six static methods that print a fixed
 * greeting and ignore their argument, seven clock checks that compare readings of the system time,
 * six methods that return a new Date, nine methods that always throw an unchecked exception, and
 * twelve empty counting loops. None of them share state or depend on call order.
 */
package unnamed;

import java.util.Date;

public class SampleHelper {

    /**
     * The args array is never read, so null or empty input makes no difference.
     */
    public static void sayHelloOne(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once and then again in each comparison, so the branches test separate later
     * readings; a backward clock adjustment between reads would select the first message.
     */
    public void checkTimeOne()
    {
        long firstTime=System.currentTimeMillis();

        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // is reachable though rare.
        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a fresh Date holding the moment of the call; each call creates a new object, so
     * callers may modify it without affecting others.
     */
    public Date currentDateOne()
    {
        Date proctoredGetCurrentDate=new Date();

        return proctoredGetCurrentDate;
    }

    /**
     * Same three-way clock comparison as checkTimeOne; the output depends only on the timing
     * between the reads.
     */
    public void checkTimeTwo()
    {
        long firstTime=System.currentTimeMillis();

        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * The checked Exception is caught at once and wrapped, so callers see a RuntimeException whose
     * cause carries the message Failed and need no throws clause.
     */
    public void throwFailureOne()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to the other checkTime methods; each call prints exactly one of three lines.
     */
    public void checkTimeThree()
    {
        long firstTime=System.currentTimeMillis();

        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Same as currentDateOne: a new Date per call.
     */
    public Date currentDateTwo()
    {
        Date proctoredGetCurrentDate=new Date();

        return proctoredGetCurrentDate;
    }

    /**
     * Always ends by throwing; no path returns normally.
     */
    public void throwFailureTwo()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another fresh-Date helper; two quick calls can yield equal times yet different objects.
     */
    public Date currentDateThree()
    {
        Date proctoredGetCurrentDate=new Date();

        return proctoredGetCurrentDate;
    }

    /**
     * Wraps the checked exception exactly as throwFailureOne does.
     */
    public void throwFailureThree()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow; the RuntimeException's message is the cause's toString, not just
     * Failed.
     */
    public void throwFailureFour()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check; the equality branch is taken whenever both reads fall in the same
     * millisecond.
     */
    public void checkTimeFour()
    {
        long firstTime=System.currentTimeMillis();

        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    public void throwFailureFive()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeFive()
    {
        long firstTime=System.currentTimeMillis();

        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    public void throwFailureSix()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateFour()
    {
        Date proctoredGetCurrentDate=new Date();

        return proctoredGetCurrentDate;
    }

    public void checkTimeSix()
    {
        long firstTime=System.currentTimeMillis();

        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    public Date currentDateFive()
    {
        Date proctoredGetCurrentDate=new Date();

        return proctoredGetCurrentDate;
    }

    public void throwFailureSeven()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void throwFailureEight()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public Date currentDateSix()
    {
        Date proctoredGetCurrentDate=new Date();

        return proctoredGetCurrentDate;
    }

    public void checkTimeSeven()
    {
        long firstTime=System.currentTimeMillis();

        if (System.currentTimeMillis()<firstTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis()==firstTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    public void throwFailureNine()
    {
        try
        {
            throw new Exception("Failed");
        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times with an empty body; it has no observable effect and returns nothing.
     */
    public void spinOne()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    /**
     * Same empty ten-step loop as spinOne.
     */
    public void spinTwo()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinThree()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinFour()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinFive()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinSix()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinSeven()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinEight()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    /**
     * Like the other spin methods, i runs from 0 to 9 and is discarded.
     */
    public void spinNine()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinTen()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    public void spinEleven()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

    /**
     * Last of the twelve identical empty loops.
     */
    public void spinTwelve()
    {
        for(int i=0;i<10;i++)
        {

        }
    }

}
