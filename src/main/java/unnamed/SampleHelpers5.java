/*
 * Small standalone sample methods, many repeated under numbered names: clock comparisons that
 * print a message, empty counting loops, a checked exception rethrown as unchecked, new Date
 * objects and a printed greeting. No method touches instance state, so they can be called in any
 * order.
 */
package unnamed;

import java.util.Date;

public class SampleHelpers5 {

    // SAMPLE

    public void checkClock1() {
        // t1 is the first of several clock reads; each comparison below reads the clock again, so
        // the two tests may see different times.
        long t1 = System.currentTimeMillis();
        // The wall clock can be set back by the system, which is the only way this branch runs.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the clock advanced between t1 and the second comparison's read.
            System.out.println("Ok, time still moving forward");
        }
    }

    // SAMPLE

    public void checkClock2() {
        // Same three-way comparison as checkClock1, with fresh clock reads of its own.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // SAMPLE

    public void spinLoop1() {
        // The body is empty, so the loop only counts i from 0 to 9 and leaves no visible effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public void spinLoop2() {
        // Ten empty iterations, as in spinLoop1.
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public void throwWrapped1() {
        try {
            // The handler below catches this at once, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception argh) {
            // Callers get an unchecked RuntimeException whose cause carries the message "Failed",
            // so no throws clause is needed.
            throw new RuntimeException(argh);
        }
    }

    // SAMPLE

    public Date createDate1() {
        // Each call allocates a new Date holding the time of that call, so changing one returned
        // value leaves the others alone.
        return new Date();
    }

    // SAMPLE

    public Date createDate2() {
        // Behaves as createDate1: a new Date per call.
        return new Date();
    }

    // SAMPLE

    public Date createDate3() {
        return new Date();
    }

    // SAMPLE

    public void spinLoop3() {
        // Ten empty iterations with no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public void throwWrapped2() {
        try {
            // Thrown and caught inside the method, as in throwWrapped1.
            throw new Exception("Failed");
        } catch (Exception argh) {
            throw new RuntimeException(argh);
        }
    }

    // SAMPLE

    public void checkClock3() {
        // Each branch test takes its own clock reading after t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // SAMPLE

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception argh) {
            throw new RuntimeException(argh);
        }
    }

    // SAMPLE

    public Date createDate4() {
        // A fresh Date per call, as in createDate1.
        return new Date();
    }

    // SAMPLE

    public Date createDate5() {
        return new Date();
    }

    // SAMPLE

    public Date createDate6() {
        return new Date();
    }

    // SAMPLE

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public void throwWrapped4() {
        // Always ends by throwing a RuntimeException wrapping this exception.
        try {
            throw new Exception("Failed");
        } catch (Exception argh) {
            throw new RuntimeException(argh);
        }
    }

    // SAMPLE

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception argh) {
            throw new RuntimeException(argh);
        }
    }

    // SAMPLE

    public Date createDate7() {
        return new Date();
    }

    // SAMPLE

    public void checkClock4() {
        // The printed message depends on clock readings taken during the call, so repeated calls
        // may print different lines.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // SAMPLE

    public void checkClock5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // SAMPLE

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public Date createDate8() {
        return new Date();
    }

    // SAMPLE

    public Date createDate9() {
        return new Date();
    }

    // SAMPLE

    public Date createDate10() {
        return new Date();
    }

    // SAMPLE

    public Date createDate11() {
        return new Date();
    }

    // SAMPLE

    public void throwWrapped6() {
        // Same wrap-and-rethrow pattern as the other throwWrapped methods.
        try {
            throw new Exception("Failed");
        } catch (Exception argh) {
            throw new RuntimeException(argh);
        }
    }

    // SAMPLE

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception argh) {
            throw new RuntimeException(argh);
        }
    }

    // SAMPLE
    
    public void checkClock6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // SAMPLE

    public void spinLoop8() {
        // Ten empty iterations, as in spinLoop1.
        for (int i = 0; i < 10; i++) {
        }
    }

    // SAMPLE

    public void checkClock7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // SAMPLE

    public static void printHello1(String[] args) {
        // args is ignored; the output is the same whatever is passed, including null.
        System.out.println("Hello");
    }

    // SAMPLE

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    // SAMPLE

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    // SAMPLE

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    // SAMPLE

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    // SAMPLE

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    // SAMPLE

    public static void printHello7(String[] args) {
        // Identical to printHello1.
        System.out.println("Hello");
    }

}
