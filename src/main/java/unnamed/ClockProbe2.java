/*
 * Collects stateless helpers: six static greetings that each print Hello, several methods that
 * always throw a RuntimeException wrapping a checked Exception, getters that return a new Date for
 * the current time, clock-reading comparisons and empty counting loops. No field exists, so
 * nothing is shared between methods and calls may come in any order. Methods with different names
 * often have identical bodies, so editing one leaves its twins unchanged.
 */
package unnamed;

import java.util.Date;

public class ClockProbe2 {
  /**
   * The args parameter is never read, so any array, empty or null, gives the same single Hello
   * line.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHi(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHey(String[] args) {
    System.out.println("Hello");
  }

  public static void sayGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void sayWelcome(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Like the other five static greetings, prints Hello and never reads args.
   */
  public static void sayHola(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The checked Exception is caught right after being thrown and rethrown as the cause of a
   * RuntimeException, so callers see an unchecked failure whose cause carries the message Failed.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Identical to throwFailure; every other throwing method in this class follows the same pattern.
   */
  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void propagateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a newly allocated Date for the current instant, so repeated calls yield distinct
   * objects that callers may modify freely.
   */
  public Date getDate() {
    return new Date();
  }

  /**
   * Loops ten times doing nothing and produces no result, so it neither waits a known time nor
   * changes any state.
   */
  public void spinWait() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Compares two consecutive clock readings, then takes a third reading to test equality against
   * the first one only.
   */
  public void checkTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    // Holds only when the wall clock moves backwards between reads; for example millis1 = 5000 and
    // millis2 = 4990 prints the time-travelling line.
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date getNow() {
    return new Date();
  }

  public Date getTimestamp() {
    return new Date();
  }

  public Date getClock() {
    return new Date();
  }

  public void crashWithFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same comparison as checkTimeFlow; each other TimeFlow method here repeats it unchanged.
   */
  public void verifyTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void monitorTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same empty loop as spinWait, as are busyWait, stallBriefly and delayBriefly.
   */
  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {}
  }

  public void inspectTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void stallBriefly() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date getMoment() {
    return new Date();
  }

  public void throwError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getToday() {
    return new Date();
  }

  public void probeTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwProblem() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDate() {
    return new Date();
  }

  public void auditTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void delayBriefly() {
    for (int i = 0; i < 10; i++) {}
  }

  public void throwIssue() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void scanTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getInstant() {
    return new Date();
  }

  public Date getTime() {
    return new Date();
  }

  public void throwFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrent() {
    return new Date();
  }

  /**
   * Like every Date getter here, builds a new Date from the current clock on each call rather than
   * returning a stored value.
   */
  public Date getStamp() {
    return new Date();
  }

  public Date getOrigin() {
    return new Date();
  }
}
