/*
 * Holds standalone demo methods with no shared state: static greeters that print a fixed line,
 * clock checks that compare readings, factories for the current date, methods that always throw an
 * unchecked exception, and empty counting loops. No method calls another, so they can run in any
 * order.
 */
package unnamed;

import java.util.Date;

public class DemoPrinter {

  /**
   * Ignores its argument, which may even be null, and prints Hello on its own line.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same as sayHelloFirst.
   */
  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Each branch condition reads the clock afresh, so the two comparisons can see different
   * readings; the first branch is reached only if the wall clock moves backwards between calls.
   */
  public void checkTimeFirst() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeSecond() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeThird() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date holding the current time at the moment of the call.
   */
  public Date createDateFirst() {
    return new Date();
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeFourth() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeFifth() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeSixth() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Always throws: the checked Exception is caught at once and rethrown wrapped in
   * RuntimeException, so the method needs no throws clause and callers see the original as the
   * cause.
   */
  public void throwFailureFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeSeventh() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeEighth() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeNinth() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as checkTimeFirst.
   */
  public void checkTimeTenth() {
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as createDateFirst.
   */
  public Date createDateSecond() {
    return new Date();
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as createDateFirst.
   */
  public Date createDateThird() {
    return new Date();
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureSeventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as createDateFirst.
   */
  public Date createDateFourth() {
    return new Date();
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureEighth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Throws like throwFailureFirst.
   */
  public void throwFailureNinth() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Counts from 0 to 9 with an empty body and returns, with no observable effect.
   */
  public void spinFirst() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop.
   */
  public void spinSecond() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop.
   */
  public void spinThird() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop.
   */
  public void spinFourth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop.
   */
  public void spinFifth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop.
   */
  public void spinSixth() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop.
   */
  public void spinSeventh() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Same empty ten-step loop.
   */
  public void spinEighth() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
