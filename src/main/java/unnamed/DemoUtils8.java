/*
 * Independent helper methods with no fields or shared state. The static sayHello methods print a
 * fixed greeting. The checkTime methods compare later clock readings with a saved one and print
 * which way time seemed to move. The getDate methods return a new Date, the failWithRuntime
 * methods always throw an unchecked exception wrapping a checked one, and the spin methods run an
 * empty ten-step loop. No method calls another, so they can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DemoUtils8 {

    /**
     * Ignores args entirely, including null, and writes Hello followed by the platform line
     * separator to standard output.
     */
    public static void sayHelloOne(String[] args)     {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like sayHelloOne; args is never read, so passing null or an empty array
     * changes nothing.
     */
    public static void sayHelloTwo(String[] args)     {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args)     {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args)     {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args)     {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading, then compares it with fresh readings rather than with each other;
     * each condition calls currentTimeMillis again, so the branch chosen depends on when each read
     * happens.
     */
    public void checkTimeOne() {
        long current = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the system clock
        // was set back between the two reads.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second read was not below current and the third read was not equal
            // to it.
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond; Date is mutable, so
     * changes one caller makes don't reach other calls.
     */
    public Date getDateOne() {
        Date date=new Date();
        return date;
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so the method needs no throws clause and callers can reach the
     * original through getCause.
     */
    public void failWithRuntimeOne() {
            try {
                // something causing an exception
                throw new Exception("Failed");
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
    }

    public void checkTimeTwo() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Counts index from 0 to 9 with an empty body; it touches no fields and returns nothing, so it
     * has no visible effect.
     */
    public void spinOne() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void failWithRuntimeTwo() {
            try {
                // something causing an exception
                throw new Exception("Failed");
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
    }

    public void checkTimeThree() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Like getDateOne, a fresh instance per call; two calls in the same millisecond give equal but
     * distinct Date objects.
     */
    public Date getDateTwo() {
        Date localDate=new Date();
        return localDate;
    }

    public Date getDateThree() {
        Date date1=new Date();
        return date1;
    }

    /**
     * Same logic as checkTimeOne; curr is read once and never updated, so each comparison is
     * against that first reading.
     */
    public void checkTimeFour() {
        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getDateFour() {
        Date localDate1=new Date();
        return localDate1;
    }

    /**
     * Identical to failWithRuntimeOne; the wrapper's message is the cause's toString(), here
     * java.lang.Exception: Failed.
     */
    public void failWithRuntimeThree() {
            try {
                // something causing an exception
                throw new Exception("Failed");
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
    }

    public void spinTwo() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void failWithRuntimeFour() {
            try {
                // something causing an exception
                throw new Exception("Failed");
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
    }

    public void failWithRuntimeFive() {
            try {
                // something causing an exception
                throw new Exception("Failed");
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
    }

    /**
     * Ten empty iterations, like spinOne; the loop variable is local and discarded.
     */
    public void spinThree() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date getDateFive() {
        Date localDate2=new Date();
        return localDate2;
    }

    public void failWithRuntimeSix() {
            try {
                // something causing an exception
                throw new Exception("Failed");
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
    }

    public Date getDateSix() {
        Date date2=new Date();
        return date2;
    }

    public Date getDateSeven() {
        Date localDate3=new Date();
        return localDate3;
    }

    public void spinFour() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date getDateEight() {
        Date date3=new Date();
        return date3;
    }

    /**
     * Same clock comparison; it makes two reads of currentTimeMillis when the first test succeeds
     * and three otherwise.
     */
    public void checkTimeSeven() {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getDateNine() {
        Date date4=new Date();
        return date4;
    }

    public void spinFive() {
        for (int index1 = 0; index1 < 10; index1++) {
        }
    }

    public void spinSix() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void spinSeven() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date getDateTen() {
        Date date5=new Date();
        return date5;
    }

    public void spinEight() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date getDateEleven() {
        Date date6=new Date();
        return date6;
    }

    /**
     * Empty ten-step loop; the index2 name changes nothing about its behaviour.
     */
    public void spinNine() {
        for (int index2 = 0; index2 < 10; index2++) {
        }
    }

    public void failWithRuntimeSeven() {
            try {
                // something causing an exception
                throw new Exception("Failed");
            }
            catch (Exception exception) {
                throw new RuntimeException(exception);
            }
    }

    public void checkTimeFive() {
        long currentTimeValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeValue) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeValue) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public Date getDateTwelve() {
        Date date7=new Date();
        return date7;
    }

    /**
     * Prints exactly one of the three messages per call, like the other checkTime methods.
     */
    public void checkTimeSix() {
        long currentTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");

        }
    }
}
