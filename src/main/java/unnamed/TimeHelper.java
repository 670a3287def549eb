/*
 * Groups repeated small routines: clock-ordering checks that print a message, methods returning
 * the current time as a Date, printers of "Hello", empty counting loops, and methods that always
 * throw a wrapped exception. Within each group the numbered variants have identical bodies, and no
 * method reads or writes shared state.
 */
package unnamed;

import java.util.Date;

public class TimeHelper {

  /**
   * Each comparison reads the clock again, so the branches compare startTime against different
   * readings. "Time stood still!" prints only when the second read is not earlier than startTime
   * and the third read equals it. Because currentTimeMillis follows the adjustable wall clock,
   * moving the clock backward can reach the first branch.
   */
  public void checkTimeProgression1() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same logic as checkTimeProgression1: three separate clock reads, with output only to standard
   * output.
   */
  public void checkTimeProgression2() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeProgression3() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeProgression4() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeProgression5() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like the other variants, prints exactly one of three messages, chosen from readings taken at
   * different moments.
   */
  public void checkTimeProgression6() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeProgression7() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeProgression8() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeProgression9() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new mutable Date for the current instant, so callers can change the result
   * without affecting each other.
   */
  public Date getCurrentDate1() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate2() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate3() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate4() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate5() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate6() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate7() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate8() {
    Date now = new Date();
    return now;
  }

  public Date getCurrentDate9() {
    Date now = new Date();
    return now;
  }

  /**
   * Ignores args and prints one line to standard output; the other printHello variants behave the
   * same way.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Counts to ten with an empty body and has no observable effect beyond the time spent.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; ++i) {
      // Do nothing
    }
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; ++i) {
      // Do nothing
    }
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; ++i) {
      // Do nothing
    }
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; ++i) {
      // Do nothing
    }
  }

  public void spinLoop5() {
    for (int i = 0; i < 10; ++i) {
      // Do nothing
    }
  }

  public void spinLoop6() {
    for (int i = 0; i < 10; ++i) {
      // Do nothing
    }
  }

  /**
   * Always throws: the checked Exception with message "Failed" is caught and rethrown as the cause
   * of a RuntimeException, so callers need no throws clause and can reach the original through
   * getCause.
   */
  public void throwWrappedException1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedException8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like the other variants, it ends only by throwing a RuntimeException that wraps an Exception
   * with the message "Failed".
   */
  public void throwWrappedException9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
