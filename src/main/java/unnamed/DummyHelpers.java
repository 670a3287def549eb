/*
 * Collects small helpers that share no state: static printers that write "Hello" to standard
 * output, methods that return the current time as a new Date, methods that compare successive
 * System.currentTimeMillis readings and print which ordering they saw, empty ten-step loops, and
 * methods that throw an unchecked exception wrapping a checked one. No method reads or writes a
 * field, so calls may come in any order and the instance methods need nothing set up by the
 * constructor.
 */
package unnamed;

import java.util.Date;

public class DummyHelpers {
  /**
   * Ignores args and writes "Hello" plus a line separator to System.out; the eight printers that
   * follow do exactly the same.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void printHeader(String[] args) {
    System.out.println("Hello");
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  public static void printNotice(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a new Date holding the current wall-clock time in epoch milliseconds, so a
   * caller that mutates its result never affects another caller's; the other Date getters here
   * return the same kind of value.
   */
  public Date currentDate() {
    Date now = new Date();
    return now;
  }

  public void checkClockMonotonic() {
    // Baseline reading that both tests below compare against.
    long earlier = System.currentTimeMillis();
    // Each test calls currentTimeMillis again, so the two tests see different readings: with
    // earlier = 1000, a first test reading 1000 is not less, and a second test reading 1001 is not
    // equal, so "moving forward" prints. The value goes lower only if the system wall clock is set
    // back.
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date systemDate() {
    Date now = new Date();
    return now;
  }

  /**
   * Same steps and outputs as checkClockMonotonic; checkTimeOrder, checkTimeSanity, checkTimeFlow,
   * checkTimeTravel, checkTimeStill, checkTimeForward, checkTimeTick, checkTimeSkew and
   * checkTimeJitter repeat them.
   */
  public void checkClockDrift() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinTen() {
    // The body is empty, so i just counts 0 to 9 and the method returns with no output and no
    // state change; the other ten-step loops match it.
    for (int i = 0; i < 10; i++) {}
  }

  public void idleLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void waitTenCycles() {
    for (int i = 0; i < 10; i++) {}
  }

  public void throwWrapped() {
    try {
      // The checked Exception is caught straight away and rethrown as a RuntimeException, so the
      // method needs no throws clause. Callers get a RuntimeException whose getCause() is the
      // "Failed" exception and whose message is "java.lang.Exception: Failed".
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public Date nowDate() {
    Date now = new Date();
    return now;
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public Date timestamp() {
    Date now = new Date();
    return now;
  }

  public Date todayDate() {
    Date now = new Date();
    return now;
  }

  public void checkTimeOrder() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void busyWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void checkTimeSanity() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeFlow() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void delayLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void checkTimeTravel() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date presentDate() {
    Date now = new Date();
    return now;
  }

  public Date freshDate() {
    Date now = new Date();
    return now;
  }

  public void checkTimeStill() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date instantDate() {
    Date now = new Date();
    return now;
  }

  public void checkTimeForward() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkTimeTick() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throws the same wrapped exception as throwWrapped, as do throwChained and throwFailure.
   */
  public void throwRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void throwChained() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public void checkTimeSkew() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date clockDate() {
    Date now = new Date();
    return now;
  }

  /**
   * A Date stores only milliseconds since the epoch with no zone; a zone applies only when it is
   * formatted, for example by toString in the default zone.
   */
  public Date utcDate() {
    Date now = new Date();
    return now;
  }

  public void checkTimeJitter() {
    long earlier = System.currentTimeMillis();
    if (System.currentTimeMillis() < earlier) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == earlier) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
