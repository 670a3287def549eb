/*
 * Holds groups of near-identical demonstration methods with no state and no effect beyond console
 * output, new objects or thrown exceptions. The clock-drift checks compare fresh
 * System.currentTimeMillis readings against a captured one, and the failure methods always throw.
 * The date methods return the current time, the hello methods print a fixed greeting, and the spin
 * loops count to ten with an empty body. Methods with the same stem differ only in name and, for
 * the clock checks, the local variable name.
 */
package unnamed;

import java.util.Date;

public class NoopDemo {
    
    
    /**
     * Each branch test reads the clock again, so the two comparisons use separate readings.
     * Suppose the captured value is 1000. A second read of 1000 fails the less-than test, and a
     * third read of 1001 then fails the equality test. So "moving forward" prints even though the
     * clock had not moved at the first comparison.
     */
    public void checkClockDrift1() {
        long submissionTimestamp = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can be taken if the system time
        // is set back between readings.
        if (System.currentTimeMillis() < submissionTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == submissionTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The args parameter is ignored; each hello method prints the same line whatever is passed,
     * including null.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
}
    public static void sayHelloFour(String[] args) { System.out.println("Hello");
}
    /**
     * Returns a new Date on each call, holding the time of the call, so two results are separate
     * objects even within the same millisecond.
     */
    public Date currentDate1(){
 return new Date();
}
    /**
     * Always ends with a RuntimeException whose cause is the checked Exception with message
     * "Failed". Callers need no throws clause, and getCause recovers the original.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate2(){
 return new Date();
}
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate3(){
 return new Date();
}
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way comparison as checkClockDrift1, with the same chance of falling through to
     * the last branch when the clock ticks between the two tests.
     */
    public void checkClockDrift2() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift3() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift4() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Identical to throwFailure1; the wrap lets a checked exception leave a method that declares
     * none.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift5() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift6() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift7() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift8() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Like the other date methods, this reads the clock at the moment of the call rather than
     * caching a value.
     */
    public Date currentDate4(){
 return new Date();
}
    public Date currentDate5(){
 return new Date();
}
    public void checkClockDrift9() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate6(){
 return new Date();
}
    public Date currentDate7(){
 return new Date();
}
    public Date currentDate8(){
 return new Date();
}
    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The captured timestamp is a local, so repeated calls share nothing and each starts a fresh
     * comparison.
     */
    public void checkClockDrift10() {
        long localClockGeneratedTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < localClockGeneratedTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localClockGeneratedTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate9(){
 return new Date();
}
    /**
     * The loop body is the empty statement after the header, so it runs ten times doing nothing
     * and leaves no observable result.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop4() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop5() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop6() {
        for (int i = 0; i < 10; i++);
    }
    public void spinLoop7() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * As in the other loops, i is scoped to the loop header and is neither read nor returned.
     */
    public void spinLoop8() {
        for (int i = 0; i < 10; i++);
    }
}
