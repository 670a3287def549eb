/*
 * Independent demonstration methods that share no fields and never call one another, so they can
 * run in any order. The static greeters print a fixed line. The clock checks compare the wall
 * clock with an earlier reading and print one of three messages. The date getters return a new
 * Date for the current moment. Other methods wrap a checked exception in an unchecked one or run
 * counting loops with empty bodies.
 */
package unnamed;

import java.util.Date;

public class ClockDemo6 {
    /**
     * args is never read, so each call prints the same line whatever is passed, including null.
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

    public void checkTimeDirection1() {
        // The first reading is stored, and then each branch condition reads the clock again, so
        // the two comparisons can see different values. For example, with a stored 1000, the first
        // condition reads 1000 (not less) and the second reads 1001 (not equal). The forward
        // message then prints, even though the clock was still equal at the first check.
        long time1 = System.currentTimeMillis();
        // This branch runs only when the clock reads earlier than the stored value.
        // System.currentTimeMillis allows that because it follows the adjustable wall clock rather
        // than a monotonic source.
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeDirection2() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailure1() {
        try {
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so no throws clause is needed and every call ends abruptly. Callers find the message
            // Failed on getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleLoop1() {
        // The loop runs ten times, with i going from 0 to 9, and has an empty body, so the method
        // returns with no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate1() {
        // Each call builds a new Date holding the current time to the millisecond, so callers
        // never share an instance.
        return new Date();
    }

    public void checkTimeDirection3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeDirection4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void checkTimeDirection5() {
        // The name suggests a Date, but this holds a plain long millisecond count taken from the
        // wall clock.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original exception as its cause, so its stack trace still
            // points at the throw inside the try block.
            throw new RuntimeException(e);
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkTimeDirection6() {
        // The same three-way comparison as above: the equal branch needs the second fresh read to
        // match the stored millisecond exactly.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void raiseFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeDirection8() {
        // The variable is called now, but it goes stale at once: both comparisons below read the
        // clock again instead of reusing it.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void checkTimeDirection9() {
        long moment1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == moment1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate7() {
        return new Date();
    }

    public void idleLoop5() {
        // The counter i is scoped to the loop and nothing escapes it, so the method has no result
        // or side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate8() {
        return new Date();
    }

    public Date currentDate9() {
        return new Date();
    }

    public void checkTimeDirection10() {
        // The name says beforeDate, but this is a long millisecond count, not a Date object.
        long beforeDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeDate)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeDate)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public Date currentDate10() {
        return new Date();
    }

    public void checkTimeDirection11() {
        long startDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < startDate)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startDate)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDate11() {
        // Two consecutive calls can return Dates with equal times when both fall within the same
        // millisecond.
        return new Date();
    }

    public void checkTimeDirection12() {
        // The reading is stored under startDate, and the three-way branch below always prints
        // exactly one of its messages.
        long startDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < startDate)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startDate)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public void checkTimeDirection13() {
        // The last clock check behaves like the others. If the clock is equal at the first
        // comparison and moves on before the second, the forward message prints.
        long startDate = System.currentTimeMillis();
        if (System.currentTimeMillis() < startDate)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startDate)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
