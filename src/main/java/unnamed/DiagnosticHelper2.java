/*
 * Holds standalone helpers that share no state, so they can be called in any order. There are nine
 * static methods that print "Hello" and ignore their argument. Other methods compare successive
 * clock readings and print which case they saw, create a Date for the current moment, or throw a
 * RuntimeException wrapping a checked exception. The rest run empty ten-step loops.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper2 {

  /**
   * The argument is never read, so a null or empty array gives the same single "Hello" line as
   * every other print method here.
   */
  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloMessage(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalutation(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void printEcho(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each branch test reads the clock again. For example, if t0 is 100, the second reading is 100
   * (not less) and the third is 101, the method prints "moving forward" even though the second
   * reading equaled t0.
   */
  public void checkClockDirectionA() {
    long t0 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, so a reading below t0 occurs only if the system
    // time is set back between the calls.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * new Date() captures the current time in milliseconds; every call returns a new, separate
   * mutable object.
   */
  public Date createCurrentDate() { return new Date(); }

  /**
   * Same three-reading comparison as checkClockDirectionA, with the same outcomes.
   */
  public void checkClockDirectionB() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The catch block always runs, so every call ends with a RuntimeException whose cause is an
   * Exception with the message "Failed"; wrapping lets the method declare no throws clause.
   */
  public void throwWrappedFailureA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionC() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call reads the clock at its own moment, so two returned dates may differ.
   */
  public Date createNowDate() { return new Date(); }

  public Date createTimestampDate() { return new Date(); }

  public void throwWrappedFailureC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionD() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionE() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionF() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Like the other Date factories here, this returns the moment of the call.
   */
  public Date createStampDate() { return new Date(); }

  public Date createCurrentTime() { return new Date(); }

  /**
   * Always throws; callers see the checked "Failed" exception only through getCause().
   */
  public void throwWrappedFailureD() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionG() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each of the three readings can see a different time, so repeated runs may print different
   * lines.
   */
  public void checkClockDirectionH() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionI() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date createTodayDate() { return new Date(); }

  public void throwWrappedFailureE() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockDirectionJ() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockDirectionK() {
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date for the current moment, like the other factories.
   */
  public Date createInstantDate() { return new Date(); }

  /**
   * The loop counts from 0 to 9 with an empty body and changes no state.
   */
  public void spinA() {
    for (int i = 0; i < 10; i++) { }
  }

  public void spinB() {
    for (int i = 0; i < 10; i++) { }
  }

  public void spinC() {
    for (int i = 0; i < 10; i++) { }
  }

  public void spinD() {
    for (int i = 0; i < 10; i++) { }
  }

  public void spinE() {
    for (int i = 0; i < 10; i++) { }
  }

  public void spinF() {
    for (int i = 0; i < 10; i++) { }
  }

  public void spinG() {
    for (int i = 0; i < 10; i++) { }
  }

  /**
   * Same empty ten-step loop as the other spin methods.
   */
  public void spinH() {
    for (int i = 0; i < 10; i++) { }
  }

}
