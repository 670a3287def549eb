/*
 * Holds standalone demonstration methods with no shared state. The sayHello methods print a fixed
 * greeting. The checkClock methods compare clock readings and print which relation held. The
 * throwError methods always end by throwing an unchecked exception, the currentDate methods return
 * the present time, and the spin methods run an empty loop. Numbered variants of each kind have
 * identical bodies, so a change to one does not carry over to the others.
 */
package unnamed;

import java.util.Date;

public class Demo {
    /**
     * args is never read, so a null or empty array behaves the same as any other.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public void checkClock1()
    {
        // Each comparison below takes a fresh reading instead of reusing one, so three separate
        // clock reads are involved.
        long pastTime = System.currentTimeMillis();
        // Trace: pastTime is 1000 and the second read gives 1000, so the first test fails; the
        // third read gives 1001, so the equality test also fails and the last message prints. A
        // wall clock set backwards between reads takes the first branch.
        if (System.currentTimeMillis() < pastTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pastTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped.
     * Callers need no throws clause and see a RuntimeException whose cause carries the message
     * Failed.
     */
    public void throwError1()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError2()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError3()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError4()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError5()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwError6()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two results are
     * equal only if both were read within the same millisecond.
     */
    public Date currentDate1()
    {
        return new Date();
    }

    public Date currentDate2()
    {
        return new Date();
    }

    public void throwError7()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError8()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError9()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError10()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwError11()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Same three-read comparison as checkClock1; the printed line can differ between runs, because
     * it depends on when the clock ticks between reads.
     */
    public void checkClock2()
    {
        long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pastTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClock3()
    {
        long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pastTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * A new Date is made on every call, so a caller that mutates the returned object does not
     * affect later results.
     */
    public Date currentDate3()
    {
        return new Date();
    }

    public void checkClock4()
    {
        long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pastTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClock5()
    {
        long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pastTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date currentDate4()
    {
        return new Date();
    }

    /**
     * Like throwError1, every call ends in a RuntimeException, and no state of the object avoids
     * it.
     */
    public void throwError12()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate5()
    {
        return new Date();
    }

    public void checkClock6()
    {
        long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pastTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwError13()
    {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClock7()
    {
        long pastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == pastTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is an empty statement, so the ten iterations do nothing besides count i, which
     * is not visible outside the loop.
     */
    public void spin1()
    {
        for (int i = 0; i < 10; i++);
    }
    public void spin2()
    {
        for (int i = 0; i < 10; i++);
    }
    public void spin3()
    {
        for (int i = 0; i < 10; i++);
    }
    public void spin4()
    {
        for (int i = 0; i < 10; i++);
    }
    public void spin5()
    {
        for (int i = 0; i < 10; i++);
    }
    public void spin6()
    {
        for (int i = 0; i < 10; i++);
    }
    public void spin7()
    {
        for (int i = 0; i < 10; i++);
    }
}
