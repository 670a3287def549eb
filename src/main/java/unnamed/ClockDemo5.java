/*
 * Prints fixed greetings, returns fresh Date objects for the current time, throws a wrapped
 * checked exception on demand, compares successive System.currentTimeMillis readings and runs
 * empty counting loops. The class has no fields, so every method is independent and may be called
 * in any order on any instance, and the static greetings need no instance at all. Many methods
 * share one body under different names, so a change to one behavior has to be copied to each twin
 * to keep them alike.
 */
package unnamed;

import java.util.Date;

public class ClockDemo5 {
  /**
   * Ignores args, so null or an empty array works; prints Hello and a line separator to standard
   * output.
   */
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same body as sayHello despite the name, so the output is Hello.
   */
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
   * Each call allocates a new Date set to the current wall-clock time in milliseconds, so two
   * calls may differ and a caller can mutate its result without affecting later calls.
   */
  public Date getDate() {
    return new Date();
  }

  public Date getNow() {
    return new Date();
  }

  public Date getTimestamp() {
    return new Date();
  }

  /**
   * Never returns normally: it always throws an unchecked RuntimeException whose cause is a
   * checked Exception with message Failed, which callers can reach through getCause.
   */
  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked exception into an unchecked one, so the method needs no throws
      // clause.
      throw new RuntimeException(e);
    }
  }

  /**
   * Takes two clock readings and picks one of three messages; the middle branch reads the clock a
   * third time and compares that reading with millis1, not millis2.
   */
  public void checkTimeFlow() {
    long millis1 = System.currentTimeMillis();
    long millis2 = System.currentTimeMillis();
    // True only if the system clock was set back between the two reads, since currentTimeMillis
    // follows wall-clock time and is not monotonic.
    if (millis2 < millis1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == millis1) {
      System.out.println("Time stood still!");
    } else {
      // Reached whenever the third reading differs from millis1, which covers the usual case where
      // millis2 already exceeded it.
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date getClock() {
    return new Date();
  }

  /**
   * Same three-way comparison as checkTimeFlow; every other TimeFlow method in this class repeats
   * it unchanged.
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

  /**
   * Behaves exactly like throwFailure, as do the other Failure methods here.
   */
  public void throwFailed() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like getDate, builds a new Date per call; every other Date getter in this class does the same.
   */
  public Date getMoment() {
    return new Date();
  }

  public Date getToday() {
    return new Date();
  }

  public void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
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

  public void rethrowFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrentDate() {
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body and stores nothing, so it gives no dependable delay
   * and has no visible effect.
   */
  public void stallBriefly() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date getInstant() {
    return new Date();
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

  public void traceTimeFlow() {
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

  public void propagateFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getTime() {
    return new Date();
  }

  public void compareTimeFlow() {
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

  public void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getCurrent() {
    return new Date();
  }

  public void testTimeFlow() {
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

  public void crashWithFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void idleBriefly() {
    for (int i = 0; i < 10; i++) {}
  }

  public void watchTimeFlow() {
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

  public void trackTimeFlow() {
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
   * Same empty ten-step loop as stallBriefly; idleBriefly, busyWait, pauseBriefly and delayBriefly
   * are identical.
   */
  public void spinWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void pauseBriefly() {
    for (int i = 0; i < 10; i++) {}
  }

  public void delayBriefly() {
    for (int i = 0; i < 10; i++) {}
  }
}
